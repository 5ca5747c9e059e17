/*
 * Schedules a federated training session through a unary RPC and can also start a training run.
 * startTraining checks the training flag and runs a TrainingLaunchCoroutine on the dispatcher.
 * That coroutine launches a child which asks sessionRunner for the time slot of the given id.
 * scheduleTraining builds TrainerOptions with page count n - 1, a fixed session title and the
 * configured population name as label. When both names are present it sends those options in a
 * ScheduleFederatedComputation call and suspends until PendingRequestCleanup resumes it. When the
 * options can't be built it logs the failure and, if training is enabled, requests time slot 103
 * instead.
 */
package unnamed;

import android.text.TextUtils;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineDispatcher;

public final class FederatedTrainingScheduler {
	private final AppOpHistory config;
	public final CallbackService service;
	private final AppOpsSettings featureFlags;
	public final ClassifierService sessionRunner;
	private final CoroutineDispatcher scope;
	public static final Logger logger;

	public FederatedTrainingScheduler(final AppOpHistory callback, final CallbackService federatedComputationProvider,
			final AppOpsSettings featureFlags, final ClassifierService sessionRunner,
			final CoroutineDispatcher coroutineDispatcher) {
		// The getClass calls serve as null checks, so a null argument throws NullPointerException
		// before any field is set; sessionRunner is not checked.
		callback.getClass();
		federatedComputationProvider.getClass();
		featureFlags.getClass();
		coroutineDispatcher.getClass();
		this.config = (AppOpHistory) callback;
		this.service = (CallbackService) federatedComputationProvider;
		this.featureFlags = featureFlags;
		this.sessionRunner = sessionRunner;
		this.scope = coroutineDispatcher;
	}

	public final void startTraining(final int n) {
		// When the flag is off nothing runs; otherwise Coroutines.runBlocking runs a launch
		// coroutine carrying n on the dispatcher.
		if (this.featureFlags.isTrainingEnabled()) {
			Coroutines.runBlocking(this.scope, new TrainingLaunchCoroutine(this, n, null));
		}
	}

