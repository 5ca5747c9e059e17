// Stand-in for Room's TableInfo comparison and text form.
package unnamed;

import java.util.Objects;

public final class TableInfoUtil {
    private TableInfoUtil() {}

    public static boolean sameSchema(TableSchemaInfo expected, TableSchemaInfo found) {
        if (!expected.name.equals(found.name) || !Objects.equals(expected.columns, found.columns)
                || !Objects.equals(expected.foreignKeys, found.foreignKeys)) {
            return false;
        }
        if (expected.indices == null || found.indices == null) {
            return true;
        }
        return expected.indices.equals(found.indices);
    }

    public static String describe(TableSchemaInfo info) {
        return String.valueOf(info);
    }

    /** androidx.core ViewCompat part (ui): asks for window insets again once the view is attached. */
    public static void dispatchAttached(android.view.View view) {
        view.requestApplyInsets();
    }
}
