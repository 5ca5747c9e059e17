// Stand-in for androidx.fragment's FragmentManagerViewModel under its R8 name.
package unnamed;

public final class bg extends FragmentHost {
    public bg(boolean stateAutomaticallySaved) {
        super(stateAutomaticallySaved);
    }
}
