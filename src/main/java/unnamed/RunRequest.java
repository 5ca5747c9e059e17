/*
 * Abstract pair of Constraints and a foreground flag; builder() returns a RequestBuilder preset to
 * background.
 */
package unnamed;

public abstract class RunRequest {
    public static RequestBuilder builder() {
        RequestBuilder builder = new RequestBuilder();
        builder.setRunInForeground(false);
        return builder;
    }

    public abstract Constraints getConstraints();

    public abstract boolean isRunInForeground();

    @Override
    public String toString() {
        String valueOf = String.valueOf(getConstraints().toString());
        // false gives "bg", true gives "fg", e.g. "{<constraints>, fg}".
        String str = true != isRunInForeground() ? "bg" : "fg";
        return "{" + valueOf + ", " + str + "}";
    }
}
