package unnamed;

/** The flavor part of a parsed app version name (BuildInfo.flavor). */
public final class MinorVersion {
    public final String name;

    public MinorVersion(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        // Equal exactly when the names are; a null name makes equals and hashCode throw.
        return other instanceof MinorVersion && name.equals(((MinorVersion) other).name);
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
