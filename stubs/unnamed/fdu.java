// Stand-in for Hilt's GeneratedComponentManagerHolder under its R8 name fdu.
package unnamed;

public interface fdu extends GeneratedComponentHolder {}
