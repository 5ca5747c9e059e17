/*
 * Callback implementation that declares nothing beyond a public no-argument constructor.
 */
package unnamed;

final class EmptyCallback implements Callback {
  public EmptyCallback() {}
}
