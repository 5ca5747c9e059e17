// Stand-in for androidx.lifecycle's SavedStateHandleSupport keys (R8 name).
package unnamed;

public final class abm {
    /** SAVED_STATE_REGISTRY_OWNER_KEY */
    public static final Object a = "androidx.lifecycle.SavedStateHandleSupport.SAVED_STATE_REGISTRY_OWNER_KEY";
    /** VIEW_MODEL_STORE_OWNER_KEY */
    public static final Object b = "androidx.lifecycle.SavedStateHandleSupport.VIEW_MODEL_STORE_OWNER_KEY";
    /** DEFAULT_ARGS_KEY */
    public static final Object c = "androidx.lifecycle.SavedStateHandleSupport.DEFAULT_ARGS_KEY";

    private abm() {
    }
}
