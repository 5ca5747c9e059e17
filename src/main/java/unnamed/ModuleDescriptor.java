/*
 * Base for module descriptions identified by a QualifiedName key and an int version. namesOf
 * gathers the keys of a module collection into a set, and toString prints the name and version.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public abstract class ModuleDescriptor {
    public static final Splitter SEMICOLON_SPLITTER = Splitter.on(';').trimResults().omitEmptyStrings();

    public static Set namesOf(Collection modules) {
        if (!modules.isEmpty()) {
            // HashSet drops duplicates, so two modules with equal keys yield a single entry.
            HashSet names = new HashSet();
            // The cast means a non-empty argument must be an ImmutableList; any other non-empty
            // Collection throws ClassCastException.
            Iterator iterator = ((ImmutableList) modules).listIterator();
            while (iterator.hasNext()) {
                names.add(((ModuleDescriptor) iterator.next()).getKey());
            }
            return names;
        }
        // Empty input returns the shared immutable empty set, so callers must not add to the
        // result.
        return Collections.EMPTY_SET;
    }

    public abstract QualifiedName getKey();

    public abstract int getVersion();

    @Override
    public String toString() {
        ToStringHelper toStringHelper = new ToStringHelper("");
        toStringHelper.add("name", getKey());
        toStringHelper.add("version", getVersion());
        return toStringHelper.toString();
    }
}
