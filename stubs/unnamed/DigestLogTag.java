// Stand-in for a library logger holder (a Flogger GoogleLogger constant).
package unnamed;

public final class DigestLogTag {
  public static final Logger LOG = Logger.forName("DigestLog");

  private DigestLogTag() {}
}
