/*
 * Orders InstalledPackage values by name through MapCapacity.compareValues; every mode gives the
 * same order.
 */
package unnamed;

import java.util.Comparator;

public final class KeyComparator implements Comparator {
    private final int mode;

    public KeyComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object o, Object o2) {
        switch (mode) {
            default:
                return MapCapacity.compareValues(((InstalledPackage) o).name, ((InstalledPackage) o2).name);
            case 1:
                return MapCapacity.compareValues(((InstalledPackage) o).name, ((InstalledPackage) o2).name);
        }
    }
}
