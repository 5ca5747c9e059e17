// Stand-in for the time library's system clock under another name (TraceHelper.get()/instance(), as
// dyf.b()): the one system Clock of the process, injected where the component reads it.
package unnamed;

public class TraceHelper extends dye {
    private static final TraceHelper SYSTEM = new TraceHelper();

    public static TraceHelper instance() {
        return SYSTEM;
    }

    public static TraceHelper get() {
        return SYSTEM;
    }
}
