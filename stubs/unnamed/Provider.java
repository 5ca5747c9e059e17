// Stand-in for Dagger's Provider: fea under its fullest name (also InjectProvider, LazyValue, Lazy).
package unnamed;

public interface Provider extends InjectProvider, LazyValue, Lazy {}
