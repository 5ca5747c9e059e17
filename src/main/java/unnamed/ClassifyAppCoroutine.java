/*
 * Suspend lambda that runs one AppScanner against the session's package and turns its
 * ClassificationData into a ClassificationResult. The result carries the scanner name, finish
 * time, certificate bytes, package name, verdict, score, elapsed time and an optional checksum.
 * The first invokeSuspend call records the start Instant and calls scan; if scan suspends, a later
 * call resumes in the else branch with the scan output. Any Exception during the scan, the resume
 * or the result building is logged as a warning and yields null, so one failing scanner does not
 * fail the awaitAll in ClassifyAllCoroutine.
 */
package unnamed;

import android.content.pm.PackageInfo;

import java.time.Duration;
import java.time.Instant;
import java.time.temporal.Temporal;

import java.util.Objects;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

final class ClassifyAppCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    final AppScanner scanner;
    final PackageOpsSession session;
    int state;
    /**
     * Holds the start Instant in a field because a local variable does not survive a suspension of
     * scan.
     */
    Object startTime;

    public ClassifyAppCoroutine(PackageOpsSession session, AppScanner scanner, Continuation continuation) {
        super(2, continuation);
        this.session = session;
        this.scanner = scanner;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        Continuation continuation = this.create(((CoroutineScope) scope), ((Continuation) completion));
        Unit unit = Unit.INSTANCE;
        return ((ClassifyAppCoroutine) continuation).invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object start;
        Object scanResult;
        if (this.state == 0) {
            CollectionUtils2.throwOnFailure($result);
            try {
                PackageOpsSession proxy = this.session;
                AppScanner registration = this.scanner;
                registration.getName();
                PackageInfo packageInfo = proxy.packageInfo;
                Instant instant = Instant.now();
                byte[] array = proxy.certificate;
                // Both fields are written before scan is called, so a suspended scan resumes in
                // the right branch and still has its start time.
                this.startTime = instant;
                this.state = 1;
                scanResult = registration.scan(proxy, packageInfo, array, this);
                if (scanResult == suspended) {
                    return suspended;
                }
                start = instant;
            } catch (Exception e) {
                PackageOpsSession.logger.atWarning().withCause(e).at(138).log("Error while classifying app");
                return null;
            }
        } else {
            start = this.startTime;
            try {
                CollectionUtils2.throwOnFailure($result);
                scanResult = $result;
            } catch (Exception e) {
                PackageOpsSession.logger.atWarning().withCause(e).at(138).log("Error while classifying app");
                return null;
            }
        }
        try {
            // If the scanner returned anything other than ClassificationData, this cast throws and
            // the catch below turns it into a null result.
            ClassificationData events = (ClassificationData) scanResult;
            PackageOpsSession proxy = this.session;
            Instant end = Instant.now();
            AppScanner registration = this.scanner;
            registration.getName();
            PackageInfo packageInfo = proxy.packageInfo;
            DateValue checksum;
            // requireNonNull turns a missing packageName into an exception, so the result is null
            // rather than a record without a package. The checksum is masked to its low 32 bits as
            // a non-negative long, so a value of -1 becomes 4294967295, and a null checksum stays
            // null.
            return new ClassificationResult(0L, registration.getName(), end, ByteString.copyFrom(proxy.certificate),
                    Objects.requireNonNull(packageInfo.packageName), events.verdict, events.verdictScore, 0,
                    Duration.between((Temporal) start, end),
                    (checksum = registration.getChecksum()) != null ? Long.valueOf(checksum.value & 0xffffffffL) : null);
        } catch (Exception e) {
            PackageOpsSession.logger.atWarning().withCause(e).at(138).log("Error while classifying app");
        }
        return null;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClassifyAppCoroutine(session, scanner, continuation);
    }
}
