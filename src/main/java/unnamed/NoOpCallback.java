package unnamed;

/**
 * Spec of the 6 to 7 migration that drops the ClassificationError table; it needs no step after
 * the drop.
 */
public final class NoOpCallback implements AutoMigrationSpec {
}
