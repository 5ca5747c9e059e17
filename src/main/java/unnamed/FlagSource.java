package unnamed;

/** The same flag namespace as {@link FlagStore}, under the name some callers use. */
public interface FlagSource extends FlagStore {}
