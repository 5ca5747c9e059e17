// Stand-in for the pack manager's reason a garbage collection ran.
package unnamed;

public enum GcReason {
  EXPLICIT_GC,
  POST_SYNC_GC,
  RELEASE
}
