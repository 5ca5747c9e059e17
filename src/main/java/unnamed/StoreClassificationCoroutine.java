/*
 * Coroutine body that runs ClassificationPipeline.runModels for one ResolvedPackage and set of
 * packages and returns whatever runModels produces. Label 0 starts the call; any other label means
 * runModels had suspended and the delivered value is its result. create copies the three captured
 * values into a new instance, and invoke runs that copy from the start with Unit.
 */
package unnamed;

import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

final class StoreClassificationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    int label;
    final ClassificationPipeline store;
    final ResolvedPackage appInfo;
    final Set packages;

    public StoreClassificationCoroutine(ClassificationPipeline classificationPipeline, ResolvedPackage resolvedPackage, Set set, Continuation continuation2) {
        super(2, continuation2);
        this.store = classificationPipeline;
        this.appInfo = resolvedPackage;
        this.packages = set;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation2 = create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return ((StoreClassificationCoroutine) continuation2).invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                CollectionUtils2.checkResult(obj);
                ClassificationPipeline classificationPipeline = this.store;
                ResolvedPackage resolvedPackage = this.appInfo;
                Set set = this.packages;
                // Moved to 1 before the call so a resumption goes to the default branch rather
                // than calling runModels again.
                this.label = 1;
                obj = classificationPipeline.runModels(resolvedPackage, set, this);
                // When runModels suspends, the marker is passed up; otherwise its value falls
                // through and is returned directly.
                if (obj == coroutineSuspended) {
                    return coroutineSuspended;
                }
                break;
            default:
                CollectionUtils2.checkResult(obj);
                // The delivered value, checked here, becomes the coroutine's result.
                break;
        }
        return obj;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new StoreClassificationCoroutine(this.store, this.appInfo, this.packages, continuation2);
    }
}
