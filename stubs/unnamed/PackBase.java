// Stand-in for the pack manager library's base type of pack sources.
package unnamed;

public interface PackBase {}
