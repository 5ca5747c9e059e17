// Stand-in for the protobuf runtime's version constant that generated code reads.
package unnamed;

public final class ProtoConstants {
  public static final int VERSION = 3;

  private ProtoConstants() {}
}
