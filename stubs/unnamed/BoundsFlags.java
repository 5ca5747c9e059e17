// Stand-in for RecyclerView's ViewBoundsCheck.BoundFlags: which child-versus-parent edge comparisons
// (greater 1, equal 2, less 4; at shifts 0 cs-ps, 4 cs-pe, 8 ce-ps, 12 ce-pe) a view must meet.
package unnamed;

public final class BoundsFlags {
    private int flags;
    private int parentStart;
    private int parentEnd;
    private int childStart;
    private int childEnd;

    public void setBounds(int parentStart, int parentEnd, int childStart, int childEnd) {
        this.parentStart = parentStart;
        this.parentEnd = parentEnd;
        this.childStart = childStart;
        this.childEnd = childEnd;
    }

    public void resetFlags() {
        flags = 0;
    }

    public void addFlags(int flags) {
        this.flags |= flags;
    }

    private static int compare(int x, int y) {
        if (x > y) {
            return 1;
        }
        return x == y ? 2 : 4;
    }

    private boolean matches(int shift, int x, int y) {
        int wanted = (flags >> shift) & 7;
        return wanted == 0 || (wanted & compare(x, y)) != 0;
    }

    public boolean boundsMatch() {
        return matches(0, childStart, parentStart)
                && matches(4, childStart, parentEnd)
                && matches(8, childEnd, parentStart)
                && matches(12, childEnd, parentEnd);
    }
}
