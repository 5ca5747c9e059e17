package unnamed;

import java.util.List;

/** Refreshes the PcsGrpc config when one of its flags changes. */
public final class ConnectionCallback implements FlagChangeListener {
    public final ConnectionHolder owner;

    public ConnectionCallback(ConnectionHolder connectionHolder) {
        this.owner = connectionHolder;
    }

    @Override
    public final void onFlagsChanged(List list) {
        // Refreshes only when the changed flags match the "PcsGrpc__" prefix that both
        // ConnectionHolder flags use. Other changes are ignored.
        if (CursorUtil.containsPrefix(list, "PcsGrpc__")) {
            this.owner.refresh();
        }
    }
}
