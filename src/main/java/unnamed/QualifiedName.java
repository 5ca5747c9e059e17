/*
 * Two-part name made of a namespace and a name, ordered by namespace, then name. parse splits text
 * on colons into a QualifiedNameImpl, and format or describe print it, replacing the name with
 * "redacted" when PackUtils.isRedacted accepts the namespace.
 */
package unnamed;

import java.util.List;

public abstract class QualifiedName implements Comparable {
    public static final int DEFAULT_RANK = 0;
    private static final Splitter SEPARATOR = Splitter.on(':').trimResults().omitEmptyStrings();

    public abstract String getName();

    public abstract String getNamespace();

    public final String describe() {
        return format(true);
    }

    /**
     * The namespace decides first: ("a", "z") sorts before ("b", "a").
     */
    public final int compareTo(QualifiedName other) {
        int ns = getNamespace().compareTo(other.getNamespace());
        return ns == 0 ? getName().compareTo(other.getName()) : ns;
    }

    @Override
    public final int compareTo(Object other) {
        return compareTo((QualifiedName) other);
    }

    public final String format(boolean withNamespace) {
        String namespace = getNamespace();

        // Only the name is hidden; the namespace is still printed when withNamespace is true.
        String name = PackUtils.isRedacted(namespace) ? "redacted" : getName();

        return withNamespace ? join(namespace, name) : name;
    }

    @Override
    public String toString() {
        return join(getNamespace(), getName());
    }

    public static QualifiedName parse(String input) {
        // Parts are trimmed and empty ones dropped, so " a : b " and "a::b" both give namespace a
        // and name b, while "a:b:c" or "a" throw InvalidInputException.
        List<String> parts = SEPARATOR.splitToList(input);
        if (parts.size() != 2) {
            throw new InvalidInputException("Invalid input: " + input);
        }
        String namespace = parts.get(0);
        String name = parts.get(1);
        return new QualifiedNameImpl(namespace, name);
    }

    public static final String join(String namespace, String name) {
        return HashUtils.joinParts(name, namespace, ":");
    }
}
