// Stand-in for Flogger's StackSize: how much of the caller's stack a log call attaches.
package unnamed;

/**
 * Unlike Flogger's StackSize, there is no NONE value.
 */
public enum StackDepth {
  SMALL,
  MEDIUM,
  LARGE,
  FULL
}
