// Stand-in for Hilt's GeneratedComponentManager under its R8 name fdt.
package unnamed;

public interface fdt extends GeneratedComponentManager {}
