// Stand-in for androidx.fragment's Fragment under its R8 name; unnamed.Fragment extends it.
package unnamed;

import android.content.Context;
import android.os.Bundle;

public abstract class ab {
    /** The fragment's arguments. */
    public Bundle n;

    public abstract Context requireContext();

    /** requireContext */
    public final Context s() {
        return requireContext();
    }
}
