package unnamed;

/**
 * The status of a downloaded protection report. BlobDownloadStrategy maps the server's statuses
 * 0..3 to 2..5 and any other to 1.
 */
public enum ResponseStatus {
  /**
   * number is the wire value. It equals the ordinal for every constant except UNRECOGNIZED.
   */
  STATUS_UNSPECIFIED(0),
  STATUS_UNKNOWN_SERVER_STATUS(1),
  STATUS_SERVER_0(2),
  STATUS_SERVER_1(3),
  STATUS_SERVER_2(4),
  STATUS_SERVER_3(5),
  UNRECOGNIZED(-1);

  public final int number;

  ResponseStatus(int number) {
    this.number = number;
  }

  /**
   * UNRECOGNIZED is skipped, so -1 and any unlisted number give null rather than a constant.
   */
  public static ResponseStatus forNumber(int number) {
    for (ResponseStatus status : values()) {
      if (status.number == number && status != UNRECOGNIZED) {
        return status;
      }
    }
    return null;
  }
}
