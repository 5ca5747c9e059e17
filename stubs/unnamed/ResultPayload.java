// Stand-in for AndroidX's ActivityResult: a result code and its data.
package unnamed;

import android.content.Intent;

public final class ResultPayload {
  public final int resultCode;
  public final Intent data;

  public ResultPayload(int resultCode, Intent data) {
    this.resultCode = resultCode;
    this.data = data;
  }

  @Override
  public String toString() {
    // Prints the raw code, unlike AndroidX, which names -1 and 0 RESULT_OK and RESULT_CANCELED.
    return "ActivityResult{resultCode=" + resultCode + ", data=" + data + "}";
  }
}
