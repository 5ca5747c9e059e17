// Stand-in for R8's outlined protobuf builder calls: a protection's note set through its builder,
// and the build.
package unnamed;

public final class ProtoBuilders {
  private ProtoBuilders() {}

  public static void setNote(ByteString note, ezj builder) {
    builder.copyOnWrite();
    ((Flags2) builder.a).note = (ByteSequence) note;
  }

  public static Object build(ezj builder) {
    return builder.build();
  }
}
