// Stand-in for protobuf-lite's GeneratedMessageLite (R8 name ezo): default instances, builders, equality and a plain self-consistent bytes form read by reflection over the message's fields.
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ezo extends LiteMessageBase implements far {
    private static final Map<Class<?>, ezo> defaultInstances = new ConcurrentHashMap<>();
    private static final Map<Class<?>, Field[]> fieldCache = new ConcurrentHashMap<>();

    private boolean mutable = true;

    protected ezo() {
    }

    // The message overrides one of these four; each hands the call on to the next under the
    // next name of the operation enum, so any of them reaches the message's switch.
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        return dynamicMethod(ezn.values()[method.ordinal()], arg0, arg1);
    }

    protected Object dynamicMethod(ezn method, Object arg0, Object arg1) {
        return dynamicMethod(MessageOperation.values()[method.ordinal()], arg0, arg1);
    }

    protected Object dynamicMethod(MessageOperation method, Object arg0, Object arg1) {
        return dynamicMethod(MessageMethod.values()[method.ordinal()], arg0, arg1);
    }

    protected Object dynamicMethod(MessageMethod method, Object arg0, Object arg1) {
        throw new UnsupportedOperationException(getClass().getName() + " has no dynamicMethod");
    }

    protected final Object dynamicMethod(MethodToInvoke method) {
        return dynamicMethod(method, null, null);
    }

    /** Returns the field names the message lists for its info; the info string is not read. */
    protected static Object newMessageInfo(far defaultInstance, String info, Object[] objects) {
        return objects;
    }

    protected static void registerDefaultInstance(Class<?> clazz, ezo defaultInstance) {
        defaultInstance.makeImmutable();
        defaultInstances.put(clazz, defaultInstance);
    }

    @SuppressWarnings("unchecked")
    static <T extends ezo> T getDefaultInstance(Class<T> clazz) {
        T instance = (T) defaultInstances.get(clazz);
        if (instance == null) {
            try {
                Class.forName(clazz.getName(), true, clazz.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            instance = (T) defaultInstances.get(clazz);
        }
        if (instance == null) {
            throw new IllegalStateException("No default instance for " + clazz.getName());
        }
        return instance;
    }

    public final ezo getDefaultInstanceForType() {
        return getDefaultInstance(getClass());
    }

    final ezo newMutableInstance() {
        return (ezo) dynamicMethod(MethodToInvoke.NEW_MUTABLE_INSTANCE);
    }

    public final boolean isMutable() {
        return mutable;
    }

    public final boolean isInitialized() {
        // Always true here; protobuf also checks that proto2 required fields are set.
        return true;
    }

    final void makeImmutable() {
        mutable = false;
        for (Field field : fields(getClass())) {
            Object value = get(field, this);
            if (value instanceof ezw) {
                ((ezw) value).makeImmutable();
            } else if (value instanceof ProtoMap) {
                ((ProtoMap) value).makeImmutable();
            }
        }
    }

    /** A builder over a fresh mutable copy of the default instance. */
    public final Builder createBuilder() {
        return new Builder(getDefaultInstanceForType());
    }

    public final Builder newBuilderForType() {
        return createBuilder();
    }

    /** A builder over a copy of this message. */
    public final Builder toBuilder() {
        Builder builder = createBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    /** Copies every field of other that differs from its default into this mutable message. */
    final void mergeFrom(ezo other) {
        ezo defaults = other.getDefaultInstanceForType();
        for (Field field : fields(getClass())) {
            Object value = get(field, other);
            // Replaces the field whole, unlike protobuf, which appends repeated fields and merges
            // nested messages field by field.
            if (!Objects.equals(value, get(field, defaults))) {
                set(field, this, value);
            }
        }
    }

    static ProtobufArrayList emptyProtobufList() {
        // A new mutable list on every call, unlike protobuf, which hands out one shared immutable
        // empty list; the int, float and double lists below do the same.
        return new ProtobufArrayList();
    }

    static ProtoIntList emptyIntList() {
        return new ProtoIntList();
    }

    static ProtoFloatList emptyFloatList() {
        return new ProtoFloatList();
    }

    static ProtoDoubleList emptyDoubleList() {
        return new ProtoDoubleList();
    }

    public static ProtobufArrayList mutableCopy(ezw list) {
        ProtobufArrayList copy = new ProtobufArrayList();
        copy.addAll(list);
        return copy;
    }

    public static ProtoIntList mutableCopy(ProtoIntList list) {
        return list.mutableCopy();
    }

    public static ProtoFloatList mutableCopy(ProtoFloatList list) {
        return list.mutableCopy();
    }

    public static ProtoDoubleList mutableCopy(ProtoDoubleList list) {
        return list.mutableCopy();
    }

    // ---- bytes form: every declared field by name order, each value tagged with its kind ----

    public final byte[] toByteArray() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            writeTo(bytes);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    public final eyp toByteString() {
        return eyp.q(toByteArray());
    }

    public final int getSerializedSize() {
        // Serializes the whole message on every call; protobuf computes the size once and caches
        // it.
        return toByteArray().length;
    }

    public final void writeTo(OutputStream output) throws IOException {
        DataOutputStream out = new DataOutputStream(output);
        Field[] fields = fields(getClass());
        // Not the protobuf wire format, so bytes from a real protobuf message cannot be read here,
        // nor these by protobuf.
        out.writeInt(fields.length);
        for (Field field : fields) {
            out.writeUTF(field.getName());
            writeValue(out, get(field, this));
        }
        out.flush();
    }

    public static <T extends ezo> T parseFrom(T defaultInstance, byte[] bytes) throws IOException {
        return parseFrom(defaultInstance, new ByteArrayInputStream(bytes));
    }

    public static <T extends ezo> T parseFrom(T defaultInstance, eyp bytes) throws IOException {
        return parseFrom(defaultInstance, bytes.v());
    }

    public static <T extends ezo> T parseFrom(T defaultInstance, byte[] bytes, ExtensionRegistry registry) throws IOException {
        // The extension registry is ignored, unlike protobuf, which parses known extensions with
        // it.
        return parseFrom(defaultInstance, bytes);
    }

    /** Throws the stream's IOException unchecked, as the Kotlin callers compiled it. */
    public static <T extends ezo> T parseFrom(T defaultInstance, InputStream input) {
        try {
            return readFrom(defaultInstance, input);
        } catch (IOException e) {
            throw ezo.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E rethrow(Throwable t) throws E {
        throw (E) t;
    }

    @SuppressWarnings("unchecked")
    private static <T extends ezo> T readFrom(T defaultInstance, InputStream input) throws IOException {
        DataInputStream in = new DataInputStream(input);
        ezo message = defaultInstance.newMutableInstance();
        Field[] fields = fields(message.getClass());
        int count = in.readInt();
        for (int i = 0; i < count; i++) {
            String name = in.readUTF();
            Object value = readValue(in);
            for (Field field : fields) {
                // A field name the message lacks is dropped, unlike protobuf-lite, which keeps
                // unknown fields in the message.
                if (field.getName().equals(name)) {
                    set(field, message, fitTo(field.getType(), value));
                    break;
                }
            }
        }
        message.makeImmutable();
        return (T) message;
    }

    private static final int NULL = 0, INT = 1, LONG = 2, BOOL = 3, FLOAT = 4, DOUBLE = 5, STRING = 6,
            BYTES = 7, MESSAGE = 8, LIST = 9, MAP = 10, ENUM = 11, INT_LIST = 12, FLOAT_LIST = 13,
            DOUBLE_LIST = 14;

    private static void writeValue(DataOutputStream out, Object value) throws IOException {
        if (value == null) {
            out.writeByte(NULL);
        } else if (value instanceof Integer) {
            out.writeByte(INT);
            out.writeInt((Integer) value);
        } else if (value instanceof Long) {
            out.writeByte(LONG);
            out.writeLong((Long) value);
        } else if (value instanceof Boolean) {
            out.writeByte(BOOL);
            out.writeBoolean((Boolean) value);
        } else if (value instanceof Float) {
            out.writeByte(FLOAT);
            out.writeFloat((Float) value);
        } else if (value instanceof Double) {
            out.writeByte(DOUBLE);
            out.writeDouble((Double) value);
        } else if (value instanceof String) {
            byte[] utf8 = ((String) value).getBytes(java.nio.charset.StandardCharsets.UTF_8);
            out.writeByte(STRING);
            out.writeInt(utf8.length);
            out.write(utf8);
        } else if (value instanceof ByteString) {
            byte[] bytes = ((ByteString) value).toByteArray();
            out.writeByte(BYTES);
            out.writeInt(bytes.length);
            out.write(bytes);
        } else if (value instanceof ezo) {
            byte[] bytes = ((ezo) value).toByteArray();
            out.writeByte(MESSAGE);
            out.writeUTF(value.getClass().getName());
            out.writeInt(bytes.length);
            out.write(bytes);
        } else if (value instanceof ProtoIntList) {
            ProtoIntList list = (ProtoIntList) value;
            out.writeByte(INT_LIST);
            out.writeInt(list.size());
            for (int i = 0; i < list.size(); i++) {
                out.writeInt(list.getInt(i));
            }
        } else if (value instanceof ProtoFloatList) {
            ProtoFloatList list = (ProtoFloatList) value;
            out.writeByte(FLOAT_LIST);
            out.writeInt(list.size());
            for (int i = 0; i < list.size(); i++) {
                out.writeFloat(list.getFloat(i));
            }
        } else if (value instanceof ProtoDoubleList) {
            ProtoDoubleList list = (ProtoDoubleList) value;
            out.writeByte(DOUBLE_LIST);
            out.writeInt(list.size());
            for (int i = 0; i < list.size(); i++) {
                out.writeDouble(list.getDouble(i));
            }
        } else if (value instanceof List) {
            List<?> list = (List<?>) value;
            out.writeByte(LIST);
            out.writeInt(list.size());
            for (Object element : list) {
                writeValue(out, element);
            }
        } else if (value instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) value;
            out.writeByte(MAP);
            out.writeInt(map.size());
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                writeValue(out, entry.getKey());
                writeValue(out, entry.getValue());
            }
        } else if (value instanceof Enum) {
            out.writeByte(ENUM);
            out.writeUTF(value.getClass().getName());
            out.writeUTF(((Enum<?>) value).name());
        } else {
            throw new IOException("Cannot write " + value.getClass().getName());
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object readValue(DataInputStream in) throws IOException {
        int kind = in.readByte();
        switch (kind) {
            case NULL:
                return null;
            case INT:
                return in.readInt();
            case LONG:
                return in.readLong();
            case BOOL:
                return in.readBoolean();
            case FLOAT:
                return in.readFloat();
            case DOUBLE:
                return in.readDouble();
            case STRING:
                return new String(readBytes(in), java.nio.charset.StandardCharsets.UTF_8);
            case BYTES:
                return eyp.q(readBytes(in));
            case MESSAGE: {
                Class<? extends ezo> clazz = (Class<? extends ezo>) loadClass(in.readUTF());
                return parseFrom(getDefaultInstance(clazz), readBytes(in));
            }
            case LIST: {
                ProtobufArrayList list = new ProtobufArrayList();
                int size = in.readInt();
                for (int i = 0; i < size; i++) {
                    list.add(readValue(in));
                }
                list.makeImmutable();
                return list;
            }
            case INT_LIST: {
                ProtoIntList list = new ProtoIntList();
                int size = in.readInt();
                for (int i = 0; i < size; i++) {
                    list.addInt(in.readInt());
                }
                list.makeImmutable();
                return list;
            }
            case FLOAT_LIST: {
                ProtoFloatList list = new ProtoFloatList();
                int size = in.readInt();
                for (int i = 0; i < size; i++) {
                    list.addFloat(in.readFloat());
                }
                list.makeImmutable();
                return list;
            }
            case DOUBLE_LIST: {
                ProtoDoubleList list = new ProtoDoubleList();
                int size = in.readInt();
                for (int i = 0; i < size; i++) {
                    list.addDouble(in.readDouble());
                }
                list.makeImmutable();
                return list;
            }
            case MAP: {
                ProtoMap map = new ProtoMap();
                int size = in.readInt();
                for (int i = 0; i < size; i++) {
                    Object key = readValue(in);
                    map.put(key, readValue(in));
                }
                map.makeImmutable();
                return map;
            }
            case ENUM: {
                Class enumClass = loadClass(in.readUTF());
                return Enum.valueOf(enumClass, in.readUTF());
            }
            default:
                throw new IOException("Bad value kind " + kind);
        }
    }

    private static byte[] readBytes(DataInputStream in) throws IOException {
        byte[] bytes = new byte[in.readInt()];
        in.readFully(bytes);
        return bytes;
    }

    private static Class<?> loadClass(String name) throws IOException {
        try {
            return Class.forName(name, true, ezo.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IOException(e);
        }
    }

    /** A list read back goes into whichever list type the field declares. */
    private static Object fitTo(Class<?> type, Object value) {
        if (value instanceof ProtobufArrayList && !type.isInstance(value)) {
            if (type == ProtoIntList.class) {
                ProtoIntList list = new ProtoIntList();
                for (Object element : (List<?>) value) {
                    list.addInt((Integer) element);
                }
                list.makeImmutable();
                return list;
            }
        }
        return value;
    }

    /** The message's own instance fields, in name order. */
    private static Field[] fields(Class<?> clazz) {
        Field[] cached = fieldCache.get(clazz);
        if (cached == null) {
            List<Field> list = new ArrayList<>();
            for (Field field : clazz.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || field.isSynthetic()) {
                    continue;
                }
                field.setAccessible(true);
                list.add(field);
            }
            cached = list.toArray(new Field[0]);
            Arrays.sort(cached, Comparator.comparing(Field::getName));
            fieldCache.put(clazz, cached);
        }
        return cached;
    }

    private static Object get(Field field, Object target) {
        try {
            return field.get(target);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, Object target, Object value) {
        try {
            field.set(target, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        for (Field field : fields(getClass())) {
            if (!Objects.equals(get(field, this), get(field, other))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = getClass().getName().hashCode();
        for (Field field : fields(getClass())) {
            hash = 31 * hash + Objects.hashCode(get(field, this));
        }
        return hash;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder(getClass().getSimpleName()).append('{');
        Field[] fields = fields(getClass());
        for (int i = 0; i < fields.length; i++) {
            text.append(i == 0 ? "" : ", ").append(fields[i].getName()).append('=').append(get(fields[i], this));
        }
        return text.append('}').toString();
    }
}
