/*
 * Reads and writes a parcel field format where each field starts with an int prefix. The prefix
 * holds the field id in its low 16 bits and the size in its high 16 bits, or it has all-ones high
 * bits and a separate size int follows. Variable-size writers call startHeader, write the body,
 * then call finishHeader to patch in the size. Fixed-size int, long and boolean fields use
 * writeFieldPrefix with the size inline. Readers take the prefix the caller already read, get the
 * size from readFieldSize, read the body and seek to its end. They return null for a zero size,
 * which pairs with writers skipping null values entirely. Precondition checks, Status result
 * delivery, trace naming and View, window and lifecycle helpers sit alongside.
 */
package unnamed;

import android.app.Activity;
import android.app.FragmentManager;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.Trace;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;

public class ParcelHelper {
    /** The class loader the binder stubs read parcelables with. */
    public static final ClassLoader CLASS_LOADER = ParcelHelper.class.getClassLoader();

    public static void checkArgument(boolean expression) {
        if(!expression) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Appends "name=value" by string concatenation, so a null value shows as "null". These entries
     * are what toStringWithElements joins.
     */
    public static void addField(String name, Object value, List l) {
        l.add(name + "=" + value);
    }

    /**
     * Keeps -1 as is and truncates the rest; 1999 ms gives 1.
     */
    public static int toSeconds(int milliseconds) {
        return milliseconds == -1 ? -1 : milliseconds / 1000;
    }

    /**
     * Picks FailedStatusResult when status.e is non-null, otherwise a plain StatusResult.
     */
    public static StatusResult createResultFromStatus(Status status) {
        return status.e != null ? new FailedStatusResult(status) : new StatusResult(status);
    }

    // The 0xFFFF marker means the real size follows as a separate int, patched in by finishHeader.
    public static int startHeader(Parcel out, int id) {
        // The OR sets all high 16 bits, so only the low 16 bits of id survive and readFieldSize
        // sees the marker. The zero is a placeholder, and the returned position sits just after
        // it.
        out.writeInt(id | 0xFFFF0000);
        out.writeInt(0);
        return out.dataPosition();
    }

    public static int startObjectHeader(Parcel out) {
        // Uses the id 20293, the only id readObjectHeader accepts.
        return startHeader(out, 20293);
    }

    /**
     * start is the value startHeader returned, so start - 4 is the placeholder. With start 108 and
     * position 140, it writes 32 at 104 and then returns to 140 for further writes.
     */
    public static void finishHeader(Parcel out, int start) {
        int outPosition = out.dataPosition();
        int length = outPosition - start;
        out.setDataPosition(start - 4);
        out.writeInt(length);
        out.setDataPosition(outPosition);
    }

    /**
     * start is the prefix int the caller already read. A size of 0 yields null. Otherwise the
     * array is created and the position set to the field end, skipping any bytes the creator left
     * unread.
     */
    public static Object[] readTypedArray(Parcel in, int start, Parcelable.Creator sCreator) {
        int length = readFieldSize(in, start);
        int startPosition = in.dataPosition();
        if(length == 0) {
            return null;
        } else {
            Object[] t = in.createTypedArray(sCreator);
            in.setDataPosition(startPosition + length);
            return t;
        }
    }

    /**
     * Each element must be a String, as addField builds them. ["a=1","b=2"] for a Foo instance
     * gives "Foo{a=1, b=2}".
     */
    public static String toStringWithElements(List l, Object instance) {
        StringBuilder sb = new StringBuilder(100);
        sb.append(instance.getClass().getSimpleName()).append('{');
        int n = l.size();

        for(int i = 0; i < n; ++i) {
            sb.append((String)l.get(i));
            if(i < n - 1) {
                sb.append(", ");
            }
        }

        sb.append('}');
        return sb.toString();
    }

    public static void setStatusResult(Status status, ResultSink setter) {
        setStatusResultWithValue(status, null, setter);
    }

    public static void setStatusResultWithValue(Status status, Object obj, ResultSink setter) {
        // When status.b() is true, the value goes straight to the task source. Otherwise a status
        // result is delivered through deliver.
        if(status.b()) {
            TaskResultSource taskResultSource = (TaskResultSource)setter.taskSource;
            taskResultSource.setResult(obj);
            return;
        }

        setter.deliver(createResultFromStatus(status));
    }

    public static void checkNotEmptyString(String str) {
        if(TextUtils.isEmpty(str)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
    }

    public static void checkNotNull(Object obj) {
        if(obj == null) {
            throw new NullPointerException("null reference");
        }
    }

    public static void checkNotNullWithMessage(Object obj, Object message) {
        if(obj == null) {
            throw new NullPointerException((String)message);
        }
    }

    public static void checkArgumentWithMessage(boolean something, Object message) {
        if(!something) {
            throw new IllegalArgumentException((String)message);
        } 
    }

    public static void checkStateWithMessage(boolean something, Object message) {
        if(!something) {
            throw new IllegalStateException((String)message);
        }
    }

    /**
     * Compares Looper identities. On a thread without a looper, myLooper is null and the message
     * says "null current looper".
     */
    public static void checkCurrentLooper(Handler currentHandler) {
        Looper currentLooper = Looper.myLooper();
        if(currentLooper != currentHandler.getLooper()) {
            String looperStr = currentLooper != null ? currentLooper.getThread().getName() : "null current looper";
            throw new IllegalStateException("Must be called on " + (currentHandler.getLooper().getThread().getName() + " thread, but got " + looperStr + "."));
        }
    }

    /**
     * Returns the cached helper when CollectionUtils2 reports it wraps the same database.
     * Otherwise a new helper replaces the cached one in holder.
     */
    public static DatabaseHelper getOrCreateDatabaseHelper(DatabaseHolder holder, SQLiteDatabase db) {
        if(holder.database != null) {
            DatabaseHelper oldDb = (DatabaseHelper)holder.database;
            if(CollectionUtils2.isSameDatabase(oldDb.sqliteDatabase, db)) {
                return oldDb;
            }
        }

        DatabaseHelper newDb = new DatabaseHelper(db);
        holder.database = newDb;
        return newDb;
    }

    public static void writeParcelableList(Parcel out, int id, List list) {
        // A null list writes nothing, so the field is absent. The layout is a count, then per
        // element either a 0 for null or a length followed by the element's bytes.
        if(list == null) {
            return;
        }

        int start = startHeader(out, id);
        int n = list.size();
        out.writeInt(n);

        for(int i = 0; i < n; ++i) {
            Parcelable parcelable = (Parcelable)list.get(i);
            if(parcelable == null) {
                out.writeInt(0);
            } else {
                ParcelHelper.writeLengthPrefixedParcelable(out, parcelable, 0);
            }
        }

        finishHeader(out, start);
    }


    // Writes a placeholder int, then overwrites it with the length of the written parcelable.
    private static void writeLengthPrefixedParcelable(Parcel out, Parcelable parcelable, int extrasFlags) {
        int patchPosition = out.dataPosition();
        out.writeInt(1);
        int startPosition = out.dataPosition();
        parcelable.writeToParcel(out, extrasFlags);
        int endPosition = out.dataPosition();
        // Seeking back to patch the length and then forward to endPosition keeps later writes
        // after the element.
        out.setDataPosition(patchPosition);
        out.writeInt(endPosition - startPosition);
        out.setDataPosition(endPosition);
    }

    public static int readIntField(Parcel in, int start) {
        // Throws ParcelException unless the field's size is exactly 4.
        ParcelHelper.validateFieldSize(in, start, 4);
        return in.readInt();
    }

    public static void writeStrongBinder(Parcel out, int id, IBinder binder) {
        // Null binders are omitted, and readStrongBinder turns a zero size back into null.
        if(binder == null) {
            return;
        }

        int start = startHeader(out, id);
        out.writeStrongBinder(binder);
        finishHeader(out, start);
    }

    public static IBinder readStrongBinder(Parcel in, int start) {
        // Same size-then-seek pattern as readTypedArray; the seek skips anything the binder read
        // left behind.
        int dataSize = readFieldSize(in, start);
        int startPosition = in.dataPosition();
        if(dataSize == 0) {
            return null;
        }

        IBinder res = in.readStrongBinder();
        in.setDataPosition(startPosition + dataSize);
        return res;
    }

    /**
     * Same layout as writeParcelableList, but extrasFlags are passed to each element's
     * writeToParcel.
     */
    public static void writeTypedArray(Parcel out, int id, Parcelable[] array, int extrasFlags) {
        if(array == null) {
            return;
        }

        int start = startHeader(out, id);
        int n = array.length;
        out.writeInt(n);
        for(int i = 0; i < n; i++) {
            Parcelable element = array[i];
            if(element == null) {
                out.writeInt(0);
            } else {
                ParcelHelper.writeLengthPrefixedParcelable(out, element, extrasFlags);
            }
        }

        finishHeader(out, start);
    }

    /**
     * Mirrors readTypedArray for a list. A zero size returns null without moving the position.
     */
    public static ArrayList readTypedArrayList(Parcel parcel, int startPosition, Parcelable.Creator creator) {
        int length = readFieldSize(parcel, startPosition);
        int dataPosition = parcel.dataPosition();
        if(length == 0) {
            return null;
        }

        ArrayList list = parcel.createTypedArrayList(creator);
        parcel.setDataPosition(dataPosition + length);
        return list;
    }

    public static Bundle readBundle(Parcel in, int start) {
        int length = readFieldSize(in, start);
        int startPosition = in.dataPosition();
        if(length == 0) {
            return null;
        }

        Bundle res = in.readBundle();
        in.setDataPosition(startPosition + length);
        return res;
    }

    public static void writeIntArray(Parcel out, int id, int[] values) {
        if(values == null) {
            return;
        }

        int start = startHeader(out, id);
        out.writeIntArray(values);
        finishHeader(out, start);
    }

    public static int[] readIntArray(Parcel in, int start) {
        int length = readFieldSize(in, start);
        int startPosition = in.dataPosition();
        if(length == 0) {
            return null;
        }

        int[] res = in.createIntArray();
        in.setDataPosition(startPosition + length);
        return res;
    }

    public static void setScrollIndicators(View view, int indicators, int mask) {
        view.setScrollIndicators(indicators, 3);
    }

    // Sizes below 0xFFFF are packed into the high half of the prefix; otherwise the size follows.
    public static int readFieldSize(Parcel in, int prefix) {
        // Prefix 0x00080005 gives size 8. With all high bits set, the next int is consumed, so
        // call this exactly once per field, right after the prefix is read.
        if((prefix & 0xFFFF0000) != 0xFFFF0000) {
            return prefix >> 16 & 65535;
        }

        return in.readInt();
    }

    public static int readFieldId(int prefix) {
        // The char cast keeps the low 16 bits as an unsigned value; 0xFFFF0007 gives 7.
        return (char)(prefix & 65535);
    }

    /**
     * Returns the end position of the object body, which a caller can later pass to checkAtEnd.
     */
    public static int readObjectHeader(Parcel in) {
        int prefix = in.readInt();
        int size = readFieldSize(in, prefix);
        int field = readFieldId(prefix);
        int startPosition = in.dataPosition();
        // Any id other than the one startObjectHeader writes throws, with the prefix shown in hex.
        if(field == 20293) {
            int endPosition = size + startPosition;

            // endPosition < startPosition catches negative sizes and int overflow. The dataSize
            // bound rejects bodies running past the parcel end.
            if(endPosition >= startPosition && endPosition <= in.dataSize()) {
                return endPosition;
            }
            
            throw new ParcelException(HashCodes.formatSizeRange(endPosition, startPosition, "Size read is invalid start=", " end="), in);
        }

        throw new ParcelException("Expected object header. Got 0x" + Integer.toHexString(prefix), in);
    }

    public boolean isSupported() {
        return false;
    }

    /**
     * Reading a size-8 field as an int reports "Expected size 4 got 8 (0x8)".
     */
    public static void validateFieldSize(Parcel p, int prefix, int size) {
        int fieldSize = readFieldSize(p, prefix);
        if(fieldSize != size) {
            String errorMessage = "Expected size " + size + " got " + fieldSize + " (0x" + Integer.toHexString(fieldSize) + ")";
            throw new ParcelException(errorMessage, p);
        }
    }

    /**
     * Packs the id into the low half and the size into the high half. It is used here only with
     * sizes 4 and 8, well below the 0xFFFF marker.
     */
    public static void writeFieldPrefix(Parcel out, int field, int size) {
        int prefix = field | size << 16;
        out.writeInt(prefix);
    }

    public static void writeLongField(Parcel out, int field, long value) {
        writeFieldPrefix(out, field, 8);
        out.writeLong(value);
    }

    public static long readLongField(Parcel in, int field) {
        validateFieldSize(in, field, 8);
        return in.readLong();
    }

    /**
     * n is an end position like the one readObjectHeader returns. Any other current position
     * throws ParcelException.
     */
    public static void checkAtEnd(Parcel parcel, int n) {
        if(parcel.dataPosition() == n) {
            return;
        }

        throw new ParcelException(HashCodes.formatOverread(n, "Overread allowed size end="), parcel);
    }

    public static void writeIntField(Parcel parcel, int field, int value) {
        writeFieldPrefix(parcel, field, 4);
        parcel.writeInt(value);
    }

    public static boolean readBoolean(Parcel in, int start) {
        validateFieldSize(in, start, 4);
        // Any nonzero int reads as true; writeBoolean writes 1 or 0.
        return in.readInt() != 0;
    }

    /**
     * Trace section names are capped at 127 characters, so longer names are cut to their first
     * 127.
     */
    public static String truncateTraceName(String name) {
        if(name.length() <= 127) {
            return name;
        }

        String truncated = name.substring(0, 127);
        return truncated;
    }

    public static void beginTraceSection(String name) {
        Trace.beginSection(truncateTraceName(name));
    }

    public static void writeBoolean(Parcel parcel, int flags, boolean param) {
        writeFieldPrefix(parcel, flags, 4);
        int value = param ? 1 : 0;
        parcel.writeInt(value);
    }

    /**
     * Null writes no field, and readBundle returns null when it sees a zero size.
     */
    public static void writeBundle(Parcel parcel, int flags, Bundle bundle) {
        if(bundle == null) {
            return;
        }

        int prefix = startHeader(parcel, flags);
        parcel.writeBundle(bundle);
        finishHeader(parcel, prefix);
    }

    public static void writeByteArray(Parcel parcel, int flags, byte[] bytes) {
        if(bytes == null) {
            return;
        }

        int prefix = startHeader(parcel, flags);
        parcel.writeByteArray(bytes);
        finishHeader(parcel, prefix);
    }

    public static void writeString(Parcel parcel, int flags, String value) {
        if(value == null) {
            return;
        }

        int prefix = startHeader(parcel, flags);
        parcel.writeString(value);
        finishHeader(parcel, prefix);
    }

    /**
     * Unlike the list and array writers, no inner length word is written; the header's size alone
     * bounds the body.
     */
    public static void writeParcelable(Parcel parcel, int flags, Parcelable parcelable, int someFlags) {
        if(parcelable == null) {
            return;
        }

        int prefix = startHeader(parcel, flags);
        parcelable.writeToParcel(parcel, someFlags);
        finishHeader(parcel, prefix);
    }

    public boolean canHandle(int[] unused) {
        return false;
    }

    public static byte[] readByteArray(Parcel parcel, int start) {
        int length = readFieldSize(parcel, start);
        int startPosition = parcel.dataPosition();
        if(length == 0) {
            return null;
        }

        byte[] res = parcel.createByteArray();
        parcel.setDataPosition(startPosition + length);
        return res;
    }

    /**
     * The creator reads from the current position, and the seek to startPosition + length then
     * skips whatever it left unread.
     */
    public static Parcelable readParcelable(Parcel parcel, int start, Parcelable.Creator creator) {
        int length = readFieldSize(parcel, start);
        int startPosition = parcel.dataPosition();
        if(length == 0) {
            return null;
        }

        Parcelable res = (Parcelable)creator.createFromParcel(parcel);
        parcel.setDataPosition(startPosition + length);
        return res;
    }

    /**
     * Layout: a count, then each array via writeByteArray. readByteArrayArray reads them back in
     * the same order.
     */
    public static void writeByteArrayArray(Parcel parcel, int id, byte[][] byteArr) {
        if(byteArr == null) {
            return;
        }

        int startPosition = startHeader(parcel, id);
        int length = byteArr.length;
        parcel.writeInt(length);
        for(int single = 0; single < length; single++) {
            parcel.writeByteArray(byteArr[single]);
        }

        finishHeader(parcel, startPosition);
    }

    public static byte[][] readByteArrayArray(Parcel parcel, int start) {
        int length = readFieldSize(parcel, start);
        int startPosition = parcel.dataPosition();
        if(length == 0) {
            return null;
        }

        // Reads the count, then that many arrays, then seeks to the field end.
        int n = parcel.readInt();
        byte[][] res = new byte[n][];
        for(int single = 0; single < n; single++) {
            res[single] = parcel.createByteArray();
        }

        parcel.setDataPosition(startPosition + length);
        return res;
    }

    public static String readString(Parcel parcel, int start) {
        int size = readFieldSize(parcel, start);
        int startPosition = parcel.dataPosition();
        if(size == 0) {
            return null;
        }

        String res = parcel.readString();
        parcel.setDataPosition(startPosition + size);
        return res;
    }

    public static void skipField(Parcel parcel, int field) {
        // Moves past a field's body using only its size, for ids the caller does not handle.
        int fieldSize = readFieldSize(parcel, field);
        int startPosition = parcel.dataPosition();
        int endPosition = startPosition + fieldSize;
        parcel.setDataPosition(endPosition);
    }

    public static InsetsSnapshot getRootWindowInsets(View view) {
        // View.getRootWindowInsets returns null when the view is not attached, and that null is
        // passed through. Otherwise the insets are wrapped and the root view's bounds recorded.
        WindowInsets rootWindowInsets = view.getRootWindowInsets();
        if(rootWindowInsets == null) {
            return null;
        }

        InsetsSnapshot insets = InsetsSnapshot.wrap(rootWindowInsets);
        insets.setRootWindowInsets(insets);
        insets.copyRootViewBounds(view.getRootView());
        return insets;
    }

    public static void enableEdgeToEdge(Window window) {
        // On SDK 35 and above only setDecorFitsSystemWindows is applied. Below it, the layout-stable flag
        // is also ORed into the current visibility bits without clearing the others.
        if(Build.VERSION.SDK_INT >= 35) {
            window.setDecorFitsSystemWindows(false);
        } else {
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.setDecorFitsSystemWindows(false);
        }
    }

    public static void addLifecycleObserver(Activity activity, LifecycleListener lifecycleObserver) {
        // LifecycleOwnerProvider is checked first. Otherwise the observer is added only when the
        // registry is a LifecycleStateRegistry, a test that also rejects null. An activity of
        // neither kind gets no observer.
        if(activity instanceof LifecycleOwnerProvider) {

            ((LifecycleOwnerProvider) activity).getLifecycle().addObserver(lifecycleObserver);

            return;
        }

        if(activity instanceof ActivityWithRegistry) {
            LifecycleStateRegistry lifecycleRegistry = ((ActivityWithRegistry) activity).getLifecycleRegistry();
            if(lifecycleRegistry instanceof LifecycleStateRegistry) {
                lifecycleRegistry.addObserver(lifecycleObserver);
            }
        }
    }

    public static void ensureLifecycleFragment(Activity activity) {
        CursorUtil companion = LifecycleHooks.Companion;
        CursorUtil.registerIn(activity);
        FragmentManager fm = activity.getFragmentManager();
        // The tag lookup prevents a second report fragment. executePendingTransactions commits the
        // add at once, so a call made right after finds it.
        if(fm.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
            LifecycleReportFragment rprtFrag = new LifecycleReportFragment();
            fm.beginTransaction().add(rprtFrag, "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
            fm.executePendingTransactions();
        }
    }

    /**
     * Returns state2 only when it is non-null and compares below state1, otherwise state1. With
     * state2 null, the result is state1.
     */
    public static LifecycleState maxVersion(LifecycleState state1, LifecycleState state2) {
        boolean lessThan = false;
        if(state2 != null && state2.compareTo(state1) < 0) {
            lessThan = true;
        }

        return lessThan ? state2 : state1;
    }
}
