// Stand-in for androidx.savedstate's SavedStateRegistryController.create (R8 name).
package unnamed;

public final class tb {
    private tb() {
    }

    public static bmi E(aje owner) {
        return new bmi(owner);
    }
}
