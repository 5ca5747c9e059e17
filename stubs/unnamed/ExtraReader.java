// Stand-in for a JSON reader (Gson's JsonReader) over android.util.JsonReader; peekType gives the
// token kind as 1 + its JsonToken ordinal (1 array, 6 string, 7 number, 8 boolean).
package unnamed;

import android.util.JsonReader;
import java.io.IOException;

public final class ExtraReader {
  private final JsonReader reader;

  public ExtraReader(JsonReader reader) {
    this.reader = reader;
  }

  public int peekType() throws IOException {
    return reader.peek().ordinal() + 1;
  }

  public void beginArray() throws IOException {
    reader.beginArray();
  }

  public void endArray() throws IOException {
    reader.endArray();
  }

  public boolean hasNext() throws IOException {
    return reader.hasNext();
  }

  public String nextString() throws IOException {
    return reader.nextString();
  }

  public Number nextNumber() throws IOException {
    String text = reader.nextString();
    try {
      return Long.parseLong(text);
    } catch (NumberFormatException e) {
      return Double.parseDouble(text);
    }
  }

  public boolean nextBoolean() throws IOException {
    return reader.nextBoolean();
  }

  /**
   * Gives the reader's toString text, not a JSON path as Gson does.
   */
  public String getPath() {
    return reader.toString();
  }
}
