package unnamed;

/** The SDK part of a parsed app version name (BuildInfo.sdk). */
public final class MajorVersion {
    public final String name;

    public MajorVersion(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        // Equal exactly when the names are; a null name makes equals and hashCode throw.
        return other instanceof MajorVersion && name.equals(((MajorVersion) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
