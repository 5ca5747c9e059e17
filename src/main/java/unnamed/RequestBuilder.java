/*
 * Builder for RunRequest: build returns a RunRequestImpl only when constraints is non-null and
 * setRunInForeground has run; otherwise it throws IllegalStateException naming each missing
 * property.
 */
package unnamed;

public final class RequestBuilder {
    public Constraints constraints;
    /**
     * flags becomes 1 once setRunInForeground runs; RunRequest.builder calls it, so its builders
     * only lack constraints.
     */
    private byte flags;
    private boolean runInForeground;

    public final RunRequest build() {
        if (this.flags == 1) {
            Constraints constraints = this.constraints;
            if (constraints != null) {
                return new RunRequestImpl(constraints, this.runInForeground);
            }
        }
        StringBuilder sb = new StringBuilder();
        if (this.constraints == null) {
            sb.append(" constraints");
        }
        if (this.flags == 0) {
            sb.append(" runInForeground");
        }
        throw new IllegalStateException("Missing required properties:" + sb.toString());
    }

    public final void setRunInForeground(boolean runInForeground) {
        this.runInForeground = runInForeground;
        this.flags = 1;
    }
}
