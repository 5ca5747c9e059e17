/*
 * Declares an fds implementation that adds no members of its own.
 */
package unnamed;

public final class EmptyComponent implements fds {
}
