// Stand-in for Dagger's Provider: fea under its fullest name, so a Provider is also an
// InjectProvider, a LazyValue and a Lazy.
package unnamed;

public interface Provider extends InjectProvider, LazyValue, Lazy {}
