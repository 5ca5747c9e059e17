/*
 * Maps any object to its toString, and null to the empty string.
 */
package unnamed;

public final class StringifyFunction implements Mapper {
    @Override
    public final Object apply(Object t) {
        int i = PackUtils.DEFAULT_VALUE;
        return t == null ? "" : t.toString();
    }
}
