// Stand-in for the pack manager's pack entry (a manifest's pack as its logger reads it): the
// package it ships for, its version and the key its options are kept under.
package unnamed;

public interface TrackedEntry {
    String packageName();

    long versionCode();

    Object getEntryKey();
}
