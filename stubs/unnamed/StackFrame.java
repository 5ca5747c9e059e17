// Stand-in for a stack-trace text helper's match: the run of "at ..." lines in a text.
package unnamed;

public class StackFrame {
  public String text;
  public int start;
  public int end;
}
