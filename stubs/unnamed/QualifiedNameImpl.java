// Stand-in for the pack manager's value class of a qualified name ("namespace:name").
package unnamed;

import java.util.Objects;

public final class QualifiedNameImpl extends PackName {
  public final String namespace;
  public final String name;

  public QualifiedNameImpl(String namespace, String name) {
    super(Objects.requireNonNull(namespace), Objects.requireNonNull(name));
    this.namespace = namespace;
    this.name = name;
  }
}
