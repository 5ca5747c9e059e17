// Stand-in for androidx.lifecycle's LifecycleOwner as kept on a view tree (ViewTreeLifecycleOwner).
package unnamed;

public interface ViewTreeOwner extends aat {
}
