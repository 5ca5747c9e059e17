// Stand-in for Dagger's Factory (R8 name fdy): an unscoped Provider.
package unnamed;

public interface fdy extends Provider {}
