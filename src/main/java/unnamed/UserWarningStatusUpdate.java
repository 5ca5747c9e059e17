/*
 * Moves the warnings of one type and package from status 1 to the given status in a single UPDATE,
 * and returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class UserWarningStatusUpdate implements EventFilter {
    public final int status;
    public final WarningType warningType;
    public final String packageName;

    public UserWarningStatusUpdate(int status, WarningType warningType, String packageName) {
        this.status = status;
        this.warningType = warningType;
        this.packageName = packageName;
    }

    @Override
    public final Object call(Object obj) {
        final SupportSQLiteStatement statement = ((SupportSQLiteDatabase)obj).prepare("UPDATE UserWarning SET warningStatus=? WHERE warningStatus=? AND warningType=? AND packageName=?");
        try {
            statement.bindText(1, UserWarningDaoImpl.warningStatusToString(this.status));
            // Only rows currently in status 1 change; if the target status is also 1, the update
            // changes nothing.
            statement.bindText(2, UserWarningDaoImpl.warningStatusToString(1));
            statement.bindText(3, UserWarningDaoImpl.warningTypeToString(this.warningType));
            statement.bindText(4, this.packageName);
            // A single step runs the UPDATE; the statement is closed in finally whether or not the
            // step succeeds.
            statement.step();
            final Unit result = Unit.INSTANCE;
            return result;
        }
        finally {
            statement.close();
        }
    }
}
