/*
 * Describes a pack manifest by its formatted qualified name, or as the text "null" when given
 * null.
 */
package unnamed;

public final class NullSafeDescriber implements Describer {
	@Override
    public Object describe(Object pack) {
        PackManifest mod = (PackManifest) pack;
        if(mod == null) {
            return "null";
        }
        return mod.getQualifiedName().format(false);
    }
}
