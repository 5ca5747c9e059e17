/*
 * Matches a string against one entry of values, case-converted with Locale.US. The mode picks
 * which entry.
 */
package unnamed;

import java.util.List;
import java.util.Locale;

public final class ListCaseTransform implements SqlCallable {
    private final int mode;
    public final List values;

    public ListCaseTransform(List list, int i) {
        this.mode = i;
        this.values = list;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // Mode 0 uses entry 0 uppercased, mode 1 uses entry 3 uppercased, and any other mode uses
        // entry 2 lowercased. Mode 1 therefore needs a list of at least four entries.
        if (this.mode != 0) {
            if (this.mode != 1) {
                return ObjectUtils.match(str,
                        ((String) this.values.get(2)).toLowerCase(Locale.US));
            }
            return ObjectUtils.match(str,
                    ((String) this.values.get(3)).toUpperCase(Locale.US));
        }
        return ObjectUtils.match(str,
                ((String) this.values.get(0)).toUpperCase(Locale.US));
    }
}
