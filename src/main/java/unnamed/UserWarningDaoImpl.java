/*
 * Maps warning types and statuses to and from the text stored in the UserWarning table, and starts
 * the two async calls that read the latest warning and update a warning's status through
 * DatabaseCalls.perform. The constructor used decides what client and handler hold. The database
 * form stores the database and an insertion adapter, which the insert mode of LatestWarningQuery
 * later reads back.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class UserWarningDaoImpl {
    /**
     * Holds the BaseDatabase that the query methods cast it to, or a fixed string under the other
     * constructor.
     */
    public final Object client;
    public final Object handler;

    // Never meant to be called.
    public UserWarningDaoImpl() {
        throw null;
    }

    /**
     * Status codes start at 1; subtracting one maps 1 to ACTIVE, 2 to DISMISSED, 3 to
     * ACTIVELY_RESOLVED, and any other value, including 4, 0 or a negative one, to
     * PASSIVELY_RESOLVED.
     */
    public static String statusToString(int status) {
        switch (status - 1) {
            case 0:
                return "ACTIVE";
            case 1:
                return "DISMISSED";
            case 2:
                return "ACTIVELY_RESOLVED";
            default:
                return "PASSIVELY_RESOLVED";
        }
    }

    /**
     * Inverse of statusToString for codes 1 to 4; for example, statusToString(7) gives
     * PASSIVELY_RESOLVED, which reads back as 4, not 7. Unknown text throws
     * IllegalArgumentException, and a null input throws NullPointerException from the string
     * switch.
     */
    public static int statusFromString(String input) {
        switch (input) {
            case "DISMISSED":
                return 2;
            case "ACTIVELY_RESOLVED":
                return 3;
            case "PASSIVELY_RESOLVED":
                return 4;
            case "ACTIVE":
                return 1;
            default:
                break;
        }
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(input));
    }

    public static String encodeWarningType(WarningType warningType) {
        // The text depends on declaration order: ordinal 0 becomes CARD and ordinal 1 becomes
        // NOTIFICATION, so reordering the constants of WarningType changes what is written.
        int ordinal = warningType.ordinal();
        if (ordinal == 0) {
            return "CARD";
        }
        if (ordinal == 1) {
            return "NOTIFICATION";
        }
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: ".concat(String.valueOf(String.valueOf(warningType))));
    }

    public static WarningType decodeWarningType(String warningType) {
        // The hash code only narrows the candidates; equals then checks the exact text, so a
        // different string with a colliding hash still throws.
        int hashCode = warningType.hashCode();
        if (hashCode != -1382453013) {
            if (hashCode == 2061072 && warningType.equals("CARD")) {
                return WarningType.CARD;
            }
        } else if (warningType.equals("NOTIFICATION")) {
            return WarningType.NOTIFICATION;
        }
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(warningType));
    }

    public Object findLatestWarning(String packageName, WarningType type, Continuation<? super UserWarningEntity> continuation2) {
        LatestWarningQuery query = new LatestWarningQuery(packageName, type, 0);
        // The query built here is in read mode, so its result is the newest matching entity, or
        // null when no row matches.
        return DatabaseCalls.perform((BaseDatabase) this.client, true, true, query, continuation2);
    }

    public Object updateWarningStatus(WarningType type, String packageName, int status, Continuation continuation2) {
        UserWarningStatusUpdate update = new UserWarningStatusUpdate(status, type, packageName);
        return DatabaseCalls.perform((BaseDatabase) this.client, false, true, update, continuation2);
    }

    // The name argument is ignored; the API name is fixed.
    public UserWarningDaoImpl(String name, ClientBuilder builder) {
        this.client = "Phenotype.API";
        this.handler = builder;
    }

    public UserWarningDaoImpl(BaseDatabase roomDatabase) {
        this.client = roomDatabase;
        // The adapter is given this DAO, and the insert mode of LatestWarningQuery later casts
        // handler to InsertAdapter, so insertion needs this constructor.
        this.handler = new UserWarningInsertionAdapter(this);
    }

    // The same converters under the names the adapter and the queries call.
    public static String warningTypeToString(WarningType warningType) {
        return encodeWarningType(warningType);
    }

    public static WarningType stringToWarningType(String warningType) {
        return decodeWarningType(warningType);
    }

    public static String warningStatusToString(int status) {
        return statusToString(status);
    }

    public static int stringToWarningStatus(String input) {
        return statusFromString(input);
    }
}
