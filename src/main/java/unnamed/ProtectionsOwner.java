package unnamed;

import java.nio.charset.StandardCharsets;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.CoroutineScope;

/**
 * The protections of one client (its RequestKey) as PersephoneProtections: built from what is
 * stored for the client (the report the download stored under KeyConverter.storeKey, with the PKVM
 * key the fetch was made with as their label), and downloaded through the resetter, downloader and
 * settings when asked. getProtections runs GetProtectionsCoroutine.
 */
public final class ProtectionsOwner {
   final RequestKey key;
   final ProtectionsDownloader resetter;
   final ProtectionsDownloader downloader;
   final ProtectionsDownloader settings;
   final ConfigValues config;
   final CoroutineScope scope;
   private final ModelStore store;
   private final KeyConverter keys;
   /** When the protections built last were stored; -1 makes updateState build them anew. */
   long lastUpdateMillis = -1L;
   private PersephoneProtections current;

   public ProtectionsOwner(RequestKey key, ProtectionsDownloader downloader, ConfigValues config, CoroutineScope scope, ModelStore store, KeyConverter keys) {
      this.key = key;
      // One downloader fills all three roles.
      this.resetter = downloader;
      this.downloader = downloader;
      this.settings = downloader;
      this.config = config;
      this.scope = scope;
      this.store = store;
      this.keys = keys;
   }

   /**
    * The owner of key's protections in graph: downloaded with the fetcher the download worker uses
    * (PersephoneWorkerFactory's choice), kept in the component's ModelStore.
    */
   public static ProtectionsOwner of(AppServiceComponent graph, RequestKey key) {
      ConfigValues config = graph.getConfig();
      // config.preferOptionalProvider picks the registry; whatever it yields must be a
      // ProtectionsFetcher or the cast throws.
      ProtectionsFetcher fetcher = (ProtectionsFetcher) (config.preferOptionalProvider ? graph.parserRegistry : graph.encoderRegistry).get();
      ModelStore store = (ModelStore) graph.clockProvider.get();
      KeyConverter keys = (KeyConverter) graph.keyProvider.get();
      CoroutineScope scope = graph.sessionScope();
      return new ProtectionsOwner(key, new ProtectionsDownloader(fetcher, store, keys, config, scope), config, scope, store, keys);
   }

   /** The client's protections, after a reset and a download when retry is set. */
   public final Object getProtections(boolean retry, Continuation continuation) {
      return Coroutines.coroutineScope(new GetProtectionsCoroutine(retry, this, null), continuation);
   }

   /**
    * The stored protections, built again when they were stored after the last build; null when
    * none are stored.
    */
   public final Object updateState(Continuation continuation) {
      String storeKey = keys.storeKey(key);
      long storedAt = store.storedAt(storeKey);
      // The built protections are reused while the store reports the same stored time; while
      // current is null the store is always read.
      if (current != null && storedAt == lastUpdateMillis) {
         return current;
      }
      byte[] stored = store.get(storeKey);
      if (stored == null) {
         // Clearing current makes the next call read the store again even when the stored time
         // matches.
         current = null;
         return null;
      }
      Report report = (Report) new ProtoMarshaller(Report.DEFAULT_INSTANCE).parse(stored);
      // The key entry is optional; without it the label is null.
      byte[] pkvmKey = store.get(storeKey + "/pkvm_key");
      ByteString content = report.c;
      // No decryption key comes with a download, so the notes are plain and the VM loads them
      // with its default key.
      current = new PersephoneProtections(MiscUtils.createIvFromKey(content::toByteArray), null, report.e, report.g, false, pkvmKey == null ? null : new String(pkvmKey, StandardCharsets.UTF_8), content, key);
      // Set only after parsing and building succeed, so a parse failure leaves the next call to
      // try again.
      lastUpdateMillis = storedAt;
      return current;
   }

   /** Brings the protections up to date with the store. */
   public final Object sync(Continuation continuation) {
      return updateState(continuation);
   }

/**
 * Holds the pending result and resume label of sync across a suspension, and re-enters sync when
 * resumed.
 */
final class SyncContinuation extends ContinuationImpl {
   Object result;
   int label;
   final ProtectionsOwner outer;

   public SyncContinuation(ProtectionsOwner outer, Continuation completion) {
      super(completion);
      this.outer = outer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks a resumed call, so sync continues from its label.
      this.label |= Integer.MIN_VALUE;
      return this.outer.sync(this);
   }
}
}
