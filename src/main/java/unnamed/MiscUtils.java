/*
 * Static helpers of unrelated kinds: finding runs of indented "at" lines in stack-trace text,
 * formatting objects and throwable chains for logs, unwrapping wrapper exceptions, copying an
 * asset into a file, writing a property bag as JSON names and values, chaining a callable after a
 * future, deriving four ints from a key digest, and reading nested extra values. Most methods
 * stand alone. describeThrowable and parseValueAtDepth both recurse with a depth counter that
 * stops at 5. parseValueAtDepth sends every throwable through the generic rethrow helper, so
 * checked reader exceptions escape unchanged. The View wrappers forward straight to platform
 * accessibility and frame-velocity calls.
 */
package unnamed;

import android.content.res.AssetManager;
import android.util.JsonWriter;
import android.view.View;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import kotlin.jvm.functions.Function2;

public class MiscUtils {
    public MiscUtils() {
    }

    /**
     * Returns -1 once offStart is past the end, otherwise the next newline's index, otherwise the
     * last index so that a final unterminated line still counts. For example, "ab" scanned from 0
     * gives 1.
     */
    static int indexOfNewline(String s, int offStart) {
        int size = s.length();
        if(offStart >= size) {
            return -1;
        }

        int firstNewline = s.indexOf('\n', offStart);
        if(firstNewline == -1) {
            return size - 1;
        }

        return firstNewline;
    }

    // Finds the run of consecutive lines that start with indented "at " frames.
    public static StackFrame findAtFrame(String s, int offStart) {
        StackFrame res = null;
        int firstNewline;
        int newlineIdx = indexOfNewline(s, offStart);
        // Trace for "x\n  at A\n  at B\nend". The line "x" is skipped. The frame lines set start 2
        // with end 8, then end 15. "end" has no leading whitespace, so the loop breaks and returns
        // the span 2..15.
        while(newlineIdx > 0) {
            firstNewline = newlineIdx >= s.length() ? s.length() - 1 : newlineIdx;
            int idx2 = offStart;
            while(idx2 <= firstNewline && Character.isWhitespace(s.charAt(idx2))) {
                ++idx2;
            }

            // A frame line needs at least one leading whitespace char (idx2 > offStart), then "at"
            // and a whitespace char, all before the line end.
            if(idx2 > offStart && idx2 <= firstNewline - 2 && s.charAt(idx2) == 'a' && s.charAt(idx2 + 1) == 't' && Character.isWhitespace(s.charAt(idx2 + 2))) {
                if(res == null) {
                    res = new StackFrame();
                    res.start = offStart;
                    res.text = s;
                }

                // end holds the newline index of the last frame line, or that line's last
                // character when it has no newline.
                res.end = newlineIdx;
                offStart = newlineIdx + 1;
                newlineIdx = indexOfNewline(s, offStart);
                continue;
            }

            // Lines before the first frame are skipped. Once a run has started, the first
            // non-frame line ends it, so only the first run is returned.
            if(res == null) {
                offStart = newlineIdx + 1;
                newlineIdx = indexOfNewline(s, offStart);
                continue;
            }

            break;
        }

        return res;
    }

    static CharSequence getPaneTitle(View v) {
        return v.getAccessibilityPaneTitle();
    }

    static boolean isHeading(View v) {
        return v.isAccessibilityHeading();
    }

    static boolean isReaderFocusable(View v) {
        return v.isScreenReaderFocusable();
    }

    static void setPaneTitle(View v, CharSequence title) {
        v.setAccessibilityPaneTitle(title);
    }

    /**
     * Maps codes 1 to 5 to names. Every other value, including 0 and negatives, yields
     * "TEMPORARILY_UNMETERED".
     */
    public static String networkTypeName(int constraint) {
        String name;
        switch(constraint) {
            case 1:
                name = "NOT_REQUIRED";
                break;
            case 2:
                name = "CONNECTED";
                break;
            case 3:
                name = "UNMETERED";
                break;
            case 4:
                name = "NOT_ROAMING";
                break;
            case 5:
                name = "METERED";
                break;
            default:
                name = "TEMPORARILY_UNMETERED";
        }

        return name;
    }

