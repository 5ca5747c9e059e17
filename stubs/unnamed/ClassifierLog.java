// Stand-in for a library logger holder (a Flogger GoogleLogger constant).
package unnamed;

public final class ClassifierLog {
  public static final Logger LOG = Logger.forName("ClassifierLog");

  private ClassifierLog() {}
}
