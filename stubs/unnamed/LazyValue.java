// Stand-in for Dagger's Lazy under another name; same type as fea.
package unnamed;

public interface LazyValue extends fea {}
