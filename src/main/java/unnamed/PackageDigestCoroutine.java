/*
 * Computes a certificate digest for one PackageInfo through the resolver's CertificateHasher and
 * wraps the package together with that digest. The kind field selects the variant. Kind 0 awaits
 * computeSha256Digest and yields a ResolvedPackage; any other kind awaits computeCachedDigest and
 * yields a PotentialPackage. Both variants suspend at most once and keep the PackageInfo in a
 * field, so it is still available after resumption.
 */
package unnamed;

import android.content.pm.PackageInfo;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

final class PackageDigestCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the PackageInfo across the suspension; it is read back when label is nonzero.
     */
    Object packageInfo;
    int label;
    /**
     * 0 selects the ResolvedPackage path and any nonzero value the PotentialPackage path. The
     * value is fixed per instance and copied by create.
     */
    private final int kind;
    final PackageInfo info;
    final AppPackageResolver processor;

    public PackageDigestCoroutine(PackageInfo packageInfo, AppPackageResolver appPackageResolver, Continuation continuation2, int i) {
        super(2, continuation2);
        this.kind = i;
        this.info = packageInfo;
        this.processor = appPackageResolver;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches do the same thing; create carries the kind into the new instance.
        if (this.kind != 0) {
            Continuation continuation2Create = create((CoroutineScope) obj, (Continuation) obj2);
            Unit unit = Unit.INSTANCE;
            return ((PackageDigestCoroutine) continuation2Create).invokeSuspend(unit);
        }
        Continuation continuation2Create = create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return ((PackageDigestCoroutine) continuation2Create).invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.kind != 0) {
            Object objComputeCachedDigest;
            PackageInfo packageInfo;
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            int i = this.label;
            // Resumed: the digest arrives as the resumed value and the package comes from the
            // saved field.
            if (i != 0) {
                packageInfo = (PackageInfo) this.packageInfo;
                CollectionUtils2.throwOnFailure(obj);
                objComputeCachedDigest = obj;
            } else {
                CollectionUtils2.throwOnFailure(obj);
                PackageInfo packageInfo2 = this.info;
                AppPackageResolver appPackageResolver = this.processor;
                // Saved before the call so that a suspension does not lose it.
                this.packageInfo = packageInfo2;
                this.label = 1;
                // surfaceIds is cast to CertificateHasher, so a value of any other type fails here
                // with ClassCastException.
                objComputeCachedDigest = ((CertificateHasher) appPackageResolver.surfaceIds).computeCachedDigest(packageInfo2, this);
                if (objComputeCachedDigest == coroutineSingletons) {
                    return coroutineSingletons;
                }
                packageInfo = packageInfo2;
            }
            byte[] cachedDigest = (byte[]) objComputeCachedDigest;
            return new PotentialPackage(packageInfo, cachedDigest);
        }
        // Kind 0 path. It has the same shape as the branch above but uses the SHA-256 digest and
        // builds a ResolvedPackage.
        Object objComputeSha256Digest;
        PackageInfo packageInfo3;
        CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i2 = this.label;
        if (i2 != 0) {
            packageInfo3 = (PackageInfo) this.packageInfo;
            CollectionUtils2.throwOnFailure(obj);
            objComputeSha256Digest = obj;
        } else {
            CollectionUtils2.throwOnFailure(obj);
            PackageInfo packageInfo4 = this.info;
            AppPackageResolver appPackageResolver2 = this.processor;
            this.packageInfo = packageInfo4;
            this.label = 1;
            objComputeSha256Digest = ((CertificateHasher) appPackageResolver2.surfaceIds).computeSha256Digest(packageInfo4, this);
            if (objComputeSha256Digest == coroutineSingletons2) {
                return coroutineSingletons2;
            }
            packageInfo3 = packageInfo4;
        }
        byte[] bArr = (byte[]) objComputeSha256Digest;
        return new ResolvedPackage(packageInfo3, bArr);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        if (this.kind != 0) {
            // Any nonzero kind is copied as 1, which takes the same PotentialPackage path.
            return new PackageDigestCoroutine(this.info, this.processor, continuation2, 1, null);
        }
        return new PackageDigestCoroutine(this.info, this.processor, continuation2, 0);
    }

    /**
     * Overload used for the nonzero kind; it sets the same three fields as the four-argument
     * constructor.
     */
    public PackageDigestCoroutine(PackageInfo packageInfo, AppPackageResolver appPackageResolver, Continuation continuation2, int i, byte[] bArr) {
        super(2, continuation2);
        this.kind = i;
        this.info = packageInfo;
        this.processor = appPackageResolver;
    }
}
