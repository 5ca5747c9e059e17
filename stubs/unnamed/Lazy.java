// Stand-in for Dagger's Lazy: a provider (fea) whose get() may be asked many times.
package unnamed;

public interface Lazy extends fea, InstanceProvider {}
