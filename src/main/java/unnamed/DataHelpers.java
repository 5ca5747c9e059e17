/*
 * Static helpers that move data between four forms: a capped binary key-value format, FlatBuffer
 * result snapshots, FlatBuffer tables built from protobuf-lite messages, and small Android View,
 * executor and resource operations. The key-value path runs from putConverted (which normalises
 * values) to toByteArray (which encodes them with one type byte per entry), and fromByteArray
 * reads that encoding back, rejecting any input over 10240 bytes in either direction.
 * parseSnapshot walks a root table twice, once for measurements and once for observations, and
 * hands each observation table to parseObservation. serialize builds a buffer from the innermost
 * children up to the root and returns a reader on it. wrapMessage stores its message under the
 * fixed default key string that serialize writes only once.
 */
package unnamed;

import android.content.ContentProviderClient;
import android.content.res.TypedArray;
import android.drm.DrmManagerClient;
import android.media.MediaMetadataRetriever;
import android.util.Log;
import android.view.View;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import kotlin.collections.ArraysKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlin.collections.EmptyList;
import kotlin.ranges.IntProgressionIterator;
import kotlin.time.DurationUnit;
import kotlin.jvm.internal.ClassReference;

/**
 * Stateless holder for static conversion helpers; neither constructor sets any state, so instances
 * carry nothing.
 */
public class DataHelpers {
    public DataHelpers() {}

    public DataHelpers(byte[] bytes) {}

    /**
     * Thin pass-through to the View's autofill importance, so callers get the platform value
     * unchanged.
     */
    public static int getImportantForAutofill(View view) {
        return view.getImportantForAutofill();
    }

    public static void setImportantForAutofill(View view, int mode) {
        view.setImportantForAutofill(mode);
    }

    /**
     * Stores the owner under a fixed resource-id tag on the view, so code that reads that same tag
     * id can find it; a second call replaces the earlier owner.
     */
    public static void setTreeOwner(View view, ViewTreeOwner owner) {
        view.setTag(2131362187, owner);
    }

    /**
     * Same pattern as setTreeOwner, but under a different fixed tag id, so the two owners live
     * side by side on one view.
     */
    public static void setTreeRegistryOwner(View view, ViewTreeRegistryOwner owner) {
        view.setTag(2131362183, owner);
    }

