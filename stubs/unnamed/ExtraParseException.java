// Stand-in for the parse error of job extras read from JSON.
package unnamed;

public class ExtraParseException extends RuntimeException {
  public ExtraParseException(String message) {
    super(message);
  }
}
