package unnamed;

/** Builds the integrity Report a blob request carries: its result code and the built message. */
public final class ReportBuilders {
    private ReportBuilders() {}

    /** The result code (R8 enum code: 3 token received, 4 not set up, 5 empty token, 6 failed). */
    public static void setCode(int code, ezj builder) {
        builder.copyOnWrite();
        ((Report) builder.instance).h = code - 1;
    }

    public static Report build(ezj builder) {
        return (Report) builder.build();
    }
}
