package unnamed;

/** Turns a protections request key into the key's app-op history (its stored-key state). */
public interface AppOpHistoryConverter {
  AppOpHistory convert(RequestKey key);
}
