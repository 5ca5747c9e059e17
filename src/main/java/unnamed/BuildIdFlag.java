/*
 * Immutable value that pairs a ServiceType namespace with a flag name and compares by both parts,
 * so two flags built from equal parts are interchangeable as keys or inside ClientConfig's
 * Optional.
 */
package unnamed;

public final class BuildIdFlag {
    private final String flagName;
    private final ServiceType flagNamespace;

    public BuildIdFlag() {
        throw null;
    }

    /**
     * A null namespace is rejected at once, but a null name is accepted and then makes equals and
     * hashCode throw NullPointerException.
     */
    public BuildIdFlag(ServiceType flagNamespace,String flagName) {
        if(flagNamespace == null) {
            throw new NullPointerException("Null flagNamespace");
        } else {
            this.flagNamespace = flagNamespace;
            this.flagName = flagName;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if(obj == this)
            return true;
        if(obj instanceof BuildIdFlag) {
            BuildIdFlag buildIdFlag = (BuildIdFlag)obj;
            if(flagNamespace.equals(buildIdFlag.flagNamespace)) {
                if(flagName.equals(buildIdFlag.flagName))
                    return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the two hashes with the odd multiplier 1000003, so flags that are equal by equals
        // always hash alike.
        return ((flagNamespace.hashCode() ^ 1000003) * 1000003) ^ flagName.hashCode();
    }

    @Override
    public final String toString() {
        return "BuildIdFlag{flagNamespace=" + flagNamespace.namespace + ", flagName=" + flagName + "}";
    }
}
