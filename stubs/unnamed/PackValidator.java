// Stand-in for the pack manager's pack validator: the fetched pack's tag (its SHA-256) must be the
// digest its manifest names under "sha256" (a manifest naming none passes).
package unnamed;

public final class PackValidator {
  public void validate(PackManifest manifest, PackTag tag) throws PackException {
    String expected = manifest.getMetadata().get("sha256");
    if (expected != null && !expected.equalsIgnoreCase(tag.value)) {
      throw new PackException("Digest mismatch for " + manifest.getName() + ": " + tag.value);
    }
  }
}
