package unnamed;

import java.util.function.Supplier;

/** The failure of a protections request naming an unknown input: kind 0 a key's platform, 1 a device tier. */
public final class InvalidInputSupplier implements Supplier<IllegalArgumentException> {
  private final Object input;
  private final int kind;

  public InvalidInputSupplier(Object input, int kind) {
    this.input = input;
    this.kind = kind;
  }

  @Override
  public IllegalArgumentException get() {
    // Any kind other than 0 gives the device tier message; kind 1 with input 7 gives "Unknown
    // device tier 7".
    return new IllegalArgumentException(
        (kind == 0 ? "No client platform for key " : "Unknown device tier ") + input);
  }
}
