// Stand-in for the pack manager's store of packs waiting for their parent manifest's download.
package unnamed;

public interface PendingPacks {
  void add(String packName, String parentId);

  void remove(String packName);
}
