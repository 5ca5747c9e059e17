// Stand-in for RecyclerView's ViewInfoStore.InfoRecord: flags and pre/post-layout info of one item,
// taken from a small pool.
package unnamed;

import java.util.ArrayDeque;

public final class ViewInfoRecord {
    private static final ArrayDeque<ViewInfoRecord> POOL = new ArrayDeque<>();

    public int flags;
    public ItemAnimationInfo preInfo;
    public ItemAnimationInfo postInfo;

    private ViewInfoRecord() {
    }

    public static ViewInfoRecord obtain() {
        synchronized (POOL) {
            ViewInfoRecord record = POOL.poll();
            return record != null ? record : new ViewInfoRecord();
        }
    }

    public static void recycle(ViewInfoRecord record) {
        record.flags = 0;
        record.preInfo = null;
        record.postInfo = null;
        synchronized (POOL) {
            if (POOL.size() < 20) {
                POOL.push(record);
            }
        }
    }
}
