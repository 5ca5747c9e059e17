// Stand-in for Hilt's GeneratedComponentManagerHolder: an Android class owning a component manager.
package unnamed;

/**
 * The manager accessor appears under four names; each defaults to the next, so an implementation
 * overrides one and the others follow it.
 */
public interface GeneratedComponentHolder extends fdt {
  /**
   * With none overridden, these four call one another until the stack overflows; Hilt's
   * componentManager() is abstract.
   */
  default fdt componentManager() {
    return getComponentManager();
  }

  default fdt getComponentManager() {
    return getComponent();
  }

  default fdt getComponent() {
    return f();
  }

  default fdt f() {
    return componentManager();
  }
}