    /**
     * Releases a resource by picking the release call that fits its runtime type. The name does
     * not mean failures are swallowed: any exception from the release call is rethrown unchecked
     * through sneakyThrow.
     */
    public static void closeQuietly(Object obj) {
        try {
            // The checks run in order and the first match wins, so any object that implements
            // AutoCloseable is closed here even if it also matches a later branch.
            if (obj instanceof AutoCloseable) {
                ((AutoCloseable) obj).close();
                return;
            }
            // Executor services are handed to HashUtils.shutdownQuietly rather than closed
            // directly.
            if (obj instanceof ExecutorService) {
                HashUtils.shutdownQuietly((ExecutorService) obj);
                return;
            }
            if (obj instanceof TypedArray) {
                ((TypedArray) obj).recycle();
                return;
            }
            if (obj instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) obj).release();
                return;
            }
            if (obj instanceof DrmManagerClient) {
                ((DrmManagerClient) obj).release();
                return;
            }
            // An object of any other type ends in IllegalArgumentException, which passes through
            // the catch below like every other failure.
            if (!(obj instanceof ContentProviderClient)) {
                throw new IllegalArgumentException();
            }
            ((ContentProviderClient) obj).release();
        } catch (Throwable th) {
            // The throwable is rethrown as it is, with no wrapping. Returning sneakyThrow's result
            // lets the compiler treat this line as the end of the method.
            throw sneakyThrow(th);
        }
    }

    /**
     * Builds a fixed-size pool whose threads come from ThreadFactoryImpl, configured by the flag
     * z.
     */
    public static Executor createExecutor(boolean z) {
        ThreadFactoryImpl threadFactoryImpl = new ThreadFactoryImpl(z);
        // The pool size is clamped to the range 2 to 4. With 8 processors min(7, 4) gives 4; with
        // 2 processors min(1, 4) gives 1, which max raises to 2; with 4 processors the result is
        // 3.
        ExecutorService newFixedThreadPool = Executors.newFixedThreadPool(Math.max(2,
                Math.min(Runtime.getRuntime().availableProcessors() - 1, 4)), threadFactoryImpl);
        return newFixedThreadPool;
    }

    /**
     * Wraps the bundle's extras in a single ScoreEntry with an attribute key built from a null
     * map, timestamp j and a fixed name pair, so the returned list always holds exactly one
     * element.
     */
    public static List toRecordList(ResultBundle scanResult, long j) {
        return CollectionUtils2.listOf(new ScoreEntry(new AttributesKey(null), j, new StringPair("tartarus", "v0"), scanResult.extras));
    }

    /**
     * Builds a ResultBundle from a FlatBuffers root table. Every field is optional: offset() returns
     * 0 when a field is absent, and each read falls back to null, an empty string or a zero
     * default instead of touching the buffer.
     */
    public static ResultBundle parseSnapshot(FlatBufferReader root) {
        // One reader object is created up front; init points it at the nested table, and the
        // reader is set to null when the root lacks that field.
        FlatBufferReader tableOrNull = new FlatBufferReader();
        int verdictOffset = root.offset(4);
        if (verdictOffset != 0) {
            // The slot holds a relative offset, and indirect turns it into the absolute position
            // of the child table within the same buffer.
            int indirect = root.indirect(verdictOffset + root.pos);
            ByteBuffer byteBuffer = root.buf;
            tableOrNull.init(indirect, byteBuffer);
        } else {
            tableOrNull = null;
        }
        ErrorResult errorResult;
        if (tableOrNull != null) {
            // The verdict is an int in slot 6. With the field absent or holding 0 the label stays
            // UNKNOWN; 1 gives NONE, 19 gives PHISHING, 22 gives SUSPICIOUS, and any other number
            // also stays UNKNOWN.
            int offset = tableOrNull.offset(6);
            String str = "UNKNOWN";
            if (offset != 0) {
                int i = tableOrNull.buf.getInt(offset + tableOrNull.pos);
                if (i != 0) {
                    if (i == 1) {
                        str = "NONE";
                    } else if (i != 19) {
                        if (i == 22) {
                            str = "SUSPICIOUS";
                        }
                    } else {
                        str = "PHISHING";
                    }
                }
            }
            int offset2 = tableOrNull.offset(4);
            // The action is a single byte in slot 4. An absent field reads as 0 and maps to NONE;
            // 1, 2 and 5 map to WARN, HIDE and DELETE, and any other byte maps to UNKNOWN.
            byte b = offset2 != 0 ? tableOrNull.buf.get(offset2 + tableOrNull.pos) : (byte) 0;
            ReviewAction reviewAction = ReviewAction.NONE;
            if (b != 0) {
                if (b == 1) {
                    reviewAction = ReviewAction.WARN;
                } else if (b == 2) {
                    reviewAction = ReviewAction.HIDE;
                } else if (b == 5) {
                    reviewAction = ReviewAction.DELETE;
                } else {
                    reviewAction = ReviewAction.UNKNOWN;
                }
            }
            // errorResult stays null only when the whole verdict table is missing; a table that
            // exists always yields a result, possibly holding only the defaults.
            errorResult = new ErrorResult(str, reviewAction);
        } else {
            errorResult = null;
        }
        int offset3 = root.offset(6);
        // Unlike the measurement fields below, this string is left null when absent instead of
        // becoming an empty string.
        String string = offset3 != 0 ? root.string(offset3 + root.pos) : null;
        // First of two passes over the same root vector: this pass collects only type-2 entries,
        // which are read as measurements.
        FlatBufferReader rootVector = root.rootVector();
        List records;
        if (rootVector != null) {
            IntRange until = OptionalUtils.until(0, rootVector.length());
            records = new ArrayList<>();
            IntIterator it = until.iterator();
            while (((IntProgressionIterator) it).hasNext()) {
                FlatBufferReader entry = rootVector.entryAt(it.nextInt());
                Measurement measurement;
                // A null entry, or an entry of any type other than 2, yields no measurement here;
                // the second pass deals with types 1 and 3.
                if (entry != null && entry.getType() == 2) {
                    FlatBufferReader measurementTable = new FlatBufferReader();
                    // The measurement table sits in slot 8 of the entry; its own fields are name
                    // in slot 4, unit in slot 6 and a double value in slot 8.
                    int tableOffset = entry.offset(8);
                    if (tableOffset != 0) {
                        int indirect = entry.indirect(tableOffset + entry.pos);
                        ByteBuffer byteBuffer = entry.buf;
                        measurementTable.init(indirect, byteBuffer);
                    } else {
                        measurementTable = null;
                    }
                    if (measurementTable != null) {
                        int nameOffset = measurementTable.offset(4);
                        String name;
                        if (nameOffset != 0) {
                            name = measurementTable.string(nameOffset + measurementTable.pos);
                        } else {
                            name = null;
                        }
                        int unitOffset = measurementTable.offset(6);
                        String unit;
                        if (unitOffset != 0) {
                            unit = measurementTable.string(unitOffset + measurementTable.pos);
                        } else {
                            unit = null;
                        }
                        int valueOffset = measurementTable.offset(8);
                        double value = valueOffset != 0 ? measurementTable.buf.getDouble(valueOffset + measurementTable.pos) : 0.0;
                        // Missing name or unit strings become empty strings, so a Measurement
                        // never holds null text, while a missing value reads as 0.0.
                        if (name == null) {
                            name = "";
                        }
                        if (unit == null) {
                            unit = "";
                        }
                        measurement = new Measurement(name, unit, value);
                    } else {
                        measurement = null;
                    }
                } else {
                    measurement = null;
                }
                // Skipped entries leave no gap, so the list can be shorter than the vector and
                // indices do not line up with vector positions.
                if (measurement != null) {
                    records.add(measurement);
                }
            }
        } else {
            // With no vector at all the shared empty list is used, which cannot be added to later.
            records = EmptyList.INSTANCE;
        }
        // Second pass over the same vector: type-1 and type-3 entries become observations built by
        // parseObservation, and every other type is dropped.
        FlatBufferReader rootVector2 = root.rootVector();
        List destination2;
        if (rootVector2 != null) {
            IntRange until2 = OptionalUtils.until(0, rootVector2.length());
            destination2 = new ArrayList<>();
            IntIterator it2 = until2.iterator();
            while (((IntProgressionIterator) it2).hasNext()) {
                FlatBufferReader entry = rootVector2.entryAt(it2.nextInt());
                ScoreEntry record;
                if (entry != null) {
                    byte type = entry.getType();
                    // Type 1 carries a plain float vector in slot 6 of the payload table; map keys
                    // are synthesised from element indices.
                    if (type == 1) {
                        FlatBufferReader valueTable = entry.valueTable();
                        if (valueTable != null) {
                            FlatBufferReader payload = valueTable.payload();
                            int vectorOffset;
                            int count;
                            if (payload != null && (vectorOffset = payload.offset(6)) != 0) {
                                // Count is 0 when the payload or its vector is missing, so the
                                // loop below runs zero times and parseObservation gets an empty
                                // map.
                                count = payload.vectorLength(vectorOffset);
                            } else {
                                count = 0;
                            }
                            IntRange indices = OptionalUtils.until(0, count);
                            // Pre-sizes the map from the element count with a floor of 16, so
                            // small or empty vectors still get a 16-entry capacity.
                            int capacity = OptionalUtils.coerceAtLeast(MapUtils.mapCapacity(CollectionUtils2.collectionSizeOrDefault(indices)), 16);
                            Map map = new LinkedHashMap<>(capacity);
                            IntIterator indexIterator = indices.iterator();
                            while (((IntProgressionIterator) indexIterator).hasNext()) {
                                int index = indexIterator.nextInt();
                                // Keys are decimal indices, so a vector [0.5, 0.25] produces the
                                // map {"0": 0.5, "1": 0.25} in insertion order.
                                String key = String.valueOf(index);
                                // The payload table is looked up again for every element instead
                                // of reusing the one above; both lookups read the same table.
                                FlatBufferReader values = valueTable.payload();
                                int valuesOffset;
                                float value;
                                if (values != null && (valuesOffset = values.offset(6)) != 0) {
                                    // Floats are 4 bytes each, so element 2 is read from
                                    // vectorStart + 8.
                                    value = values.buf.getFloat(values.vectorStart(valuesOffset) + index * 4);
                                } else {
                                    value = 0.0F;
                                }
                                map.put(key, value);
                            }
                            record = parseObservation(valueTable, map);
                        } else {
                            record = null;
                        }
                    } else if (type == 3) {
                        // Type 3 carries a vector of small tables in slot 4 of the payload, each
                        // holding a name string in slot 4 and a float in slot 6.
                        FlatBufferReader valueTable = entry.valueTable();
                        if (valueTable != null) {
                            FlatBufferReader payload = valueTable.payload();
                            int vectorOffset;
                            int count;
                            if (payload != null && (vectorOffset = payload.offset(4)) != 0) {
                                count = payload.vectorLength(vectorOffset);
                            } else {
                                count = 0;
                            }
                            IntRange indices = OptionalUtils.until(0, count);
                            int capacity = OptionalUtils.coerceAtLeast(MapUtils.mapCapacity(CollectionUtils2.collectionSizeOrDefault(indices)), 16);
                            Map map = new LinkedHashMap<>(capacity);
                            IntIterator indexIterator = indices.iterator();
                            while (((IntProgressionIterator) indexIterator).hasNext()) {
                                int index = indexIterator.nextInt();
                                FlatBufferReader names = valueTable.payload();
                                String key;
                                if (names != null) {
                                    // itemAt resolves element index to its table; a null result
                                    // falls through to the empty-string key.
                                    FlatBufferReader item = names.itemAt(index);
                                    if (item != null) {
                                        int keyOffset = item.offset(4);
                                        if (keyOffset != 0) {
                                            key = item.string(keyOffset + item.pos);
                                        } else {
                                            key = null;
                                        }
                                        // Every missing key becomes an empty string, so several
                                        // unnamed items collapse onto one map entry.
                                        if (key == null) {
                                            key = "";
                                        }
                                    } else {
                                        key = "";
                                    }
                                } else {
                                    key = "";
                                }
                                FlatBufferReader values = valueTable.payload();
                                FlatBufferReader valueItem;
                                int valueOffset;
                                float value;
                                // A missing payload, item or value slot all give 0.0, so an item
                                // without a value still appears in the map.
                                if (values != null && (valueItem = values.itemAt(index)) != null && (valueOffset = valueItem.offset(6)) != 0) {
                                    value = valueItem.buf.getFloat(valueOffset + valueItem.pos);
                                } else {
                                    value = 0.0F;
                                }
                                // The map keeps one value per key: with duplicate names the last
                                // item's value wins, though the key stays at the position of its
                                // first insertion.
                                map.put(key, value);
                            }
                            record = parseObservation(valueTable, map);
                        } else {
                            record = null;
                        }
                    } else {
                        // Only types 1 and 3 reach parseObservation; any other type, including 2,
                        // is skipped in this pass.
                        record = null;
                    }
                } else {
                    record = null;
                }
                if (record != null) {
                    destination2.add(record);
                }
            }
        } else {
            destination2 = EmptyList.INSTANCE;
        }
        // Both lists are non-null: each is either an ArrayList filled by its pass or the shared
        // empty list.
        return new ResultBundle(errorResult, string, records, destination2);
    }

    /**
     * Decodes either of two layouts: a Java object-serialization stream, or the tagged binary
     * format that toByteArray writes. The first two bytes choose the layout.
     */
    public static KeyValueData fromByteArray(byte[] byteArray) {
        int length = byteArray.length;
        // The 10240-byte cap matches the one toByteArray enforces, so oversized input is rejected
        // before any parsing.
        if (length > 10240) {
            throw new IllegalStateException("Data cannot occupy more than 10240 bytes when serialized");
        }
        // An empty array is a valid encoding of an empty map and returns the shared EMPTY instance
        // without reading anything.
        if (length == 0) {
            return KeyValueData.EMPTY;
        }
        Map toMap = new LinkedHashMap<>();
        try {
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(byteArray);
            // Peeks at the first two bytes to choose the decoder; a one-byte input leaves the
            // second byte at 0, which selects the tagged binary path.
            byte[] bArr = new byte[2];
            byteArrayInputStream.read(bArr);
            // 0xAC 0xED starts a Java object serialization stream
            boolean z = bArr[0] == -84 && bArr[1] == -19;
            // reset rewinds to the stream's default mark at offset 0, so the decoder chosen below
            // re-reads the header bytes it was chosen by.
            byteArrayInputStream.reset();
            if (z) {
                ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
                try {
                    // Layout: an int count, then count pairs of a UTF key and an object. A count
                    // larger than the data runs into end of stream, which is handled as an
                    // IOException below.
                    int readInt = objectInputStream.readInt();
                    for (int i = 0; i < readInt; i++) {
                        toMap.put(objectInputStream.readUTF(), objectInputStream.readObject());
                    }
                } catch (Throwable th) {
                    // On failure the stream is closed with the throwable passed along, and the
                    // original throwable is rethrown so the catches below can handle it.
                    CollectionUtils2.closeQuietly(objectInputStream, th);
                    throw th;
                }
                CollectionUtils2.closeQuietly(objectInputStream, null);
            } else {
                DataInputStream dataInputStream = new DataInputStream(byteArrayInputStream);
                try {
                    // The tagged layout starts with a fixed short header and a short version, and
                    // only version 1 is accepted; either mismatch throws IllegalStateException,
                    // which the IOException catches below do not handle.
                    short magic = dataInputStream.readShort();
                    if (magic != -21521) {
                        throw new IllegalStateException(HashUtils.withPrefix(magic, "Magic number doesn't match: "));
                    }
                    short version = dataInputStream.readShort();
                    if (version != 1) {
                        throw new IllegalStateException(HashUtils.withPrefix(version, "Unsupported version number: "));
                    }
                    // The entry count is trusted as it stands; a count larger than the data hits
                    // end of stream, which surfaces as an IOException.
                    int readInt2 = dataInputStream.readInt();
                    for (int i = 0; i < readInt2; i++) {
                        // Each entry is one type byte, then a value whose form depends on that
                        // byte, then the key: 0 is null, 1 to 7 are single Boolean, Byte, Integer,
                        // Long, Float, Double and String values, and 8 to 14 are arrays of the
                        // same kinds in that order.
                        byte readByte = dataInputStream.readByte();
                        Object value;
                        if (readByte == 0) {
                            value = null;
                        } else if (readByte == 1) {
                            value = dataInputStream.readBoolean();
                        } else if (readByte == 2) {
                            value = dataInputStream.readByte();
                        } else if (readByte == 3) {
                            value = dataInputStream.readInt();
                        } else if (readByte == 4) {
                            value = dataInputStream.readLong();
                        } else if (readByte == 5) {
                            value = dataInputStream.readFloat();
                        } else if (readByte == 6) {
                            value = dataInputStream.readDouble();
                        } else if (readByte == 7) {
                            value = dataInputStream.readUTF();
                        } else if (readByte == 8) {
                            // Each array is an int length followed by that many elements. A
                            // negative length makes the array allocation throw
                            // NegativeArraySizeException, which is not caught here.
                            int size = dataInputStream.readInt();
                            Boolean[] boolArr = new Boolean[size];
                            for (int j = 0; j < size; j++) {
                                boolArr[j] = dataInputStream.readBoolean();
                            }
                            value = boolArr;
                        } else if (readByte == 9) {
                            int size = dataInputStream.readInt();
                            Byte[] byteArr = new Byte[size];
                            for (int j = 0; j < size; j++) {
                                byteArr[j] = dataInputStream.readByte();
                            }
                            value = byteArr;
                        } else if (readByte == 10) {
                            int size = dataInputStream.readInt();
                            Integer[] numArr = new Integer[size];
                            for (int j = 0; j < size; j++) {
                                numArr[j] = dataInputStream.readInt();
                            }
                            value = numArr;
                        } else if (readByte == 11) {
                            int size = dataInputStream.readInt();
                            Long[] lArr = new Long[size];
                            for (int j = 0; j < size; j++) {
                                lArr[j] = dataInputStream.readLong();
                            }
                            value = lArr;
                        } else if (readByte == 12) {
                            int size = dataInputStream.readInt();
                            Float[] fArr = new Float[size];
                            for (int j = 0; j < size; j++) {
                                fArr[j] = dataInputStream.readFloat();
                            }
                            value = fArr;
                        } else if (readByte == 13) {
                            int size = dataInputStream.readInt();
                            Double[] dArr = new Double[size];
                            for (int j = 0; j < size; j++) {
                                dArr[j] = dataInputStream.readDouble();
                            }
                            value = dArr;
                        } else {
                            if (readByte != 14) {
                                // Any type byte above 14, or a negative one, ends decoding with
                                // IllegalStateException.
                                throw new IllegalStateException(HashUtils.withPrefix(readByte, "Unsupported type "));
                            }
                            int size = dataInputStream.readInt();
                            String[] strArr = new String[size];
                            for (int j = 0; j < size; j++) {
                                String utf = dataInputStream.readUTF();
                                // this marker stands in for null entries of string arrays
                                if (true == CollectionUtils2.areEqual(utf, "androidx.work.Data-95ed6082-b8e9-46e8-a73f-ff56f00f5d9d")) {
                                    utf = null;
                                }
                                strArr[j] = utf;
                            }
                            value = strArr;
                        }
                        // The key follows its value in the stream, the reverse of the usual order,
                        // and must stay in that order to match toByteArray.
                        toMap.put(dataInputStream.readUTF(), value);
                    }
                } catch (Throwable th) {
                    CollectionUtils2.closeQuietly(dataInputStream, th);
                    throw th;
                }
                CollectionUtils2.closeQuietly(dataInputStream, null);
            }
        } catch (IOException e) {
            // I/O and class-resolution failures are logged, and the entries decoded before the
            // failure are still returned, so truncated input gives a partial map instead of an
            // exception.
            String tag = LogTags.TAG;
            WorkLogger.get();
            Log.e(tag, "Error in Data#fromByteArray: ", e);
        } catch (ClassNotFoundException e) {
            String tag = LogTags.TAG;
            WorkLogger.get();
            Log.e(tag, "Error in Data#fromByteArray: ", e);
        }
        // The map keeps the stream's entry order, because LinkedHashMap preserves insertion order.
        return new KeyValueData(toMap);
    }

    /**
     * Encodes the map in the tagged layout read by fromByteArray. For {"a": 5} it writes header
     * short, version short, int count 1, type byte 3, int 5, then UTF "a" (2 length bytes plus 1),
     * 16 bytes in total.
     */
    public static byte[] toByteArray(KeyValueData keyValueData) {
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
            byte[] byteArray;
            try {
                // Header and version must match the values fromByteArray checks, or every stored
                // blob becomes unreadable.
                dataOutputStream.writeShort(-21521);
                dataOutputStream.writeShort(1);
                Map values = keyValueData.values;
                // The count is taken from the map before the loop, so the map must not change
                // while it is being written.
                dataOutputStream.writeInt(values.size());
                for (Map.Entry entry : (Set<Map.Entry>) values.entrySet()) {
                    String str = (String) entry.getKey();
                    Object value = entry.getValue();
                    if (value == null) {
                        dataOutputStream.writeByte(0);
                    } else if (value instanceof Boolean) {
                        dataOutputStream.writeByte(1);
                        dataOutputStream.writeBoolean((Boolean) value);
                    } else if (value instanceof Byte) {
                        dataOutputStream.writeByte(2);
                        dataOutputStream.writeByte(((Number) value).byteValue());
                    } else if (value instanceof Integer) {
                        dataOutputStream.writeByte(3);
                        dataOutputStream.writeInt(((Number) value).intValue());
                    } else if (value instanceof Long) {
                        dataOutputStream.writeByte(4);
                        dataOutputStream.writeLong(((Number) value).longValue());
                    } else if (value instanceof Float) {
                        dataOutputStream.writeByte(5);
                        dataOutputStream.writeFloat(((Number) value).floatValue());
                    } else if (value instanceof Double) {
                        dataOutputStream.writeByte(6);
                        dataOutputStream.writeDouble(((Number) value).doubleValue());
                    } else if (value instanceof String) {
                        dataOutputStream.writeByte(7);
                        dataOutputStream.writeUTF((String) value);
                    } else {
                        // A value that is neither a supported scalar nor an object array throws
                        // IllegalArgumentException, which escapes because only IOException is
                        // caught.
                        if (!(value instanceof Object[])) {
                            throw new IllegalArgumentException("Unsupported value type " + new ClassReference(value.getClass()).getSimpleName());
                        }
                        Object[] objArr = (Object[]) value;
                        ClassReference arrayType = new ClassReference(objArr.getClass());
                        int i;
                        // The array type code comes from the array's exact runtime class; any
                        // other element class, including Object[], throws
                        // IllegalArgumentException.
                        if (CollectionUtils2.areEqual(arrayType, new ClassReference(Boolean[].class))) {
                            i = 8;
                        } else if (CollectionUtils2.areEqual(arrayType, new ClassReference(Byte[].class))) {
                            i = 9;
                        } else if (CollectionUtils2.areEqual(arrayType, new ClassReference(Integer[].class))) {
                            i = 10;
                        } else if (CollectionUtils2.areEqual(arrayType, new ClassReference(Long[].class))) {
                            i = 11;
                        } else if (CollectionUtils2.areEqual(arrayType, new ClassReference(Float[].class))) {
                            i = 12;
                        } else if (CollectionUtils2.areEqual(arrayType, new ClassReference(Double[].class))) {
                            i = 13;
                        } else {
                            if (!CollectionUtils2.areEqual(arrayType, new ClassReference(String[].class))) {
                                throw new IllegalArgumentException("Unsupported value type " + new ClassReference(objArr.getClass()).getQualifiedName());
                            }
                            i = 14;
                        }
                        dataOutputStream.writeByte(i);
                        int length = objArr.length;
                        dataOutputStream.writeInt(length);
                        // A null or wrongly typed element is written as false, 0 or 0.0, so for
                        // numeric and boolean arrays a null element reads back as that default and
                        // not as null.
                        for (int i2 = 0; i2 < length; i2++) {
                            Object obj = objArr[i2];
                            if (i == 8) {
                                Boolean z = obj instanceof Boolean ? (Boolean) obj : null;
                                dataOutputStream.writeBoolean(z != null ? z.booleanValue() : false);
                            } else if (i == 9) {
                                Byte b = obj instanceof Byte ? (Byte) obj : null;
                                dataOutputStream.writeByte(b != null ? (int) b.byteValue() : 0);
                            } else if (i == 10) {
                                Integer integer = obj instanceof Integer ? (Integer) obj : null;
                                dataOutputStream.writeInt(integer != null ? integer.intValue() : 0);
                            } else if (i == 11) {
                                Long l = obj instanceof Long ? (Long) obj : null;
                                dataOutputStream.writeLong(l != null ? l.longValue() : 0L);
                            } else if (i == 12) {
                                Float f = obj instanceof Float ? (Float) obj : null;
                                dataOutputStream.writeFloat(f != null ? f.floatValue() : 0.0f);
                            } else if (i == 13) {
                                Double d = obj instanceof Double ? (Double) obj : null;
                                dataOutputStream.writeDouble(d != null ? d.doubleValue() : 0.0d);
                            } else {
                                String obj2 = obj instanceof String ? (String) obj : null;
                                // Null string elements are written as the sentinel, which
                                // fromByteArray turns back into null.
                                dataOutputStream.writeUTF(obj2 != null ? obj2 : "androidx.work.Data-95ed6082-b8e9-46e8-a73f-ff56f00f5d9d");
                            }
                        }
                    }
                    // The key is written last for each entry. writeUTF throws
                    // UTFDataFormatException, an IOException, for text whose encoding exceeds
                    // 65535 bytes, and that sends the call to the empty-array path.
                    dataOutputStream.writeUTF(str);
                }
                dataOutputStream.flush();
                // The size check runs only after everything is written, and its
                // IllegalStateException is not an IOException, so it reaches the caller instead of
                // being logged.
                if (dataOutputStream.size() > 10240) {
                    throw new IllegalStateException("Data cannot occupy more than 10240 bytes when serialized");
                }
                byteArray = byteArrayOutputStream.toByteArray();
            } catch (Throwable th) {
                // Closes the stream while keeping the original throwable, then rethrows it so the
                // outer catch or the caller still sees it.
                CollectionUtils2.closeQuietly(dataOutputStream, th);
                throw th;
            }
            CollectionUtils2.closeQuietly(dataOutputStream, null);
            return byteArray;
        } catch (IOException e) {
            // Only I/O failures end here; they are logged and produce an empty array, which
            // fromByteArray decodes as the empty map.
            String tag = LogTags.TAG;
            WorkLogger.get();
            Log.e(tag, "Error in Data#toByteArray: ", e);
            return new byte[0];
        }
    }

    /**
     * Encodes the new object only for the checks that encoding makes: an unsupported value type or
     * a result over 10240 bytes throws here, and the bytes themselves are thrown away.
     */
    public static KeyValueData fromMap(Map map) {
        KeyValueData keyValueData = new KeyValueData(map);
        toByteArray(keyValueData);
        return keyValueData;
    }

    /**
     * Puts one value into map under key str after normalising it: null stays null, supported
     * scalars, strings and boxed or string arrays go in unchanged, and primitive arrays are copied
     * into boxed arrays.
     */
    public static void putConverted(String str, Object obj, Map map) {
        Object converted;
        if (obj == null) {
            converted = null;
        } else {
            ClassReference name = new ClassReference(obj.getClass());
            // The value is passed through unchanged only when its class matches one of these 14
            // references; everything else must be a primitive array to be accepted.
            if (!CollectionUtils2.areEqual(name, new ClassReference(Boolean.TYPE)) && !CollectionUtils2.areEqual(name, new ClassReference(Byte.TYPE)) && !CollectionUtils2.areEqual(name, new ClassReference(Integer.TYPE)) && !CollectionUtils2.areEqual(name, new ClassReference(Long.TYPE)) && !CollectionUtils2.areEqual(name, new ClassReference(Float.TYPE)) && !CollectionUtils2.areEqual(name, new ClassReference(Double.TYPE)) && !CollectionUtils2.areEqual(name, new ClassReference(String.class)) && !CollectionUtils2.areEqual(name, new ClassReference(Boolean[].class)) && !CollectionUtils2.areEqual(name, new ClassReference(Byte[].class)) && !CollectionUtils2.areEqual(name, new ClassReference(Integer[].class)) && !CollectionUtils2.areEqual(name, new ClassReference(Long[].class)) && !CollectionUtils2.areEqual(name, new ClassReference(Float[].class)) && !CollectionUtils2.areEqual(name, new ClassReference(Double[].class)) && !CollectionUtils2.areEqual(name, new ClassReference(String[].class))) {
                // primitive arrays are stored boxed
                Object[] boxed;
                // Each primitive array is copied element by element into a new boxed array of the
                // same length, so later changes to the source array do not reach the map.
                if (CollectionUtils2.areEqual(name, new ClassReference(boolean[].class))) {
                    boolean[] source = (boolean[]) obj;
                    int length = source.length;
                    Boolean[] target = new Boolean[length];
                    for (int i = 0; i < length; i++) {
                        target[i] = source[i];
                    }
                    boxed = target;
                } else if (CollectionUtils2.areEqual(name, new ClassReference(byte[].class))) {
                    byte[] source = (byte[]) obj;
                    int length2 = source.length;
                    Byte[] target = new Byte[length2];
                    for (int i = 0; i < length2; i++) {
                        target[i] = source[i];
                    }
                    boxed = target;
                } else if (CollectionUtils2.areEqual(name, new ClassReference(int[].class))) {
                    int[] source = (int[]) obj;
                    int length3 = source.length;
                    Integer[] target = new Integer[length3];
                    for (int i = 0; i < length3; i++) {
                        target[i] = source[i];
                    }
                    boxed = target;
                } else if (CollectionUtils2.areEqual(name, new ClassReference(long[].class))) {
                    long[] source = (long[]) obj;
                    int length4 = source.length;
                    Long[] target = new Long[length4];
                    for (int i = 0; i < length4; i++) {
                        target[i] = source[i];
                    }
                    boxed = target;
                } else if (CollectionUtils2.areEqual(name, new ClassReference(float[].class))) {
                    float[] source = (float[]) obj;
                    int length5 = source.length;
                    Float[] target = new Float[length5];
                    for (int i = 0; i < length5; i++) {
                        target[i] = source[i];
                    }
                    boxed = target;
                } else {
                    if (!CollectionUtils2.areEqual(name, new ClassReference(double[].class))) {
                        // Any other class, such as a char array or a List, throws
                        // IllegalArgumentException naming the key and its type, and nothing is put
                        // into the map.
                        throw new IllegalArgumentException("Key " + str + " has invalid type " + name);
                    }
                    double[] source = (double[]) obj;
                    int length6 = source.length;
                    Double[] target = new Double[length6];
                    for (int i = 0; i < length6; i++) {
                        target[i] = source[i];
                    }
                    boxed = target;
                }
                converted = boxed;
            } else {
                converted = obj;
            }
        }
        // An existing entry for the same key is replaced.
        map.put(str, converted);
    }

    /**
     * Copies every entry of map into map2 through putConverted, so the first entry of an
     * unsupported type throws partway through and leaves the entries before it already copied.
     */
    public static void putAllConverted(Map map, Map map2) {
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            putConverted((String) entry.getKey(), entry.getValue(), map2);
        }
    }

    /**
     * Stores obj with no conversion or type check, so it can add values that toByteArray later
     * rejects.
     */
    public static void putRaw(String str, Object obj, Map map) {
        map.put(str, obj);
    }

    /**
     * Builds a FlatBuffer from the wrapped name-to-message map and returns a reader on its root
     * table. The builder writes from the end of the buffer toward the front, so every string,
     * vector and child table must be finished before the table that points to it is started.
     */
    public static FlatBufferReader serialize(WrappedValue wrappedValue) {
        OrderedMap orderedMap = new OrderedMap();
        // Copies the payload into an OrderedMap first, so entries are written in that map's
        // iteration order.
        orderedMap.putAll(wrappedValue.payload);
        Map map = orderedMap.getMap();
        ByteBuilder byteBuilder = new ByteBuilder(50);
        // The default key string is written once, at the start; it serves as the root's key and is
        // shared by any entry stored under that same key.
        int defaultKeyOffset = Writers.writeStringField(byteBuilder, "/internal/moirai_default/1");
        List mutableListImpl = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String str = (String) entry.getKey();
            ProtoMessage protoMessage = (ProtoMessage) entry.getValue();
            int keyOffset;
            // Reusing the earlier string offset keeps the default key from being stored twice in
            // the buffer.
            if (CollectionUtils2.areEqual(str, "/internal/moirai_default/1")) {
                keyOffset = defaultKeyOffset;
            } else {
                keyOffset = Writers.writeStringField(byteBuilder, str);
            }
            OrderedMap fieldValues = new OrderedMap();
            // Every handler pulls one sub-message out of the entry's message and tags it with its
            // field number; handlers that return null add no field.
            for (FieldMapping mapping : (List<FieldMapping>) Writers.handlers) {
                Object fieldValue = ((EventFilter) mapping.extractor).apply(protoMessage);
                if (fieldValue != null) {
                    fieldValues.put(mapping.number, fieldValue);
                }
            }
            Map fields = fieldValues.getMap();
            List fieldOffsets = new ArrayList();
            for (Map.Entry fieldEntry : (Set<Map.Entry>) fields.entrySet()) {
                int fieldNumber = ((Number) fieldEntry.getKey()).intValue();
                ProtoMessage fieldMessage = (ProtoMessage) fieldEntry.getValue();
                int featureOffset;
                // Each sub-table is written only when its presence bit is set, otherwise its
                // offset stays 0 and the parent leaves that slot empty. A missing nested message
                // falls back to its default instance.
                if ((fieldMessage.bitField0 & 1) != 0) {
                    ProtoLayerA featureConfig = fieldMessage.featureConfig;
                    if (featureConfig == null) {
                        featureConfig = ProtoLayerA.DEFAULT_INSTANCE;
                    }
                    int labelOffset;
                    if ((featureConfig.version & 2) != 0) {
                        ProtoSubLayerA labelConfig = featureConfig.deviceInfo;
                        if (labelConfig == null) {
                            labelConfig = ProtoSubLayerA.DEFAULT_INSTANCE;
                        }
                        int keyString = (labelConfig.bitField0 & 1) != 0 ? byteBuilder.createString(labelConfig.key) : 0;
                        int valueString = (labelConfig.bitField0 & 2) != 0 ? byteBuilder.createString(labelConfig.value) : 0;
                        // prep opens a table with the given number of slots. Strings must already
                        // exist at this point, because nothing else can be written while a table
                        // is open.
                        byteBuilder.prep(2);
                        HashUtils.addOffset1(byteBuilder, valueString);
                        HashUtils.addOffset0(byteBuilder, keyString);
                        labelOffset = byteBuilder.offset();
                    } else {
                        labelOffset = 0;
                    }
                    int nameOffset;
                    if ((featureConfig.version & 1) != 0) {
                        ProtoSubLayerB nameConfig = featureConfig.settings;
                        if (nameConfig == null) {
                            nameConfig = ProtoSubLayerB.DEFAULT_INSTANCE;
                        }
                        int nameString = (nameConfig.bitField0 & 1) != 0 ? byteBuilder.createString(nameConfig.name) : 0;
                        byteBuilder.prep(1);
                        HashUtils.addOffset0(byteBuilder, nameString);
                        nameOffset = byteBuilder.offset();
                    } else {
                        nameOffset = 0;
                    }
                    int entryOffset;
                    if ((featureConfig.version & 4) != 0) {
                        ProtoNodeA entryProto = featureConfig.stats;
                        if (entryProto == null) {
                            entryProto = ProtoNodeA.DEFAULT_INSTANCE;
                        }
                        entryOffset = Writers.writeEncodedField(entryProto, byteBuilder);
                    } else {
                        entryOffset = 0;
                    }
                    int entryListOffset;
                    if ((featureConfig.version & 8) != 0) {
                        ProtoNodeList entryList = featureConfig.options;
                        if (entryList == null) {
                            entryList = ProtoNodeList.DEFAULT_INSTANCE;
                        }
                        Iterable entries = entryList.entries;
                        Collection entryOffsets = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(entries));
                        for (ProtoNodeA item : (Iterable<ProtoNodeA>) entries) {
                            entryOffsets.add(Writers.writeEncodedField(item, byteBuilder));
                        }
                        int entryVector = HashUtils.createOffsetVector(byteBuilder, CollectionUtils2.toIntArray(entryOffsets));
                        byteBuilder.prep(1);
                        HashUtils.addOffset0(byteBuilder, entryVector);
                        entryListOffset = byteBuilder.offset();
                    } else {
                        entryListOffset = 0;
                    }
                    // The feature table has 7 slots. Slots 1, 5 and 6 are always given offset 0,
                    // and the other four hold the children built above.
                    byteBuilder.prep(7);
                    byteBuilder.addOffset(6, 0);
                    byteBuilder.addOffset(5, 0);
                    byteBuilder.addOffset(4, entryListOffset);
                    byteBuilder.addOffset(3, entryOffset);
                    HashUtils.addOffset2(byteBuilder, labelOffset);
                    byteBuilder.addOffset(1, 0);
                    HashUtils.addOffset0(byteBuilder, nameOffset);
                    featureOffset = byteBuilder.offset();
                } else {
                    featureOffset = 0;
                }
                int tensorConfigOffset;
                if ((fieldMessage.bitField0 & 4) != 0) {
                    ProtoLayerB tensorConfig = fieldMessage.tensorConfig;
                    if (tensorConfig == null) {
                        tensorConfig = ProtoLayerB.DEFAULT_INSTANCE;
                    }
                    int tensorSetOffset;
                    if ((tensorConfig.count & 1) != 0) {
                        SourceType tensorSet = tensorConfig.summary;
                        if (tensorSet == null) {
                            tensorSet = SourceType.DEFAULT_INSTANCE;
                        }
                        int setName = (tensorSet.bitField0 & 1) != 0 ? byteBuilder.createString(tensorSet.name) : 0;
                        int setVersion = (tensorSet.bitField0 & 2) != 0 ? byteBuilder.createString(tensorSet.version) : 0;
                        int setPath = (tensorSet.bitField0 & 4) != 0 ? byteBuilder.createString(tensorSet.path) : 0;
                        Iterable tensors = tensorSet.items;
                        Collection tensorOffsets = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(tensors));
                        for (TensorProto tensor : (Iterable<TensorProto>) tensors) {
                            int tensorName = (tensor.bitField0 & 1) != 0 ? byteBuilder.createString(tensor.name) : 0;
                            ProtoIntList shape = tensor.shape;
                            int[] dims = CollectionUtils2.toIntArray(shape);
                            int dimCount = dims.length;
                            // The builder writes vectors from the back, so pushing elements from
                            // last to first leaves them in their original order when read.
                            byteBuilder.startVector(4, dimCount, 4);
                            while (--dimCount >= 0) {
                                byteBuilder.putInt(dims[dimCount]);
                            }
                            int shapeVector = byteBuilder.endVector();
                            int dataOffset;
                            if ((tensor.bitField0 & 2) != 0) {
                                TensorData data = tensor.data;
                                if (data == null) {
                                    data = TensorData.DEFAULT_INSTANCE;
                                }
                                int valuesOffset;
                                // Only value case 1, a float list, is encoded; any other case
                                // leaves an empty values slot inside the data table.
                                if (data.valueCase == 1) {
                                    FloatValues floatValues = (FloatValues) data.value;
                                    Collection values = floatValues.values;
                                    int size = values.size();
                                    float[] floats = new float[size];
                                    Iterator iterator = values.iterator();
                                    int index = 0;
                                    while (iterator.hasNext()) {
                                        floats[index] = ((Number) iterator.next()).floatValue();
                                        index++;
                                    }
                                    // Uses the same reverse-order push as the shape vector, with
                                    // 4-byte floats aligned on 4 bytes.
                                    byteBuilder.startVector(4, size, 4);
                                    while (--size >= 0) {
                                        byteBuilder.putFloat(floats[size]);
                                    }
                                    int floatVector = byteBuilder.endVector();
                                    byteBuilder.prep(1);
                                    HashUtils.addOffset0(byteBuilder, floatVector);
                                    valuesOffset = byteBuilder.offset();
                                } else {
                                    valuesOffset = 0;
                                }
                                byteBuilder.prep(1);
                                HashUtils.addOffset0(byteBuilder, valuesOffset);
                                dataOffset = byteBuilder.offset();
                            } else {
                                dataOffset = 0;
                            }
                            // Each tensor table holds name, shape and data in slots 0 to 2; its
                            // offset is saved so the tensor vector can be built once all tensors
                            // exist.
                            byteBuilder.prep(3);
                            HashUtils.addOffset2(byteBuilder, dataOffset);
                            HashUtils.addOffset1(byteBuilder, shapeVector);
                            HashUtils.addOffset0(byteBuilder, tensorName);
                            tensorOffsets.add(byteBuilder.offset());
                        }
                        int tensorVector = HashUtils.createOffsetVector(byteBuilder, CollectionUtils2.toIntArray(tensorOffsets));
                        byteBuilder.prep(5);
                        byteBuilder.addOffset(4, 0);
                        byteBuilder.addOffset(3, tensorVector);
                        HashUtils.addOffset2(byteBuilder, setPath);
                        HashUtils.addOffset1(byteBuilder, setVersion);
                        HashUtils.addOffset0(byteBuilder, setName);
                        tensorSetOffset = byteBuilder.offset();
                    } else {
                        tensorSetOffset = 0;
                    }
                    int modelInfoOffset;
                    if ((tensorConfig.count & 2) != 0) {
                        ProtoSubLayerC modelInfo = tensorConfig.details;
                        if (modelInfo == null) {
                            modelInfo = ProtoSubLayerC.DEFAULT_INSTANCE;
                        }
                        int modelName = (modelInfo.bitField0 & 1) != 0 ? byteBuilder.createString(modelInfo.name) : 0;
                        int modelVersion = (modelInfo.bitField0 & 2) != 0 ? byteBuilder.createString(modelInfo.version) : 0;
                        int modelBits = modelInfo.bitField0;
                        // A flag whose presence bit is clear is written as false, the same as an
                        // explicit false.
                        boolean enabled = (modelBits & 4) != 0 ? modelInfo.enabled : false;
                        boolean required = (modelBits & 8) != 0 ? modelInfo.required : false;
                        byteBuilder.prep(4);
                        HashUtils.addOffset1(byteBuilder, modelVersion);
                        HashUtils.addOffset0(byteBuilder, modelName);
                        byteBuilder.addBoolean(3, required);
                        byteBuilder.addBoolean(2, enabled);
                        modelInfoOffset = byteBuilder.offset();
                    } else {
                        modelInfoOffset = 0;
                    }
                    int outputInfoOffset;
                    if ((tensorConfig.count & 4) != 0) {
                        ProtoSubLayerD outputInfo = tensorConfig.metadata;
                        if (outputInfo == null) {
                            outputInfo = ProtoSubLayerD.DEFAULT_INSTANCE;
                        }
                        int outputName = (outputInfo.bitField0 & 1) != 0 ? byteBuilder.createString(outputInfo.name) : 0;
                        byteBuilder.prep(1);
                        HashUtils.addOffset0(byteBuilder, outputName);
                        outputInfoOffset = byteBuilder.offset();
                    } else {
                        outputInfoOffset = 0;
                    }
                    // Slot numbers, not the order of these calls, decide where each child is read
                    // from, so tensor set, model info and output info land in slots 0, 1 and 2.
                    byteBuilder.prep(5);
                    HashUtils.addOffset0(byteBuilder, tensorSetOffset);
                    HashUtils.addOffset1(byteBuilder, modelInfoOffset);
                    HashUtils.addOffset2(byteBuilder, outputInfoOffset);
                    tensorConfigOffset = byteBuilder.offset();
                } else {
                    tensorConfigOffset = 0;
                }
                int numericOffset;
                if ((fieldMessage.bitField0 & 2) != 0) {
                    ProtoLayerD numericConfig = fieldMessage.numericConfig;
                    if (numericConfig == null) {
                        numericConfig = ProtoLayerD.DEFAULT_INSTANCE;
                    }
                    int valueTableOffset;
                    if ((numericConfig.id & 1) != 0) {
                        PolicyType valueTable = numericConfig.hardware;
                        if (valueTable == null) {
                            valueTable = PolicyType.DEFAULT_INSTANCE;
                        }
                        ProtoDoubleList valueList = valueTable.values;
                        double[] doubles = CollectionUtils2.toDoubleArray(valueList);
                        int doubleCount = doubles.length;
                        // Doubles use 8-byte element size and alignment, in the same reverse push
                        // order as the float vectors.
                        byteBuilder.startVector(8, doubleCount, 8);
                        while (--doubleCount >= 0) {
                            byteBuilder.putDouble(doubles[doubleCount]);
                        }
                        int doubleVector = byteBuilder.endVector();
                        Iterable labels = valueTable.labels;
                        Collection labelOffsets = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(labels));
                        for (String label : (Iterable<String>) labels) {
                            labelOffsets.add(byteBuilder.createString(label));
                        }
                        int labelVector = HashUtils.createOffsetVector(byteBuilder, CollectionUtils2.toIntArray(labelOffsets));
                        byteBuilder.prep(2);
                        HashUtils.addOffset1(byteBuilder, labelVector);
                        HashUtils.addOffset0(byteBuilder, doubleVector);
                        valueTableOffset = byteBuilder.offset();
                    } else {
                        valueTableOffset = 0;
                    }
                    int lowerTableOffset;
                    if ((numericConfig.id & 2) != 0) {
                        ProtoSubLayerF lowerTable = numericConfig.software;
                        if (lowerTable == null) {
                            lowerTable = ProtoSubLayerF.DEFAULT_INSTANCE;
                        }
                        ProtoDoubleList valueList = lowerTable.values;
                        int doubleVector = HashUtils.createDoubleVector(byteBuilder, CollectionUtils2.toDoubleArray(valueList));
                        Iterable labels = lowerTable.labels;
                        Collection labelOffsets = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(labels));
                        for (String label : (Iterable<String>) labels) {
                            labelOffsets.add(byteBuilder.createString(label));
                        }
                        // Lower and upper value tables use the same
                        // double-vector-plus-label-vector shape as the first one, built through
                        // shared HashUtils helpers instead of inline code.
                        lowerTableOffset = HashUtils.createValueTable(byteBuilder, doubleVector, HashUtils.createOffsetVector(byteBuilder, CollectionUtils2.toIntArray(labelOffsets)));
                    } else {
                        lowerTableOffset = 0;
                    }
                    int upperTableOffset;
                    if ((numericConfig.id & 4) != 0) {
                        ValueType upperTable = numericConfig.network;
                        if (upperTable == null) {
                            upperTable = ValueType.DEFAULT_INSTANCE;
                        }
                        ProtoDoubleList valueList = upperTable.values;
                        int doubleVector = HashUtils.createDoubleVector(byteBuilder, CollectionUtils2.toDoubleArray(valueList));
                        Iterable labels = upperTable.labels;
                        Collection labelOffsets = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(labels));
                        for (String label : (Iterable<String>) labels) {
                            labelOffsets.add(byteBuilder.createString(label));
                        }
                        upperTableOffset = HashUtils.createValueTable(byteBuilder, doubleVector, HashUtils.createOffsetVector(byteBuilder, CollectionUtils2.toIntArray(labelOffsets)));
                    } else {
                        upperTableOffset = 0;
                    }
                    byteBuilder.prep(3);
                    HashUtils.addOffset2(byteBuilder, upperTableOffset);
                    HashUtils.addOffset1(byteBuilder, lowerTableOffset);
                    HashUtils.addOffset0(byteBuilder, valueTableOffset);
                    numericOffset = byteBuilder.offset();
                } else {
                    numericOffset = 0;
                }
                int scoreOffset;
                if ((fieldMessage.bitField0 & 8) != 0) {
                    FourthMessage scoreConfig = fieldMessage.scoreConfig;
                    if (scoreConfig == null) {
                        scoreConfig = FourthMessage.DEFAULT_INSTANCE;
                    }
                    int thresholdListOffset;
                    if ((scoreConfig.presence & 1) != 0) {
                        ProtoSubLayerH thresholdList = scoreConfig.subLayerH;
                        if (thresholdList == null) {
                            thresholdList = ProtoSubLayerH.DEFAULT_INSTANCE;
                        }
                        Iterable thresholds = thresholdList.thresholds;
                        Collection thresholdOffsets = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(thresholds));
                        for (Threshold threshold : (Iterable<Threshold>) thresholds) {
                            // A threshold whose presence bit is clear counts as 0.
                            float floatValue = ((threshold.bitField0 & 1) != 0 ? (Number) Float.valueOf(threshold.value) : Integer.valueOf(0))
                                    .floatValue();
                            byteBuilder.prep(1);
                            // A zero threshold is left out of its one-slot table entirely, so a
                            // reader sees the field as absent and falls back to its default.
                            if (floatValue != 0.0) {
                                byteBuilder.putFloat(floatValue);
                                byteBuilder.slot(0);
                            }
                            thresholdOffsets.add(byteBuilder.offset());
                        }
                        int thresholdVector = HashUtils.createOffsetVector(byteBuilder, CollectionUtils2.toIntArray(thresholdOffsets));
                        byteBuilder.prep(1);
                        HashUtils.addOffset0(byteBuilder, thresholdVector);
                        thresholdListOffset = byteBuilder.offset();
                    } else {
                        thresholdListOffset = 0;
                    }
                    int settingsOffset;
                    if ((scoreConfig.presence & 2) != 0) {
                        ProtoSubLayerI settings = scoreConfig.subLayerI;
                        if (settings == null) {
                            settings = ProtoSubLayerI.DEFAULT_INSTANCE;
                        }
                        int settingsBits = settings.bitField0;
                        int mode;
                        // The proto enum number is shifted down by one, with 0 treated like 1:
                        // numbers 0 and 1 both give byte 0, and 3 gives 2.
                        if ((settingsBits & 1) != 0) {
                            mode = HashUtils.enumNumber(settings.mode);
                            if (mode == 0) {
                                mode = 1;
                            }
                            mode--;
                        } else {
                            mode = 0;
                        }
                        int kind;
                        if ((settingsBits & 2) != 0) {
                            kind = HashUtils.enumNumber(settings.kind);
                            if (kind == 0) {
                                kind = 1;
                            }
                            kind--;
                        } else {
                            kind = 0;
                        }
                        int settingsName = (settingsBits & 4) != 0 ? byteBuilder.createString(settings.name) : 0;
                        int currentBits = settings.bitField0;
                        // Counts and limits whose presence bits are clear are written as 0.
                        int count = (currentBits & 8) != 0 ? settings.count : 0;
                        int limit = (currentBits & 0x10) != 0 ? settings.limit : 0;
                        int durationOffset;
                        if ((currentBits & 0x20) != 0) {
                            ProtoDuration duration = settings.duration;
                            if (duration == null) {
                                duration = ProtoDuration.DEFAULT_INSTANCE;
                            }
                            int durationBits = duration.bitField0;
                            long seconds;
                            if ((durationBits & 1) != 0) {
                                seconds = duration.seconds;
                            } else {
                                seconds = 0L;
                            }
                            int nanos = (durationBits & 2) != 0 ? duration.nanos : 0;
                            byteBuilder.prep(2);
                            // Seconds are written only when non-zero. pad aligns the buffer to 8
                            // bytes before the raw putLong, and slot(0) records the position in
                            // the duration table's first slot.
                            if (seconds != 0L) {
                                byteBuilder.pad(8, 0);
                                byteBuilder.buffer.putLong(byteBuilder.space -= 8, seconds);
                                byteBuilder.slot(0);
                            }
                            byteBuilder.addInt(1, nanos);
                            durationOffset = byteBuilder.offset();
                        } else {
                            durationOffset = 0;
                        }
                        // Narrowing to a byte keeps only the low 8 bits, so enum numbers above 256
                        // would wrap.
                        byte kindByte = (byte) kind;
                        byte modeByte = (byte) mode;
                        byteBuilder.prep(6);
                        byteBuilder.addOffset(5, durationOffset);
                        byteBuilder.addInt(4, limit);
                        byteBuilder.addInt(3, count);
                        HashUtils.addOffset2(byteBuilder, settingsName);
                        byteBuilder.addByte(1, kindByte);
                        byteBuilder.addByte(0, modeByte);
                        settingsOffset = byteBuilder.offset();
                    } else {
                        settingsOffset = 0;
                    }
                    byteBuilder.prep(2);
                    HashUtils.addOffset1(byteBuilder, settingsOffset);
                    HashUtils.addOffset0(byteBuilder, thresholdListOffset);
                    scoreOffset = byteBuilder.offset();
                } else {
                    scoreOffset = 0;
                }
                // The message table has 10 slots. Slot 1 is never written and slots 5 to 9 are
                // always given 0; feature, numeric, tensor and score tables sit in slots 0, 2, 3
                // and 4.
                byteBuilder.prep(10);
                byteBuilder.addOffset(9, 0);
                byteBuilder.addOffset(8, 0);
                byteBuilder.addOffset(7, 0);
                byteBuilder.addOffset(6, 0);
                byteBuilder.addOffset(5, 0);
                byteBuilder.addOffset(4, scoreOffset);
                byteBuilder.addOffset(3, tensorConfigOffset);
                HashUtils.addOffset2(byteBuilder, numericOffset);
                HashUtils.addOffset0(byteBuilder, featureOffset);
                int messageOffset = byteBuilder.offset();
                // Each field becomes an entry table holding key string, field number and message
                // table in slots 0, 1 and 2; a key with several fields yields several entries that
                // share one key string.
                byteBuilder.prep(3);
                HashUtils.addOffset2(byteBuilder, messageOffset);
                byteBuilder.addInt(1, fieldNumber);
                HashUtils.addOffset0(byteBuilder, keyOffset);
                fieldOffsets.add(Integer.valueOf(byteBuilder.offset()));
            }
            // Field entries from all map keys are gathered into one flat list, in key order and
            // then field order.
            mutableListImpl.addAll(CollectionUtils2.toList(fieldOffsets));
        }
        int[] array = CollectionUtils2.toIntArray(CollectionUtils2.toList(mutableListImpl));
        int length = array.length;
        // The root vector holds every entry offset, pushed in reverse so it reads back in list
        // order.
        byteBuilder.startVector(4, length, 4);
        while (--length >= 0) {
            byteBuilder.putOffset(array[length]);
        }
        int endVector = byteBuilder.endVector();
        // The root table has two slots: the default key in slot 0 and the entry vector in slot 1.
        byteBuilder.prep(2);
        HashUtils.addOffset1(byteBuilder, endVector);
        HashUtils.addOffset0(byteBuilder, defaultKeyOffset);
        int offset = byteBuilder.offset();
        // This finishes the buffer: pad aligns the space before the root offset to the largest
        // alignment used, and putOffset writes the root offset that readers start from.
        byteBuilder.pad(byteBuilder.minAlign, 4);
        byteBuilder.putOffset(offset);
        ((Buffer) byteBuilder.buffer).position(byteBuilder.space);
        // Buffer position now marks the start of the finished data, because the builder filled the
        // buffer from its end.
        ByteBuffer byteBuffer = byteBuilder.buffer;
        FlatBufferReader flatBufferReader = new FlatBufferReader((char[]) null);
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        // The root offset at the start is stored relative to that start, so the absolute root
        // table position is the int read there plus position.
        flatBufferReader.init(byteBuffer.getInt(byteBuffer.position()) + byteBuffer.position(), byteBuffer);
        return flatBufferReader;
    }

    /**
     * Turns each named FeatureTensor into a TensorProto with name, shape and float data, keeping
     * the map's iteration order in the list.
     */
    public static List toTensorProtos(Map map) {
        ArrayList list = new ArrayList<>(map.size());
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String key = (String) entry.getKey();
            FeatureTensor value = (FeatureTensor) entry.getValue();
            LiteBuilder tensorBuilder = TensorProto.DEFAULT_INSTANCE.createBuilder();
            // The lite builder may still share an immutable instance, so copyOnWrite runs before
            // every direct field write; a write without it could change a shared default instance.
            if (!tensorBuilder.instance.isMutable()) {
                tensorBuilder.copyOnWrite();
            }
            TensorProto tensor = (TensorProto) tensorBuilder.instance;
            // Bit 1 marks the name as present and bit 2, set further down, marks the data;
            // serialize checks these same bits.
            tensor.bitField0 |= 1;
            tensor.name = key;
            // Each float takes 4 bytes, so shape [2, 3] has 6 elements and needs a buffer limit of
            // exactly 24; any other limit throws IllegalStateException.
            int flatSize = FeatureTensor.flatSize(value.shape);
            int limit = value.buffer.limit();
            value.checkShape();
            // The message is formatted on every pass, including when the sizes match.
            String message = String.format("The size of underlying ByteBuffer (%d) and the shape (%s) do not match. The ByteBuffer may have been changed.",
                    Integer.valueOf(value.buffer.limit()), Arrays.toString(value.shape));
            if (limit != flatSize * 4) {
                throw new IllegalStateException(String.valueOf(message));
            }
            int[] shape = value.shape;
            // The shape is copied before being wrapped as a list, so the proto does not see later
            // changes to the tensor's own array.
            int[] shapeCopy = Arrays.copyOf(shape, shape.length);
            Iterable shapeValues = shapeCopy.length == 0 ? EmptyList.INSTANCE : ArraysKt.asList(shapeCopy);
            if (!tensorBuilder.instance.isMutable()) {
                tensorBuilder.copyOnWrite();
            }
            TensorProto shapeTarget = (TensorProto) tensorBuilder.instance;
            ProtoIntList shapeList = shapeTarget.shape;
            // A list still shared with the default instance is replaced by a mutable copy before
            // elements are appended.
            if (!shapeList.isModifiable()) {
                shapeTarget.shape = LiteMessage.mutableCopy(shapeList);
            }
            LiteMessageBase.addAll(shapeValues, shapeTarget.shape);
            LiteBuilder dataBuilder = TensorData.DEFAULT_INSTANCE.createBuilder();
            LiteBuilder valuesBuilder = FloatValues.DEFAULT_INSTANCE.createBuilder();
            float[] floats = value.getFloatArray();
            // Empty arrays map to the shared empty list; otherwise the floats are wrapped as a
            // list view and appended one by one.
            Iterable floatValues = floats.length == 0 ? EmptyList.INSTANCE : ArraysKt.asList(floats);
            if (!valuesBuilder.instance.isMutable()) {
                valuesBuilder.copyOnWrite();
            }
            FloatValues valuesTarget = (FloatValues) valuesBuilder.instance;
            ProtoFloatList floatList = valuesTarget.values;
            if (!floatList.isModifiable()) {
                valuesTarget.values = LiteMessage.mutableCopy(floatList);
            }
            LiteMessageBase.addAll(floatValues, valuesTarget.values);
            FloatValues builtValues = (FloatValues) valuesBuilder.build();
            if (!dataBuilder.instance.isMutable()) {
                dataBuilder.copyOnWrite();
            }
            TensorData dataTarget = (TensorData) dataBuilder.instance;
            dataTarget.value = builtValues;
            // Value case 1 selects the float-values variant, which is the only case serialize
            // encodes.
            dataTarget.valueCase = 1;
            TensorData builtData = (TensorData) dataBuilder.build();
            if (!tensorBuilder.instance.isMutable()) {
                tensorBuilder.copyOnWrite();
            }
            TensorProto dataOwner = (TensorProto) tensorBuilder.instance;
            dataOwner.data = builtData;
            dataOwner.bitField0 |= 2;
            list.add((TensorProto) tensorBuilder.build());
        }
        return list;
    }

    /**
     * Shifts 0, 1 and 2 up by one to 1, 2 and 3; every other input, negatives included, maps to 0.
     */
    public static int toEnumNumber(int i) {
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    return 0;
                }
                return 3;
            }
            return 2;
        }
        return 1;
    }

    /**
     * Wraps a single message under the fixed default key, the key whose string serialize stores
     * only once.
     */
    public static WrappedValue wrapMessage(ProtoMessage protoMessage) {
        return new WrappedValue(WorkerMap.create("/internal/moirai_default/1", protoMessage));
    }

    /**
     * Fills a worker map builder by applying an ExtraItemsWriter created from the list and the
     * argument 1, then wraps the built map.
     */
    public static WrappedValue fromList(List list) {
        EventFilter extraItemsWriter = new ExtraItemsWriter(list, 1);
        WorkerMapBuilder workerMapBuilder = new WorkerMapBuilder();
        extraItemsWriter.apply(workerMapBuilder);
        return new WrappedValue(workerMapBuilder.build());
    }

    /**
     * Builds a ScoreEntry from an observation table: the time comes from a nested table in slot
     * 10, and the two name strings from slots 4 and 6. The extras are always null.
     */
    private static ScoreEntry parseObservation(FlatBufferReader table, Map map) {
        AttributesKey attributesKey = new AttributesKey(map);
        FlatBufferReader flatBufferReader = new FlatBufferReader();
        // Without the time table, the time stays 0.
        int offset = table.offset(10);
        String string2 = null;
        if (offset != 0) {
            int indirect = table.indirect(offset + table.pos);
            ByteBuffer byteBuffer = table.buf;
            flatBufferReader.init(indirect, byteBuffer);
        } else {
            flatBufferReader = null;
        }
        long time = 0L;
        if (flatBufferReader != null) {
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            TimeUnit timeUnit2 = TimeUnit.NANOSECONDS;
            int offset2 = flatBufferReader.offset(4);
            if (offset2 != 0) {
                time = flatBufferReader.buf.getLong(offset2 + flatBufferReader.pos);
            }
            // Seconds from slot 4 are converted to nanoseconds, nanos from slot 6 are added, and
            // the sum is truncated to milliseconds: 2 s plus 1,500,000 ns gives 2,001,500,000 ns,
            // which becomes 2001 ms. TimeUnit.convert clamps to the long range on overflow.
            long nanos = timeUnit2.convert(time, TimeUnit.SECONDS);
            int offset3 = flatBufferReader.offset(6);
            time = timeUnit.convert(nanos + (offset3 != 0 ? flatBufferReader.buf.getInt(offset3 + flatBufferReader.pos) : 0), TimeUnit.NANOSECONDS);
        }
        // The millisecond count is passed through OptionalUtils.toUnit, and its result becomes the
        // value stored with the attribute key.
        long duration = OptionalUtils.toUnit(time, DurationUnit.MILLISECONDS);
        TimedSeriesHolder timedSeriesHolder = new TimedSeriesHolder(attributesKey, duration);
        int offset4 = table.offset(4);
        String string;
        if (offset4 != 0) {
            string = table.string(offset4 + table.pos);
        } else {
            string = null;
        }
        int offset5 = table.offset(6);
        if (offset5 != 0) {
            string2 = table.string(offset5 + table.pos);
        }
        // Missing strings become empty, so the name pair never holds null.
        String first = string == null ? "" : string;
        String second = string2 == null ? "" : string2;
        StringPair name = new StringPair(first, second);
        Object obj = timedSeriesHolder.key;
        long value = timedSeriesHolder.value;
        AttributesKey attributesKey2 = (AttributesKey) obj;
        // Key and value are read back from the holder built above, so the entry holds the same
        // attributes and converted time.
        return new ScoreEntry(attributesKey2, value, name, null);
    }

    /**
     * Throws any throwable, checked or not, without declaring it: the cast to T is erased at
     * runtime, so the compiler's checked-exception rules do not apply. The RuntimeException return
     * type exists only so callers can write throw sneakyThrow(th); the method never returns
     * normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
