/*
 * Either hands out a lazily built cached-feature AEAD, or fails tracked pending results and
 * listeners on request. concatWithTimestamp builds byte strings as the ISO text of an Instant
 * followed by an id. For inputs that aren't short, it joins them as ropes the way the byte-string
 * library does. aead and associatedData are thin forwards to getFeature and concatWithTimestamp.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.time.Instant;
import java.util.Collections;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The two constructors give the fields different types. The Context constructor stores a Context
 * and a lazy Aead holder, which getFeature needs. The no-arg constructor stores two
 * synchronized weak-keyed maps, which cancelAll needs. Calling a method on the other kind of
 * instance throws ClassCastException.
 */
public final class PendingResultRegistry {
    public final Object pendingResults;
    public final Object pendingListeners;

    public PendingResultRegistry(Context context) {
        this.pendingResults = context;
        OdadCachedFeatureProvider odadCachedFeatureProvider = new OdadCachedFeatureProvider(this);
        // The keyset and primitive are built on the first getValue call rather than in the
        // constructor, and the same primitive is returned on later calls.
        pendingListeners = LazyKt.lazy(odadCachedFeatureProvider::get);
    }

    // Returns the UTF-8 text of the timestamp followed by the raw id bytes.
    public static final byte[] concatWithTimestamp(ByteString rawId, Instant timestamp) {
        final ByteString timestampBytes = ByteString.copyFromUtf8(timestamp.toString());
        // Written as a subtraction so that the length check itself cannot overflow int.
        if (Integer.MAX_VALUE - timestampBytes.size() < rawId.size()) {
            throw new IllegalArgumentException("ByteString would be too long: " + timestampBytes.size() + "+" + rawId.size());
        }
        final int[] minLengthByDepth = RopeByteString.minLengthByDepth;
        ByteString bs = rawId;
        // An empty id yields the timestamp bytes alone; an empty timestamp leaves bs as rawId
        // unchanged.
        if (rawId.size() == 0) {
            bs = timestampBytes;
        } else if (timestampBytes.size() != 0) {
            final int newLength = timestampBytes.size() + rawId.size();
            // Totals under 128 bytes are flattened into a single array; for example, a 24-byte
            // timestamp and a 32-byte id give one 56-byte literal.
            if (newLength < 128) {
                final int d = timestampBytes.size();
                final int d2 = rawId.size();
                final byte[] b = new byte[d + d2];
                timestampBytes.copyTo(b, 0, d);
                rawId.copyTo(b, d, d2);
                bs = new LiteralByteString(b);
            } else if (newLength >= RopeByteString.minLength(Math.max(0, 0) + 1)) {
                bs = new RopeByteString(timestampBytes, rawId);
            } else {
                // Pieces of both strings are pushed onto the deque, then popped and joined so that
                // each popped piece becomes the left side of a new rope.
                final ArrayDeque arrayDeque = new ArrayDeque<>();
                RopeBalancer.pushPieces(timestampBytes, arrayDeque);
                RopeBalancer.pushPieces(rawId, arrayDeque);
                bs = (ByteString) arrayDeque.pop();
                while (!arrayDeque.isEmpty()) {
                    final ByteString left = (ByteString) arrayDeque.pop();
                    bs = new RopeByteString(left, bs);
                }
            }
        }
        // Whichever form bs takes, its contents are copied into one flat array.
        final byte[] array = bs.toByteArray();
        array.getClass();
        return array;
    }

    /** concatWithTimestamp under the name the cached-feature store calls it by. */
    public static final byte[] associatedData(ByteString rawId, Instant timestamp) {
        return concatWithTimestamp(rawId, timestamp);
    }

    /** getFeature under the name the cached-feature store calls it by: the AEAD. */
    public final Aead aead() {
        return getFeature();
    }

    public final Aead getFeature() {
        final Object a = ((Lazy) pendingListeners).getValue();
        // A null primitive fails here with NullPointerException.
        a.getClass();
        return (Aead)a;
    }

    public final void cancelAll(final boolean includeAll, final Status status) {
        final Object pendingResults = this.pendingResults;
        Map hashMap;
        // Each map is copied under its own lock, so the loops below walk snapshots, and entries
        // added or collected meanwhile don't affect this pass.
        synchronized (pendingResults) {
            hashMap = new HashMap<>((Map) pendingResults);
        }
        final Object pendingListeners = this.pendingListeners;
        Map map;
        synchronized (pendingListeners) {
            map = new HashMap<>((Map) pendingListeners);
        }
        for (final Map.Entry next : (Set<Map.Entry>) hashMap.entrySet()) {
            // Values are Boolean flags: with includeAll false, only entries flagged true are
            // handled, and a null value would throw on unboxing.
            if (!includeAll && !(Boolean) next.getValue()) {
                continue;
            }
            ((BasePendingResult) next.getKey()).l();
        }
        for (final Map.Entry next2 : (Set<Map.Entry>) map.entrySet()) {
            if (!includeAll && !(Boolean) next2.getValue()) {
                continue;
            }
            ((AppOpHistory) next2.getKey()).trySetException(new StatusResult(status));
        }
    }
    
    public PendingResultRegistry() {
        this.pendingResults = Collections.synchronizedMap(new WeakHashMap<Object, Object>());
        this.pendingListeners = Collections.synchronizedMap(new WeakHashMap<Object, Object>());
    }
}
