// Stand-in for the pack manager's state of one pack fetch: the spec (a PackSpec2) it fetches and
// the progress listener each step ticks.
package unnamed;

public final class FetchState {
  public final Object spec;
  public final Object listener;

  public FetchState(PackSpec2 spec, ProgressListener listener) {
    this.spec = spec;
    this.listener = listener;
  }
}
