/*
 * Builds Persephone workers by class name. For the download worker, it assembles the dependencies
 * from the AppServiceComponent graph of the download holder's ServiceFactory. For the scheduler
 * worker, it takes only a PrefsStore from the scheduler holder's graph. Any other class name
 * yields null.
 */
package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.google.android.libraries.abuse.hades.moirai.download.PersephoneDownloadWorker;
import com.google.android.libraries.abuse.hades.moirai.download.PersephoneSchedulerWorker;

import java.util.Optional;

public final class PersephoneWorkerFactory extends WorkerFactory {
   private final ExecutorHolder downloadProvider;
   private final ExecutorHolder schedulerProvider;

   public PersephoneWorkerFactory(ExecutorHolder downloadProvider, ExecutorHolder schedulerProvider) {
      super();
      // Both holders must be non-null at construction; getClass throws otherwise.
      downloadProvider.getClass();
      schedulerProvider.getClass();
      this.downloadProvider = downloadProvider;
      this.schedulerProvider = schedulerProvider;
   }

   @Override
   public final ListenableWorker createWorker(Context context, String workerClassName, WorkerParameters parameters) {
      if(fwx.ar(workerClassName, PersephoneDownloadWorker.class.getName())) {
         // The graph is read from the holder's value on each call, not kept in the factory.
         AppServiceComponent graph = ((ServiceFactory)this.downloadProvider.value).graph;
         ConfigReader configReader = graph.createConfigReader();
         Optional parserProvider = Optional.of(graph.parserRegistry);
         ConfigValues config = graph.getConfig();
         Lazy encoderProvider = graph.encoderRegistry;
         parserProvider.getClass();
         encoderProvider.getClass();
         Object fetcherInstance;
         // The configuration decides which of the two fetcher providers is used.
         if(config.preferOptionalProvider) {
            parserProvider.isPresent();
            fetcherInstance = ((Lazy)parserProvider.get()).a();
         } else {
            fetcherInstance = encoderProvider.a();
         }

         fetcherInstance.getClass();
         ProtectionsFetcher fetcher = (ProtectionsFetcher)fetcherInstance;
         // The remaining dependencies are taken from graph providers in the order the download
         // worker's constructor takes them. Both Optional arguments are always empty.
         ModelStore modelStore = (ModelStore)graph.clockProvider.a();
         Optional firstEmpty = Optional.empty();
         KeyConverter converter = (KeyConverter)graph.keyProvider.a();
         // getConfig is called again here for the worker, separately from the config that chose
         // the fetcher.
         ConfigValues workerConfig = graph.getConfig();
         ProtectionsSerializer serializer = (ProtectionsSerializer)graph.settingsProvider.a();
         // The serializer reaches the worker only through a SerializerAdapter wrapper.
         SerializerAdapter serializerAdapter = new SerializerAdapter(serializer);
         PrefsStore prefsStore = graph.getPrefsStore();
         MapItemLookup lookup = graph.createMapItemLookup();
         SettingsLoader settingsLoader = AppServiceComponent.createDefaultConfig();
         Optional lastEmpty = Optional.empty();
         return new PersephoneDownloadWorker(context, parameters, configReader, fetcher, modelStore, firstEmpty, converter, workerConfig, serializerAdapter, prefsStore, lookup, settingsLoader, lastEmpty);
      } else {
         if(!fwx.ar(workerClassName, PersephoneSchedulerWorker.class.getName())) {
            // Unmatched class names are not handled by this factory.
            return null;
         } else {
            // The scheduler worker needs only the PrefsStore from the scheduler holder's graph.
            PrefsStore prefsStore = ((ServiceFactory)this.schedulerProvider.value).graph.getPrefsStore();
            return new PersephoneSchedulerWorker(context, parameters, prefsStore);
         }
      }
   }
}