    public static void setFrameVelocity(View view, float velocity) {
            // NoSuchMethodError is a LinkageError, so on a platform without this View method the
            // call is silently skipped.
            try {
                view.setFrameContentVelocity(velocity);
            } catch (LinkageError e) {
            }
    }

    // Falls back to the older factory methods when the worker does not implement the newer one.
    public static WorkerResult startWork(Worker worker, AppContext ctx, WorkerParameters2 params) {
        // create is tried first, then createFromBridge, then createDefault. Each fallback runs
        // only when the previous call raises AbstractMethodError; any other exception propagates.
        try {
            return worker.create(ctx, params);
        } catch (AbstractMethodError e) {
            WorkerResult result;
            try {
                result = worker.createFromBridge(CollectionUtils2.getBridge(ctx), params);
            } catch (AbstractMethodError e1) {
                CollectionUtils2.getBridge(ctx);
                result = worker.createDefault();
            }
            return result;
        }
    }

    public static PackFile asFuture(TaskDispatcher dispatcher, Function2 block) {
        return FutureAdapter.getFuture(new CoroutineTask(dispatcher, block));
    }

    /**
     * Gives "-" for null. Otherwise it builds the label (or the simple class name), a colon, and
     * the hash code; a plain Foo whose hashCode is 42 gives "Foo:42".
     */
    public static String describeObject(Object instance) {
        String description;
        if (instance == null) {
            description = "-";
        } else {
            StringBuilder sb = new StringBuilder();
            String label;
            if (instance instanceof Labeled) {
                label = ((Labeled) instance).getLabel();
            } else {
                label = instance.getClass().getSimpleName();
            }

            sb.append(label);
            sb.append(':');
            sb.append(instance.hashCode());
            description = sb.toString();
        }

        return description;
    }
    /** describeObject under the name the pack steps log fetchers, unpackers and validators by. */
    public static String nameOf(Object instance) {
        return describeObject(instance);
    }

    /**
     * Each level prints the class name, ": " and the message (a null message prints "null"), with
     * each cause on the next line after "Caused by: ". Called with depth 0 on a chain of seven
     * throwables, it prints six headers and then "(...)" in place of the seventh.
     */
    public static String describeThrowable(Throwable throwable, int depth) {
        StringBuilder header = new StringBuilder();
        header.append(throwable.getClass().getName());
        header.append(": ");
        header.append(throwable.getMessage());
        String description = header.toString();
        Throwable cause = throwable.getCause();
        String suffix;
        if (cause != null) {
            if (depth >= 5) {
                suffix = "(...)";
            } else {
                StringBuilder causeText = new StringBuilder();
                causeText.append("Caused by: ");
                causeText.append(describeThrowable(cause, depth + 1));
                suffix = causeText.toString();
            }

            description = description + "\n" + suffix;
        }

        return description;
    }

    /**
     * Peels only throwables whose class is exactly ExecutionException or UncheckedWrapper;
     * subclasses are not peeled. It recurses until it reaches a non-wrapper or a wrapper without a
     * cause, and returns anything else as is.
     */
    public static Throwable unwrapException(Throwable throwable) {
        Throwable cause = throwable.getCause();
        if (cause != null) {
            Class type = throwable.getClass();
            if (type.equals(ExecutionException.class) || type.equals(UncheckedWrapper.class)) {
                throwable = unwrapException(cause);
            }
        }

        return throwable;
    }

    public static void copyAsset(AssetManager assets, String name, File target) {
        ResourceCloser closer = new ResourceCloser();

        try {
            InputStream input = assets.open(name);
            // The input is registered before the output is opened, so the closer still holds it if
            // creating the output file throws.
            closer.register(input);
            BufferedOutputStream output = new BufferedOutputStream(new FileOutputStream(target));
            closer.register(output);
            StreamCopier.copy(input, output);
        } catch (Throwable e) {
            try {
                // The failure goes through closer.rethrow, and the finally calls closer.close()
                // before anything propagates.
                throw closer.rethrow(e);
            } finally {
                closer.close();
            }
        }

        // On the success path the closer is closed here, outside the catch.
        closer.close();
    }

