package unnamed;

/** The device part of a parsed app version name (BuildInfo.device). */
public final class PatchVersion {
    public final String name;

    public PatchVersion(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        // Equal exactly when the names are; a null name makes equals and hashCode throw.
        return other instanceof PatchVersion && name.equals(((PatchVersion) other).name);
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
