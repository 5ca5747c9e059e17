// Stand-in for the pack manager library's sync client type (SyncState only holds one).
package unnamed;

public class SyncClient {}
