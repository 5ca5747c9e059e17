// Stand-in for javax.inject.Provider under another name; same type as fea.
package unnamed;

public interface InjectProvider extends fea {}
