/*
 * Computes digests for a list of packages by starting one PackageDigestCoroutine per PackageInfo
 * and awaiting them all together. Kind 0 starts digest jobs of kind 0 and so yields
 * ResolvedPackage values; any other kind starts kind 1 jobs, which yield PotentialPackage values.
 * There is one suspension point, at awaitAll, and on resumption the awaited value is returned as
 * is.
 */
package unnamed;

import android.content.pm.PackageInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;

final class PackageListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    int label;
    /**
     * The CoroutineScope passed to invoke, stored by create and used to launch the digest jobs.
     */
    private Object scope;
    /**
     * Selects the digest variant. create copies it into each new instance, and any nonzero value
     * becomes 1.
     */
    private final int kind;
    final List infos;
    final AppPackageResolver processor;

    public PackageListCoroutine(List list, AppPackageResolver appPackageResolver, Continuation continuation2, int i) {
        super(2, continuation2);
        this.kind = i;
        this.infos = list;
        this.processor = appPackageResolver;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches are identical; the kind only matters inside invokeSuspend.
        if (this.kind != 0) {
            Continuation continuation2Create = create((CoroutineScope) obj, (Continuation) obj2);
            Unit unit = Unit.INSTANCE;
            return ((PackageListCoroutine) continuation2Create).invokeSuspend(unit);
        }
        Continuation continuation2Create = create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return ((PackageListCoroutine) continuation2Create).invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.kind != 0) {
            Object objAwaitAll;
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            int i = this.label;
            // Checked before the label test, so it applies both on the first call and on
            // resumption.
            CollectionUtils2.throwOnFailure(obj);
            if (i != 0) {
                objAwaitAll = obj;
            } else {
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                Iterable iterable = this.infos;
                AppPackageResolver appPackageResolver = this.processor;
                // One job per PackageInfo, all started before awaiting. For example, three
                // packages give three Deferreds passed to a single awaitAll.
                Collection<Deferred> arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(iterable));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    arrayList.add(Coroutines.async(coroutineScope, new PackageDigestCoroutine((PackageInfo) it.next(), appPackageResolver, (Continuation) null, 1, (byte[]) null)));
                }
                // With label 1, the next invokeSuspend takes the branch that returns the awaitAll
                // result.
                this.label = 1;
                objAwaitAll = Coroutines.awaitAll(arrayList, this);
                if (objAwaitAll == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            return objAwaitAll;
        }
        Object objAwaitAll2;
        // Kind 0 path. It is identical to the branch above except that the digest jobs are of kind
        // 0.
        CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i2 = this.label;
        CollectionUtils2.throwOnFailure(obj);
        if (i2 != 0) {
            objAwaitAll2 = obj;
        } else {
            CoroutineScope coroutineScope2 = (CoroutineScope) this.scope;
            Iterable iterable2 = this.infos;
            AppPackageResolver appPackageResolver2 = this.processor;
            Collection<Deferred> arrayList2 = new ArrayList(CollectionUtils2.collectionSizeOrDefault(iterable2));
            Iterator it2 = iterable2.iterator();
            while (it2.hasNext()) {
                arrayList2.add(Coroutines.async(coroutineScope2, new PackageDigestCoroutine((PackageInfo) it2.next(), appPackageResolver2, (Continuation) null, 0)));
            }
            this.label = 1;
            objAwaitAll2 = Coroutines.awaitAll(arrayList2, this);
            if (objAwaitAll2 == coroutineSingletons2) {
                return coroutineSingletons2;
            }
        }
        return objAwaitAll2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        if (this.kind != 0) {
            // The nonzero path uses the five-argument overload. Both paths set scope so that
            // invokeSuspend can launch jobs in it.
            PackageListCoroutine packageListCoroutine = new PackageListCoroutine(this.infos, this.processor, continuation2, 1, null);
            packageListCoroutine.scope = obj;
            return packageListCoroutine;
        }
        PackageListCoroutine packageListCoroutine2 = new PackageListCoroutine(this.infos, this.processor, continuation2, 0);
        packageListCoroutine2.scope = obj;
        return packageListCoroutine2;
    }

    public PackageListCoroutine(List list, AppPackageResolver appPackageResolver, Continuation continuation2, int i, byte[] bArr) {
        super(2, continuation2);
        this.kind = i;
        this.infos = list;
        this.processor = appPackageResolver;
    }
}
