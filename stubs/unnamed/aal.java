// Stand-in for androidx.lifecycle's GeneratedAdapter (R8 name).
package unnamed;

public interface aal {
    void a(aat owner, aao event);
}
