/*
 * Subclass of DataHelpers that adds no members of its own.
 */
package unnamed;

public final class EmptyState extends DataHelpers {
}
