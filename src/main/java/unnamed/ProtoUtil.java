/*
 * Static helpers that turn records into numbers. classifyCategory reads a presence bit and a flag,
 * and toCodeValue maps a BackendType to a code. parseRole parses a key's text as an unsigned
 * decimal; when the text is not one, it logs a warning and returns -1. The last two helpers read a
 * version or status number.
 */
package unnamed;

public final class ProtoUtil {
    private static final Logger logger = Logger.forName("cgg");

    private ProtoUtil() {
    }

    /**
     * Returns 0 when bit 4 of b is clear. Otherwise it returns 1 if the flags are enabled and 2
     * if not. Null flags are read as the default instance.
     */
    public static final int classifyCategory(ModelRecord modelRecord) {
        ModelFlags status = modelRecord.e;
        if ((modelRecord.b & 4) != 0) {
            if ((status == null ? ModelFlags.DEFAULT_INSTANCE : status).c) {
                return 1;
            }
            return 2;
        }
        return 0;
    }

    /**
     * Each code is the ordinal plus one: UNSPECIFIED gives 1, JNI gives 2 and PKVM gives 3.
     */
    public static final int toCodeValue(BackendType backendType) {
        switch (backendType.ordinal()) {
            case 1:
                return 2;
            case 2:
                return 3;
            default:
                return 1;
        }
    }

    /**
     * Returns 0 for an empty value, the parsed number for valid text, and -1 after a warning for
     * anything else. For example, "42" builds 4 and then 42 and returns 42, while "-5" and "+"
     * fail at the sign check.
     */
    public static final long parseRole(RequestKey key) {
        String value = key.value;
        long role = 0;
        if (!CollectionUtils2.equal(value, "")) {
            try {
                ParsedLong parsedLong = null;
                int length = value.length();
                // Parses the role as an unsigned 64-bit decimal number.
                parse:
                {
                    if (length != 0) {
                        int i = 0;
                        char first = value.charAt(0);
                        // A first character below '0' is accepted only as a leading '+' followed
                        // by at least one more character. Any other such character, like '-', ends
                        // parsing with no result.
                        if (CollectionUtils2.compare(first, '0') < 0) {
                            i = 1;
                            if (length == 1 || first != '+') {
                                break parse;
                            }
                        }
                        long limit = 512409557603043100L;
                        while (true) {
                            if (i >= length) {
                                parsedLong = new ParsedLong(role);
                                break;
                            }
                            int digit = Character.digit((int) value.charAt(i), 10);
                            if (digit < 0) {
                                break;
                            }
                            // While role stays within the current limit, the digit is taken. The
                            // first time role goes over, the limit is raised once to the second
                            // value, and parsing continues only if role is within that. Once the
                            // limit has been raised, going over it again ends parsing.
                            if (OptionalUtils.compareLong(role, limit) > 0) {
                                if (limit != 512409557603043100L) {
                                    break;
                                }
                                limit = 1844674407370955161L;
                                if (OptionalUtils.compareLong(role, 1844674407370955161L) > 0) {
                                    break;
                                }
                            }
                            long multmax = role * 10;
                            role = digit + multmax;
                            // A sum that compares below the product means that adding the digit
                            // wrapped around, which also ends parsing.
                            if (OptionalUtils.compareLong(role, multmax) < 0) {
                                break;
                            }
                            i++;
                        }
                    }
                }
                // Every early break leaves parsedLong null, so all failures lead into this
                // exception and the catch below.
                if (parsedLong == null) {
                    throw new NumberFormatException(HashUtils.wrap(value, "Invalid number format: '", "'"));
                }
                return parsedLong.value;
            } catch (NumberFormatException e) {
                ((LogMessage) ((LogMessage) logger.atWarning()).withCause(e).atLine(216)).log("ClientId.role is not a number.");
                return -1L;
            }
        }
        return 0L;
    }

    /** The version of the pack entry as its stats atoms write it. */
    public static final long versionCode(TrackedEntry entry) {
        return entry.versionCode();
    }

    /** The status number of a download result. */
    public static final int statusValue(TransferResult result) {
        return result.number;
    }
}
