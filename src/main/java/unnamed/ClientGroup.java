package unnamed;

/** The client group a protections request is made for (its client_group extra), with its wire number. */
public enum ClientGroup {
  CLIENT_GROUP_UNSPECIFIED(0),
  ALL(1);

  /**
   * This is the wire value. 0 is the proto default, meaning unspecified.
   */
  public final int number;

  ClientGroup(int number) {
    this.number = number;
  }
}
