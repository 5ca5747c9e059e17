// Stand-in for the pack manager's status of a pack file.
package unnamed;

public enum PackStatus {
  FETCHING,
  FETCHED,
  INVALID_PACK
}
