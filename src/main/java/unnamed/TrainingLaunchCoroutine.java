/*
 * Suspend lambda that FederatedTrainingScheduler.startTraining runs under Coroutines.runBlocking.
 * It takes the receiving scope and launches a TrainingInvokeCoroutine for the same owner and
 * session id in that scope. It returns what Coroutines.launch returns, so it does not wait for the
 * time-slot request.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

final class TrainingLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	/**
	 * Set only in create, from the receiver passed to invoke; invokeSuspend casts it to
	 * CoroutineScope.
	 */
	private Object scope;
	final int sessionId;
	final FederatedTrainingScheduler owner;

	public TrainingLaunchCoroutine(FederatedTrainingScheduler owner, int n, Continuation continuation2) {
		super(2, continuation2);
		this.owner = owner;
		this.sessionId = n;
	}

	@Override
	public final Object invoke(final Object scope, final Object continuation) {
		return ((TrainingLaunchCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		CollectionUtils2.throwOnFailure(result);
		final CoroutineScope coroutineScope = (CoroutineScope) this.scope;
		final FederatedTrainingScheduler owner = this.owner;
		final int sessionId = this.sessionId;
		return Coroutines.launch(coroutineScope, null, 0, new TrainingInvokeCoroutine(owner, sessionId, null), 3);
	}

	@Override
	public final Continuation create(final Object scope, final Continuation continuation2) {
		final TrainingLaunchCoroutine trainingLaunchCoroutine = new TrainingLaunchCoroutine(this.owner, this.sessionId,
				continuation2);
		// The scope is stored on the new instance, because invokeSuspend runs on that instance
		// rather than on this one.
		trainingLaunchCoroutine.scope = scope;
		return (Continuation) trainingLaunchCoroutine;
	}
}
