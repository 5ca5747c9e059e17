// Stand-in for the pack manager's failure of a superpack sync, as sync listeners are told of it.
package unnamed;

public class SyncMetadata extends Exception {
  public SyncMetadata(String message) {
    super(message);
  }
}
