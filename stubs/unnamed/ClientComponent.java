// Stand-in for the pack manager's download plugin component: the part of a plugin a task context
// calls (a plugin may do nothing before a job's downloads).
package unnamed;

import android.content.Context;

public interface ClientComponent {
  default void onJobStarted(Context context) {}
}