    /**
     * Writes one name/value pair per key, always as a string from toString, and skips keys whose
     * value is null. JsonWriter requires that an object already be open, so the caller must begin
     * and end it.
     */
    public static void writeJsonMap(JsonWriter writer, PropertyBag bag) throws IOException {
        Iterator keys = ((KeyCollection) bag.getKeys()).keyIterator();

        while (keys.hasNext()) {
            String key = (String) keys.next();
            Object value = bag.getValue(key);
            if (value != null) {
                writer.name(key).value(value.toString());
            }
        }

    }
    /**
     * Returns the SettableResult at once. A FutureCallbackRunner holding the result, the callable
     * and source is registered on source to run on executor when source completes. executor is
     * checked for null before anything is registered.
     */
    public static PackFile callAsync(PackFile source, Callable callable, Executor executor) {
        Preconditions3.checkNotNull(executor);
        SettableResult result = new SettableResult();
        source.addListener(new FutureCallbackRunner(result, callable, source, executor), executor);
        return result;
    }


    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so any throwable is thrown as is without a throws clause. The
        // RuntimeException return type only lets callers write "throw rethrow(t)"; the method
        // never returns normally.
        throw (T) thrown;
    }

    /**
     * Copies at most 16 bytes of the key digest into a zeroed 16-byte buffer, then reads four
     * little-endian ints. A 256-bit digest fills all 16 bytes; a 64-bit digest gives length 8 and
     * leaves the last two ints 0.
     */
    public static Key createIvFromKey(BinaryData key) {
        int seed = HashConstants.seed;
        StreamCipher cipher = CipherProvider.instance.digest(key.toByteArray());
        byte[] bytes = new byte[16];
        int length = Math.min(16, cipher.bits() / 8);
        Preconditions3.checkPositionIndexes(0, length, 16);
        cipher.writeBytesTo(bytes, length);
        ByteBuffer buffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
        return new Key(buffer.getInt(), buffer.getInt(), buffer.getInt(), buffer.getInt());
    }

    private final Object parseValueAtDepth(ExtraReader reader, int depth) {
        try {
            // Each array element is read one level deeper, and any value reached at depth 5
            // throws. In [[[[[1]]]]] the number sits at depth 5 and fails, while a fifth array
            // could only be empty.
            if (depth >= 5) {
                StringBuilder message = new StringBuilder();
                message.append("Array has a depth greater than max of 5: ");
                message.append(reader.getPath());
                throw new ExtraParseException(message.toString());
            } else {
                int kind = reader.peekType();
                Object value;
                // kind 1 reads a list of recursively read elements, 6 a string, 7 a number and 8 a
                // boolean. Any other kind throws with its name and the reader path.
                switch (kind - 1) {
                    case 0:
                        reader.beginArray();
                        ArrayList values = new ArrayList();

                        while (reader.hasNext()) {
                            Object element = this.parseValueAtDepth(reader, depth + 1);
                            values.add(element);
                        }

                        reader.endArray();
                        value = values;
                        break;
                    case 5:
                        value = reader.nextString();
                        break;
                    case 6:
                        value = reader.nextNumber();
                        break;
                    case 7:
                        value = reader.nextBoolean();
                        break;
                    default:
                        String kindName = TokenNames.nameOf(kind);
                        StringBuilder message = new StringBuilder();
                        message.append("Unsupported extra type found: ");
                        message.append(kindName);
                        message.append(": ");
                        message.append(reader.getPath());
                        throw new ExtraParseException(message.toString());
                }

                return value;
            }
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves through rethrow unchanged, so the method
            // needs no throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Starts the depth count at 0 for a top-level value.
     */
    public final Object parseValue(ExtraReader reader) {
        return this.parseValueAtDepth(reader, 0);
    }

    public MiscUtils(byte[] bytes) {
    }
}