	public final Object scheduleTraining(CallbackService federatedComputationProvider, final int n,
			Continuation continuation) {
		final boolean empty = TextUtils.isEmpty("odad_appsafety");
		TrainerOptions trainerOptions = null;
		if (empty) {
			((LogMessage) FederatedTrainingScheduler.logger.atWarning().withLogSiteId(115))
					.log("Invalid federated config: session name empty");
		} else {
			ProtoBuilder protoBuilder = TrainerOptions.DEFAULT_INSTANCE.createBuilder();
			protoBuilder.getClass();
			// The builder's instance is made mutable before each field write, and
			// protoBuilder.instance is read again after every check because ensureMutable can
			// replace it.
			if (!protoBuilder.instance.isMutable()) {
				protoBuilder.ensureMutable();
			}
			// The next statement stores n - 1 as pageCount, so n = 1 gives 0, and bit 0x1 of
			// maxResults marks that field as set.
			Message2 message;
			Message2 copyOnWrite;
			TrainerOptions options;
			(options = (TrainerOptions) (copyOnWrite = (message = protoBuilder.instance)))
					.pageCount = n - 1;
			options.maxResults |= 0x1;
			if (!copyOnWrite.isMutable()) {
				protoBuilder.ensureMutable();
			}
			(options = (TrainerOptions) (copyOnWrite = (message = protoBuilder.instance)))
					.maxResults |= 0x4;
			// Bit 0x4, set just above, marks offset as present.
			options.offset = 369941447;
			if (!copyOnWrite.isMutable()) {
				protoBuilder.ensureMutable();
			}
			// Bit 0x2 marks the title, which is set to the same literal that the emptiness check
			// above tested.
			final AppOpHistory config = this.config;
			(options = (TrainerOptions) protoBuilder.instance).maxResults |= 0x2;
			options.title = (String) "odad_appsafety";
			// The options are built once without a label and reopened with toBuilder only when a
			// population name exists, so an empty population name leaves trainerOptions null.
			final Message2 sessionOptions = TableInfoReader.build(protoBuilder);
			final Object populationName = config.populationName;
			if (TextUtils.isEmpty((CharSequence) populationName)) {
				((LogMessage) FederatedTrainingScheduler.logger.atWarning().withLogSiteId(114))
						.log("Invalid federated config: population name empty");
			} else {
				protoBuilder = sessionOptions.toBuilder();
				if (!protoBuilder.instance.isMutable()) {
					protoBuilder.ensureMutable();
				}
				(options = (TrainerOptions) protoBuilder.instance).maxResults |= 0x8;
				options.label = (String) populationName;
				trainerOptions = TableInfoReader.build(protoBuilder);
			}
		}
		if (trainerOptions == null) {
			((LogMessage) FederatedTrainingScheduler.logger.atSevere().withLogSiteId(119)).log("Null TrainerOptions");
			// A null trainerOptions means one of the names was empty. The method then returns
			// COROUTINE_SUSPENDED if the time-slot request suspends, and Unit otherwise.
			if (this.featureFlags.isTrainingEnabled()) {
				final Object timeSlot = this.sessionRunner.getTimeSlot(103, continuation);
				if (timeSlot == CoroutineSingletons.COROUTINE_SUSPENDED) {
					return timeSlot;
				}
			}
		} else {
			((LogMessage) FederatedTrainingScheduler.logger.atInfo().withLogSiteId(118)).log("Starting to schedule training.");
			// Wraps the caller's continuation in a cancellable one. PendingRequestCleanup holds it
			// so the response path can resume it, and getResult below returns either a finished
			// value or COROUTINE_SUSPENDED.
			final CancellableContinuationImpl cancellable = new CancellableContinuationImpl(
					MapCapacity.intercepted(continuation), 1);
			cancellable.initCancellability();
			final PendingRequestCleanup pendingRequestCleanup = new PendingRequestCleanup(cancellable, this);
			((LogMessage) ((LogMessage) CallbackService.logger.atFine()).withLogSiteId(21)).log(
					"Preparing to schedule training for population:%s session_name:%s", trainerOptions.label,
					trainerOptions.title);
			final Call client = federatedComputationProvider.client;
			final StubBase stub = (CallImpl) CallImpl.newStub(new CallFactory(), client);
			final ScheduleResultListener scheduleResultListener = new ScheduleResultListener(
					federatedComputationProvider, pendingRequestCleanup, trainerOptions);
			final Call channel = stub.call;
			MethodDescriptor methodDescriptor;
			// Builds the method descriptor once and caches it in ExampleStoreUtils.instance using
			// double-checked locking: it is unary, with a TrainerOptions request marshaller and a
			// FlagMessage response marshaller.
			if ((methodDescriptor = ExampleStoreUtils.instance) == null) {
				synchronized (ExampleStoreUtils.class) {
					methodDescriptor = ExampleStoreUtils.instance;
					if (methodDescriptor == null) {
						final MethodDescriptorBuilder builder = MethodDescriptor.newBuilder();
						builder.type = MethodType.UNARY;
						builder.fullMethodName = MethodDescriptor
								.generateFullMethodName("com.google.android.apps.miphone.astrea.fl.api.TrainingService", "ScheduleFederatedComputation");
						builder.setSampledToLocalTracing();
						final TrainerOptions requestInstance = TrainerOptions.DEFAULT_INSTANCE;
						final ExtensionRegistry registry = RequestMarshaller.registry;
						builder.requestMarshaller = new ProtoMarshaller(requestInstance);
						final FlagMessage responseInstance = FlagMessage.DEFAULT_INSTANCE;
						builder.responseMarshaller = new ProtoMarshaller(responseInstance);
						methodDescriptor = builder.build();
						ExampleStoreUtils.instance = methodDescriptor;
					}
				}
			}
			// Sends trainerOptions as the request, and ScheduleResultListener receives the
			// response.
			ResponseMapper.startUnaryCall(channel.newCall(methodDescriptor, stub.callOptions), trainerOptions,
					scheduleResultListener, false);
			final Object result = cancellable.getResult();
			if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
				return result;
			}
		}
		return Unit.INSTANCE;
	}

	static {
		logger = Logger.forClassName("bod");
	}
}
