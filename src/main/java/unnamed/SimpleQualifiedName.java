/*
 * Immutable namespace and name pair that rejects nulls at construction. It equals any
 * QualifiedName with the same parts, and builds its string form once with QualifiedName.join,
 * caching it behind double-checked locking.
 */
package unnamed;

public final class SimpleQualifiedName extends QualifiedName {
    public final String namespace;
    public final String name;
    private transient volatile String cachedString;

    public SimpleQualifiedName(String namespace, String name) {
        if (namespace == null) {
            throw new NullPointerException("Null namespace");
        }
        this.namespace = namespace;
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
    }

    @Override  // unnamed.QualifiedName
    public String getName() {
        return this.name;
    }

    @Override  // unnamed.QualifiedName
    public String getNamespace() {
        return this.namespace;
    }


    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof QualifiedName) {
            QualifiedName that = (QualifiedName) other;
            // Comparison goes through the getters, so any other QualifiedName implementation with
            // matching parts is also equal.
            return this.namespace.equals(that.getNamespace()) && this.name.equals(that.getName());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Integer overflow in the multiplication is harmless here. For equality with other
        // QualifiedName types to stay consistent, they must hash the same way.
        return ((this.namespace.hashCode() ^ 1000003) * 1000003) ^ this.name.hashCode();
    }

    @Override
    public String toString() {
        // The volatile field lets the unlocked first check see a fully built string, and the
        // second check inside the lock keeps two threads from both building it.
        if (this.cachedString == null) {
            synchronized (this) {
                if (this.cachedString == null) {
                    String string = QualifiedName.join(this.namespace, this.name);
                    if (string == null) {
                        throw new NullPointerException("toString() cannot return null");
                    }
                    this.cachedString = string;
                }
            }
        }
        return this.cachedString;
    }
}
