// Stand-in for Guava's message formatting of an index check: the value between a prefix and a suffix.
package unnamed;

public final class MessageFormatter {
  private MessageFormatter() {}

  public static String surround(int value, String prefix, String suffix) {
    return prefix + value + suffix;
  }
}
