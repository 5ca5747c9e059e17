package unnamed;

/** DeleteVm's reply carries nothing: the call succeeding is the answer. */
public final class DeleteVmResponseHandler implements dka {
  @Override
  public Object a(Object response) {
    // Hands the reply back unchanged; there is nothing in it to read.
    return response;
  }
}
