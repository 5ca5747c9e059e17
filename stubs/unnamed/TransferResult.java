// Stand-in for the pack manager's download result: its status as the stats atom numbers it.
package unnamed;

public enum TransferResult {
    UNKNOWN(0),
    SUCCESS(1),
    FAILURE(2),
    CANCELLED(3);

    public final int number;

    TransferResult(int number) {
        this.number = number;
    }
}
