/*
 * Orders pack manifests by qualified name through compareKeys; both arguments must be PackManifest
 * instances or the casts throw.
 */
package unnamed;

import java.util.Comparator;

public final class SliceComparator implements Comparator {
    // Compares two pack manifests by their qualified names
    @Override
    public final int compare(Object o, Object o1) {
      PackManifest packManifestA = (PackManifest) o;
      PackManifest packManifestB = (PackManifest) o1;
      return (packManifestA.getQualifiedName()).compareKeys(packManifestB.getQualifiedName());
    }


}
