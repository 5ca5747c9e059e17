/*
 * Static helpers. They cover null-tolerant conversions between millis, Duration, Instant and byte
 * forms, a BigInteger writer, and a table from algorithm names to numbers. There are also
 * accessors for ezj builders holding IntPairMessageAlt, TrainingOptionsProto or CacheRecord
 * messages, whose setters set a presence bit along with the field. The class also keeps volatile
 * method descriptors and builds stubs over a fel channel.
 */
package unnamed;

import java.time.Duration;
import java.time.Instant;
import java.util.Collections;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class CollectionUtils {
    /** The Download method of ProtectedDownloadService, built once by BlobDownloadStrategy. */
    public static volatile MethodDescriptor downloadMethod;

    /** ProtectedDownloadServiceGrpc.newStub: a stub over the channel with the default options. */
    public static ChannelFactoryImpl newStub(fel channel) {
        return new ChannelFactoryImpl(channel, CallOptions.DEFAULT);
    }

    /**
     * Volatile, so a descriptor stored by one thread is seen by others without locking.
     */
    public static volatile fhk firstMethod;
    public static volatile fhk secondMethod;
    public static volatile fhk thirdMethod;

    private CollectionUtils() {
    }

    /**
     * Null maps to null; for example, 1500L gives a Duration of 1.5 seconds.
     */
    public static final Duration durationFromMillis(Long toDur) {
        if(toDur != null)
            return Duration.ofMillis(toDur.longValue());
        return null;
    }

    /**
     * Works like newStub over the same channel, but its call options come from fek.a combined with
     * fwf.a and the FUTURE value of fwd.
     */
    public static ChannelFactoryImpl wrapWithFuture(fel channel) {
        return new ChannelFactoryImpl(channel, fek.a.e(fwf.a, fwd.FUTURE));
    }

    public static void writeBigInteger(ByteBuffer value, BigInteger toByte) {
        // Example: 255 encodes as the two bytes 00 FF and is written as the single byte FF, while
        // 127 is written as 7F. Zero encodes as one 00 byte, so it writes nothing. Negative values
        // keep their two's-complement bytes. The buffer must have room, or put throws
        // BufferOverflowException.
        byte[] unsignedByteList = toByte.toByteArray();
        int byteArraySize = unsignedByteList.length;
        // Drops the leading sign byte of a positive value.
        if(byteArraySize > 0 && unsignedByteList[0] == 0) {
            byteArraySize -= 1;
            value.put(unsignedByteList, 1, byteArraySize);
        } else {
            value.put(unsignedByteList);
        }
    }

    public static final double booleanToDouble(boolean xInput) {
        return xInput ? 1d : 0d;
    }

    public static final List<Double> toDoubleList(List<? extends Number> asDouble) {
        // Presized from fwx.J of the input; each element becomes its double value, so [1, 2L]
        // gives [1.0, 2.0].
        List<Double> doubleList = new ArrayList(fwx.J(asDouble));
        for(Number number : asDouble) {
            doubleList.add(Double.valueOf(number.doubleValue()));
        }
        return doubleList;
    }

    /**
     * This and the other OrNull helpers pass null through as null and convert any other value.
     */
    public static final eyp fromBytesOrNull(byte[] otherBytes) {
        return otherBytes != null ? eyp.q(otherBytes) : null;
    }

    public static final Instant instantFromMillis(long millis) {
        Instant instant = Instant.ofEpochMilli(millis);
        return instant;
    }

    public static final Long toMillisOrNull(Duration otherMillis) {
        return otherMillis != null ? otherMillis.toMillis() : null;
    }

    public static final byte[] toBytesOrNull(eyp otherBytes) {
        return otherBytes != null ? otherBytes.v() : null;
    }

    // The same conversions under the names the generated DAO code uses.
    public static final byte[] toBytesOrNull(ByteString otherBytes) {
        return otherBytes != null ? otherBytes.v() : null;
    }

    public static final byte[] byteStringToBytes(ByteString otherBytes) {
        return toBytesOrNull(otherBytes);
    }

    public static final eyp byteStringFromBytes(byte[] otherBytes) {
        return fromBytesOrNull(otherBytes);
    }

    public static final Instant instantFromEpochMilli(long millis) {
        return instantFromMillis(millis);
    }

    /**
     * A null id throws NullPointerException from the string switch. Matches are exact and
     * case-sensitive, so "rep_1" gives 2.
     */
    public static final int algorithmIdFromName(String id) {
        switch(id) {
            case "sw_1":
                return 3;
            case "rep_1":
                return 2;
            case "he_1":
                return 1;
            case "testing_he1":
                return 4;
            case "msw_1":
                return 5;
            case "sca_1":
                return 6;
            case "pe_1":
                return 7;
            case "pm_1":
                return 8;
            case "phl_1":
                return 9;
            case "utf_1":
                return 10;
            case "bf_1":
                return 11;
            case "bll_1":
                return 12;
            case "op_1":
                return 13;
            case "nc_1":
                return 14;
            case "ci_1":
                return 15;
            case "ao_1":
                return 16;
            // Any name not listed maps to 0.
            default:
                return 0;
        }
    }

    /**
     * d() builds the message from the builder, and getClass() throws at once if that returned
     * null, before the cast; buildStats and buildCacheRecord follow the same steps.
     */
    public static final IntPairMessageAlt buildIntPair(ezj builder) {
        ezo messageLite = builder.d();
        messageLite.getClass();
        return (IntPairMessageAlt)messageLite;
    }

    public static final void setIntPairCount(int val, ezj builder) {
        // g() runs before the write whenever the held message is not mutable, and the same guard
        // opens each setter below.
        if (!builder.a.isMutable()) {
            builder.g();
        }
        IntPairMessageAlt int_pair_message = (IntPairMessageAlt)builder.a;
        IntPairMessageAlt defaultInstance = IntPairMessageAlt.defaultInstance;
        // Bit 1 of b marks count as set.
        int_pair_message.b |= 1;
        int_pair_message.count = val;
    }

    /**
     * The getters read straight from the builder's current message, and their names differ from
     * the fields: sample count is learningRate, secondary count is rounds, primary count is scope,
     * and time is seed.
     */
    public static final int getSampleCount(ezj builder) {
        return ((TrainingOptionsProto)builder.a).learningRate;
    }

    public static final int getSecondaryCount(ezj builder) {
        return ((TrainingOptionsProto)builder.a).rounds;
    }

    public static final int getPrimaryCount(ezj builder) {
        return ((TrainingOptionsProto)builder.a).scope;
    }

    public static final long getTimeMillis(ezj builder) {
        return ((TrainingOptionsProto)builder.a).seed;
    }

    public static final TrainingOptionsProto buildStats(ezj builder) {
        ezo messageLite = builder.d();
        messageLite.getClass();
        return (TrainingOptionsProto)messageLite;
    }

    /**
     * Each setter sets only its own presence bit and field: seed uses 4, learningRate 32, rounds 2
     * and scope 1.
     */
    public static final void setTimeMillis(long val, ezj builder) {
        if (!builder.a.isMutable()) {
            builder.g();
        }
        TrainingOptionsProto trainingOptionsProto = (TrainingOptionsProto)builder.a;
        TrainingOptionsProto defaultInstance = TrainingOptionsProto.defaultInstance;
        trainingOptionsProto.bitField0 |= 4;
        trainingOptionsProto.seed = val;
    }

    public static final void setSampleCount(int val, ezj builder) {
        if (!builder.a.isMutable()) {
            builder.g();
        }
        TrainingOptionsProto trainingOptionsProto = (TrainingOptionsProto)builder.a;
        TrainingOptionsProto defaultInstance = TrainingOptionsProto.defaultInstance;
        trainingOptionsProto.bitField0 |= 32;
        trainingOptionsProto.learningRate = val;
    }

    public static final void setSecondaryCount(int val, ezj builder) {
        if (!builder.a.isMutable()) {
            builder.g();
        }
        TrainingOptionsProto trainingOptionsProto = (TrainingOptionsProto)builder.a;
        TrainingOptionsProto defaultInstance = TrainingOptionsProto.defaultInstance;
        trainingOptionsProto.bitField0 |= 2;
        trainingOptionsProto.rounds = val;
    }

    public static final void setPrimaryCount(int val, ezj builder) {
        if (!builder.a.isMutable()) {
            builder.g();
        }
        TrainingOptionsProto trainingOptionsProto = (TrainingOptionsProto)builder.a;
        TrainingOptionsProto defaultInstance = TrainingOptionsProto.defaultInstance;
        trainingOptionsProto.bitField0 |= 1;
        trainingOptionsProto.scope = val;
    }

    public static final CacheRecord buildCacheRecord(ezj builder) {
        ezo messageLite = builder.d();
        messageLite.getClass();
        return (CacheRecord)messageLite;
    }

    /**
     * Wraps a read-only view of a map held by the builder's current CacheRecord, so the view
     * reflects later changes to that same map object; the other four accessors do the same for
     * their maps.
     */
    public static final fcb countersOf(ezj builder) {
        return new fcb(Objects.requireNonNull(Collections.unmodifiableMap(Collections.unmodifiableMap(((CacheRecord)builder.a).c))));
    }

    public static final fcb tripleCountsOf(ezj builder) {
        return new fcb(Objects.requireNonNull(Collections.unmodifiableMap(Collections.unmodifiableMap(((CacheRecord)builder.a).f))));
    }

    public static final fcb entriesOf(ezj builder) {
        return new fcb(Objects.requireNonNull(Collections.unmodifiableMap(Collections.unmodifiableMap(((CacheRecord)builder.a).entries))));
    }

    public static final fcb taskCountsOf(ezj builder) {
        return new fcb(Objects.requireNonNull(Collections.unmodifiableMap(Collections.unmodifiableMap(((CacheRecord)builder.a).e))));
    }

    public static final fcb extraCountsOf(ezj builder) {
        return new fcb(Objects.requireNonNull(Collections.unmodifiableMap(Collections.unmodifiableMap(((CacheRecord)builder.a).d))));
    }

    /** Kotlin's mapOf(vararg pairs): a map in pair order. */
    public static final java.util.Map mapOf(kotlin.Pair[] pairs) {
        return kotlin.collections.MapsKt.mapOf(pairs);
    }

    /** Kotlin's toSet(): the elements in iteration order, duplicates collapsed. */
    public static final java.util.Set toSet(Iterable elements) {
        return kotlin.collections.CollectionsKt.toSet(elements);
    }

    /** Compares two longs (Kotlin's compareValues on primitives). */
    public static final int compareLong(long a, long b) {
        // Returns the sign of a minus b, so compareLong(1, 2) is negative, and it avoids the
        // overflow that subtracting could cause.
        return Long.compare(a, b);
    }
}
