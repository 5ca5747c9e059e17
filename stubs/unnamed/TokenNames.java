// Stand-in for the names of JSON token kinds (Gson's JsonToken), by 1 + ordinal.
package unnamed;

import android.util.JsonToken;

public final class TokenNames {
  private TokenNames() {}

  public static String nameOf(int kind) {
    JsonToken[] tokens = JsonToken.values();
    return kind >= 1 && kind <= tokens.length ? tokens[kind - 1].name() : "null";
  }
}
