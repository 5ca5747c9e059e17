package unnamed;

/**
 * Holds one manifest component: its position in its list, the manifest enabled flag, the runtime
 * enabled-setting state, the icon resource, the label and the class name. It is a value type, with
 * equals, hashCode and toString covering all six fields.
 */
public final class PackageComponent {
  public final int index;
  public final boolean enabled;
  public final int componentEnabled;
  public final int icon;
  public final String label;
  public final String name;

  public PackageComponent(
    final int index,
    final boolean enabled,
    final int componentEnabled,
    final int icon,
    final String label,
    final String name
  ) {
    this.index = index;
    this.enabled = enabled;
    this.componentEnabled = componentEnabled;
    this.icon = icon;
    this.label = label;
    this.name = name;
  }

  /**
   * Defaults to enabled, with empty label and name.
   */
  public PackageComponent() {
    this(0, true, 0, 0, "", "");
  }

  @Override
  public final boolean equals(final Object other) {
    if (this == other) return true;
    if (!(other instanceof PackageComponent)) return false;
    final var otherTyped = (PackageComponent) other;
    if (index != otherTyped.index) return false;
    if (enabled != otherTyped.enabled) return false;
    if (componentEnabled != otherTyped.componentEnabled) return false;
    if (icon != otherTyped.icon) return false;
    if (!fwx.ar(label, otherTyped.label)) return false;
    if (!fwx.ar(name, otherTyped.name)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // Folds the fields in declaration order with multiplier 31. label and name are dereferenced
    // directly, so both must be non-null for hashing.
    int hash = index * 31;
    hash += HashUtils.hashBoolean(enabled);
    hash = (hash * 31) + componentEnabled;
    hash = (hash * 31) + icon;
    hash = (label.hashCode() + (hash * 31));
    hash = (hash * 31) + name.hashCode();
    return hash;
  }

  @Override
  public final String toString() {
    return "PackageComponent(index=" + index + ", enabled=" + enabled + ", componentEnabled=" + componentEnabled
        + ", icon=" + icon + ", label=" + label + ", name=" + name + ")";
  }
}
