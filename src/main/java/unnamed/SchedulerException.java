/*
 * Checked exception that TaskAction.run declares alongside IOException and PackException.
 */
package unnamed;

public class SchedulerException extends Exception {
    public SchedulerException() {
    }

    public SchedulerException(String msg) {
        super(msg);
    }
}
