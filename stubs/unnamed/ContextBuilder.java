// Stand-in for the pack manager's builder of a plugin's task context: the app context, the
// download executor and the plugin's component; the built task tells the component a job started.
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ContextBuilder {
  public Context context;
  public Executor executor;
  public ClientComponent component;

  public Runnable build() {
    Context context = this.context;
    ClientComponent component = this.component;
    return () -> {
      if (component != null) {
        component.onJobStarted(context);
      }
    };
  }
}
