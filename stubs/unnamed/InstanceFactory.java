// Stand-in for Dagger's InstanceFactory: a Factory (fdy) that hands out a module's instance.
package unnamed;

public interface InstanceFactory extends fdy {}
