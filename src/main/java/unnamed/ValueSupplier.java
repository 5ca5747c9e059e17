/*
 * Defers reading the scanner's scanConfig value until invoke runs, and returns whatever that value
 * holds at that moment.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ValueSupplier implements Function0 {
    public final HarmfulAppScanner source;

    public ValueSupplier(HarmfulAppScanner source) {
        this.source = source;
    }

    @Override
    public final Object invoke() {
        return this.source.scanConfig.getValue();
    }
}
