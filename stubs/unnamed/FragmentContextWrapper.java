// Stand-in for Hilt's FragmentContextWrapper: the context a Hilt fragment hands out.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import java.util.Map;
import java.util.WeakHashMap;

public final class FragmentContextWrapper extends ContextWrapper {
  private static final Map<Object, Context> HOSTS = new WeakHashMap<>();

  private final Object fragment;
  private LayoutInflater inflater;

  public FragmentContextWrapper(Context base, Object fragment) {
    super(base);
    this.fragment = fragment;
    synchronized (HOSTS) {
      HOSTS.put(fragment, base);
    }
  }

  /**
   * Only the inflater's context is kept here; Hilt's wrapper clones the passed inflater itself.
   */
  public FragmentContextWrapper(LayoutInflater baseInflater, Object fragment) {
    this(baseInflater.getContext(), fragment);
  }

  @Override
  public Object getSystemService(String name) {
    if (LAYOUT_INFLATER_SERVICE.equals(name)) {
      if (inflater == null) {
        inflater = LayoutInflater.from(getBaseContext()).cloneInContext(this);
      }
      return inflater;
    }
    return getBaseContext().getSystemService(name);
  }

  /** The activity the fragment's wrapper was made over, or null before the fragment is attached. */
  static Activity hostActivity(Object fragment) {
    Context context;
    synchronized (HOSTS) {
      context = HOSTS.get(fragment);
    }
    while (context instanceof ContextWrapper && !(context instanceof Activity)) {
      context = ((ContextWrapper) context).getBaseContext();
    }
    return (Activity) context;
  }
}
