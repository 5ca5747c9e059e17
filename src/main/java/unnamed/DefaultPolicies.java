/*
 * Builds, once in the static initializer, the ProtoResult that Options uses when its mask has bit
 * 2. The result holds a RetryPolicy header and one ProtoDetail item. The item's meta is read back
 * from the result builder, so it is that same header, and its info is a seven-day ProtoDuration.
 * Each builder's message is checked with isMutable before every direct write, and each nested
 * message is built before it is placed in its parent.
 */
package unnamed;

import java.util.Collections;

public final class DefaultPolicies {

    public static final ProtoResult DEFAULT_POLICY;

    static {
        ProtoBuilder resultBuilder = ProtoResult.DEFAULT_INSTANCE.createBuilder();
        ProtoBuilder retryPolicyBuilder = RetryPolicy.DEFAULT_INSTANCE.createBuilder();
        if (!retryPolicyBuilder.message.isMutable()) {
            retryPolicyBuilder.ensureMutable();
        }
        RetryPolicy retryPolicy = (RetryPolicy) retryPolicyBuilder.message;
        // The presence bits are set even though the values are false, so d and e count as
        // explicitly set.
        retryPolicy.b |= 2;
        retryPolicy.d = false;
        if (!retryPolicyBuilder.message.isMutable()) {
            retryPolicyBuilder.ensureMutable();
        }
        RetryPolicy retryPolicy2 = (RetryPolicy) retryPolicyBuilder.message;
        retryPolicy2.b |= 4;
        retryPolicy2.e = false;
        if (!retryPolicyBuilder.message.isMutable()) {
            retryPolicyBuilder.ensureMutable();
        }
        RetryPolicy retryPolicy3 = (RetryPolicy) retryPolicyBuilder.message;
        // c is 2 and is marked present with bit 1, which gives the header presence bits 1, 2 and
        // 4.
        retryPolicy3.c = 2;
        retryPolicy3.b |= 1;
        Message2 build = retryPolicyBuilder.build();
        build.getClass();
        RetryPolicy header = (RetryPolicy) build;
        if (!resultBuilder.message.isMutable()) {
            resultBuilder.ensureMutable();
        }
        ProtoResult result = (ProtoResult) resultBuilder.message;
        result.header = header;
        result.status |= 1;
        Collections.unmodifiableList(result.items).getClass();
        ProtoBuilder detailBuilder = ProtoDetail.DEFAULT_INSTANCE.createBuilder();
        // The header is read back from the builder rather than used directly. A null header would
        // fall back to RetryPolicy.DEFAULT_INSTANCE, but here it was just set.
        RetryPolicy metaVersion = ((ProtoResult) resultBuilder.message).header;
        if (metaVersion == null) {
            metaVersion = RetryPolicy.DEFAULT_INSTANCE;
        }
        metaVersion.getClass();
        if (!detailBuilder.message.isMutable()) {
            detailBuilder.ensureMutable();
        }
        ProtoDetail detail = (ProtoDetail) detailBuilder.message;
        detail.meta = metaVersion;
        detail.code |= 2;
        int defaultFlags = ProtoFlags.DEFAULT_FLAGS;

        ProtoBuilder durationBuilder = ProtoDuration.DEFAULT_INSTANCE.createBuilder();
        // 7 × 86400 = 604800 seconds with 0 nanos, a duration of seven days.
        long seconds = ListenableFutures.multiplyLong(7L, 86400L);
        if (!durationBuilder.message.isMutable()) {
            durationBuilder.ensureMutable();
        }
        ((ProtoDuration) durationBuilder.message).seconds = seconds;
        if (!durationBuilder.message.isMutable()) {
            durationBuilder.ensureMutable();
        }
        ((ProtoDuration) durationBuilder.message).nanos = 0;
        ProtoDuration duration = (ProtoDuration) durationBuilder.build();
        duration.getClass();
        if (!detailBuilder.message.isMutable()) {
            detailBuilder.ensureMutable();
        }
        ProtoDetail detail2 = (ProtoDetail) detailBuilder.message;
        detail2.info = duration;
        detail2.code |= 1;
        Message2 build2 = detailBuilder.build();
        build2.getClass();
        ProtoDetail item = (ProtoDetail) build2;
        if (!resultBuilder.message.isMutable()) {
            resultBuilder.ensureMutable();
        }
        ProtoResult result2 = (ProtoResult) resultBuilder.message;
        ProtoList array = result2.items;
        // add needs a mutable list, so a list that isMutable rejects is first swapped for
        // Message2.mutableCopy.
        if (!array.isMutable()) {
            result2.items = Message2.mutableCopy(array);
        }
        result2.items.add(item);
        Message2 build3 = resultBuilder.build();
        build3.getClass();
        DEFAULT_POLICY = (ProtoResult) build3;
    }
}
