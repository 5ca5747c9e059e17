// Stand-in for Hilt's GeneratedComponentManager: something that hands out a generated component.
package unnamed;

/**
 * The decompiled callers ask for the component under four names. Each defaults to the next, so an
 * implementation overrides one and the others follow it.
 */
public interface GeneratedComponentManager {
  /**
   * With none overridden, these four call one another until the stack overflows; Hilt's
   * generatedComponent() is abstract.
   */
  default Object generatedComponent() {
    return getGeneratedComponent();
  }

  default Object getGeneratedComponent() {
    return getServiceHandle();
  }

  default Object getServiceHandle() {
    return g();
  }

  default Object g() {
    return generatedComponent();
  }
}
