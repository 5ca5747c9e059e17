/*
 * Coroutine that reads classification results from the service's CertificateHasher and turns each
 * into a DigestExampleProto paired with its rowId. It sends the callback proxy transaction 1 with
 * a binder over those examples. If that path throws, it sends transaction 2 with an empty parcel
 * instead. When the service config is enabled, each outcome also asks the data store for a time
 * slot, 1 after success and 2 after failure. label records where execution resumes after a
 * suspension.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.apps.miphone.odad.fa.OdadFederatedDataService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DigestReportCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before start, 1 waiting on hash, 2 waiting on the success time slot, 3 waiting on the
     * failure time slot.
     */
    int label;
    final OdadFederatedDataService service;
    final StartQueryCallbackProxy records;

    public DigestReportCoroutine(final OdadFederatedDataService service, final StartQueryCallbackProxy records, final Continuation continuation2) {
        super(2, continuation2);
        this.service = service;
        this.records = records;
    }

    @Override
    public final Continuation create(final Object obj, final Continuation continuation2) {
        return new DigestReportCoroutine(this.service, this.records, continuation2);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((DigestReportCoroutine)this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        // Every suspending call's return value is compared with this marker; a match means return
        // it now and resume later through label.
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        final int label = this.label;
        // Breaking out of finished skips the failure path, while breaking out of failed runs it.
        finished: {
            failed: {
                Object results;
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            // Reached on resume from label 3, after the failure path has already
                            // run, so there is nothing left to do.
                            CollectionUtils2.throwOnFailure(o);
                            break finished;
                        }
                        try {
                            // Label 2 resumes after transaction 1 was already sent; an exception
                            // here still runs the failure path and sends transaction 2.
                            CollectionUtils2.throwOnFailure(o);
                            break finished;
                        }
                        catch (Exception cause) {
                            break failed;
                        }
                    }
                    try {
                        // Label 1 resumes with the result list that hash produced.
                        CollectionUtils2.throwOnFailure(o);
                        results = o;
                    }
                    catch (Exception cause) {
                        break failed;
                    }
                }
                else {
                    CollectionUtils2.throwOnFailure(o);
                    try {
                        final CertificateHasher cache = this.service.cache;
                        // A null cache is passed through, so hash throws NullPointerException and
                        // the catch below routes to the failure path.
                        final CertificateHasher hasher = cache == null ? null : cache;
                        // Set before the call so that a suspended hash resumes in the label 1
                        // branch.
                        this.label = 1;
                        results = hasher.hash(this);
                        if (results == suspended) {
                            return suspended;
                        }
                    }
                    catch (Exception cause) {
                        break failed;
                    }
                }
                try {
                    // The result must be a List of ClassificationResult; a wrong type throws
                    // ClassCastException, which is caught and sends transaction 2.
                    final Iterable list = (List)results;
                    final OdadFederatedDataService odadFederatedDataService = this.service;
                    final int size = CollectionUtils2.sizeOf(list);
                    final ArrayList<ExampleResumptionTokenWrapper> examples = new ArrayList<>(size);
                    for (final ClassificationResult e : (Iterable<ClassificationResult>)list) {
                        // Four fields joined with '#': the Base64 digest, modelId, verdictScore
                        // and modelVersion. For example "q2F#m1#0.5#7".
                        final Object[] parts = new Object[4];
                        final ProtoBuilder recordBuilder = DigestRecordProto.DEFAULT_INSTANCE.createBuilder();
                        recordBuilder.getClass();
                        final Object encoder = Base64Utils.decoder;
                        final byte[] byteArray = e.sha256Digest.toByteArray();
                        byteArray.getClass();
                        parts[0] = Base64Utils.decoder.encode(byteArray);
                        parts[1] = e.modelId;
                        parts[2] = e.verdictScore;
                        parts[3] = e.modelVersion;
                        final String joined = CollectionUtils2.join(CollectionUtils2.asList(parts), "#", null, null, 0, null, null, 62);
                        final ProtoBuilder enumResultBuilder = DigestEnumResultProto.DEFAULT_INSTANCE.createBuilder();
                        final ProtoBuilder stringListBuilder = DigestStringListProto.DEFAULT_INSTANCE.createBuilder();
                        final ByteString copyFromUtf8 = ByteString.copyFromUtf8(joined);
                        // Builders share a default instance, so each is copied before its fields
                        // are mutated.
                        if (!stringListBuilder.instance.isMutable()) {
                            stringListBuilder.copyOnWrite();
                        }
                        final DigestStringListProto digestStringListProto = (DigestStringListProto)stringListBuilder.instance;
                        final ProtoList values = digestStringListProto.values;
                        // A list that is not mutable is replaced by a mutable copy before the
                        // joined string is added.
                        if (!values.isMutable()) {
                            digestStringListProto.values = Message2.mutableCopy(values);
                        }
                        digestStringListProto.values.add(copyFromUtf8);
                        final DigestStringListProto build = (DigestStringListProto)stringListBuilder.build();
                        if (!enumResultBuilder.instance.isMutable()) {
                            enumResultBuilder.copyOnWrite();
                        }
                        final DigestEnumResultProto digestEnumResultProto = (DigestEnumResultProto)enumResultBuilder.instance;
                        build.getClass();
                        digestEnumResultProto.strings = build;
                        // The record's kind is set to 1 together with the strings field that was
                        // just filled.
                        digestEnumResultProto.kind = 1;
                        final DigestEnumResultProto build2 = (DigestEnumResultProto)enumResultBuilder.build();
                        build2.getClass();
                        if (!recordBuilder.instance.isMutable()) {
                            recordBuilder.copyOnWrite();
                        }
                        final DigestRecordProto digestRecordProto = (DigestRecordProto)recordBuilder.instance;
                        final ProtoMap digests = digestRecordProto.digests;
                        // The map is copied when not mutable, then holds the enum result under the
                        // key "digestEnumResult".
                        if (!digests.mutable) {
                            digestRecordProto.digests = digests.mutableCopy();
                        }
                        digestRecordProto.digests.put("digestEnumResult", build2);
                        final ProtoBuilder exampleBuilder = DigestExampleProto.DEFAULT_INSTANCE.createBuilder();
                        if (!exampleBuilder.instance.isMutable()) {
                            exampleBuilder.copyOnWrite();
                        }
                        final DigestExampleProto digestExampleProto = (DigestExampleProto)exampleBuilder.instance;
                        final DigestRecordProto build3 = (DigestRecordProto)recordBuilder.build();
                        build3.getClass();
                        digestExampleProto.record = build3;
                        // Bit 0 marks the record field as set on the example.
                        digestExampleProto.bits |= 0x1;
                        final Message2 build4 = exampleBuilder.build();
                        build4.getClass();
                        final long rowId = e.rowId;
                        final DigestExampleProto example = (DigestExampleProto)build4;
                        // Each example keeps the rowId of the result it came from.
                        examples.add(new ExampleResumptionTokenWrapper(example, rowId));
                    }
                    final Iterator iterator = examples.iterator();
                    final StartQueryCallbackProxy records = this.records;
                    // The examples iterator is written into the parcel as a binder rather than as
                    // serialized data.
                    final IteratorNextImpl binder = new IteratorNextImpl(new CloseableIterator(iterator));
                    final Parcel obtainAndWriteInterfaceToken = records.newParcel();
                    final ClassLoader classLoader = ParcelHelper.CLASS_LOADER;
                    obtainAndWriteInterfaceToken.writeStrongBinder(binder);
                    // Transaction code 1 is the success report; any exception up to here sends
                    // code 2 instead.
                    records.transactVoid(1, obtainAndWriteInterfaceToken);
                    if (odadFederatedDataService.getConfig().isEnabled()) {
                        final ClassifierService handle = odadFederatedDataService.getDataStore();
                        // Set before the call so that a suspended time-slot request resumes in the
                        // label 2 branch.
                        this.label = 2;
                        if (handle.getTimeSlot(1, this) == suspended) {
                            return suspended;
                        }
                    }
                    // The success path ends here without reaching the failure transaction.
                    break finished;
                }
                catch (Exception cause) {
                }
            }
            // Failure path: entered from any caught exception; exceptions thrown here are not
            // caught and leave the coroutine.
            final StartQueryCallbackProxy records2 = this.records;
            records2.transactVoid(2, records2.newParcel());
            final OdadFederatedDataService service = this.service;
            if (service.getConfig().isEnabled()) {
                final ClassifierService handle2 = service.getDataStore();
                // Label 3 is the resume point after the failure time slot.
                this.label = 3;
                if (handle2.getTimeSlot(2, this) == suspended) {
                    return suspended;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
