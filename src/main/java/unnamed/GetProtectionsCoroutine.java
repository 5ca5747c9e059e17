/*
 * Suspending lambda that loads protections for a ProtectionsOwner. With retry, it first resets and
 * downloads for the owner's key. It then reads the state through updateState. If downloads are
 * enabled, it launches RefreshCoroutine2 in the owner's scope. When nothing was stored, it waits
 * for that refresh and reads the state again. invoke builds a fresh copy through create, so each
 * call runs the state machine from label 0. Labels 1 to 5 are the resume points after reset,
 * download, the first updateState, the refresh join and the second updateState.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;

/**
 * Returns stored protections, optionally after a reset and a fresh download. Throws
 * ModelException when none can be produced.
 */
public final class GetProtectionsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   int label;
   final boolean retry;
   final ProtectionsOwner outer;

   public GetProtectionsCoroutine(boolean retry, ProtectionsOwner outer, Continuation completion) {
      super(2, completion);
      this.retry = retry;
      this.outer = outer;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      Continuation created = this.create((CoroutineScope)scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      return ((GetProtectionsCoroutine)created).invokeSuspend(unit);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         int label = this.label;
         // Resumable state machine; each label value marks the suspension point to continue from.
         reload: {
            useStored: {
               loadStored: {
                  forceDownload: {
                     download: {
                        // Resume mapping: label 1 continues at the download, 2 at the timestamp
                        // reset, 3 at reading the first updateState result, 4 at the second
                        // updateState, and 5 at the final null check.
                        if(label != 0) {
                           if(label != 1) {
                              if(label != 2) {
                                 fwx.ao(result);
                                 if(label != 3) {
                                    if(label != 4) {
                                       break reload;
                                    }
                                    break useStored;
                                 }
                                 break loadStored;
                              }
                              fwx.ao(result);
                              break download;
                           }
                           fwx.ao(result);
                        } else {
                           fwx.ao(result);
                           // Without retry, reset, download and the lastUpdateMillis change are
                           // all skipped, and control goes straight to updateState.
                           if(!this.retry) {
                              break forceDownload;
                           }
                           ProtectionsOwner outer = this.outer;
                           // The label is stored before each suspending call, so a resume
                           // re-enters at the matching block.
                           this.label = 1;
                           if(outer.resetter.reset(outer.key, this) == suspended) {
                              return suspended;
                           }
                        }
                        ProtectionsOwner outer = this.outer;
                        // Only completion of the awaited download matters; its value is not read.
                        Deferred pendingDownload = outer.downloader.download(outer.key);
                        this.label = 2;
                        if(pendingDownload.await(this) == suspended) {
                           return suspended;
                        }
                     }
                     // Reached only on the retry path, after both reset and download have
                     // finished.
                     this.outer.lastUpdateMillis = -1L;
                  }
                  ProtectionsOwner outer = this.outer;
                  this.label = 3;
                  // The result is read as a nullable PersephoneProtections when loadStored is
                  // left.
                  result = outer.updateState(this);
                  if(result == suspended) {
                     return suspended;
                  }
               }
               ProtectionsOwner outer = this.outer;
               PersephoneProtections protections = (PersephoneProtections)result;
               // With downloads disabled, no refresh starts. Stored protections are returned, or
               // ModelException(14, 6, ...) is thrown when there are none.
               if(!outer.config.downloadsEnabled) {
                  if(protections == null) {
                     throw new ModelException(14, 6, "Persephone downloads not enabled.", null, null, 56);
                  }
                  return protections;
               }
               // Launched whenever downloads are enabled, even if protections are already stored.
               // Those are returned at once while the refresh keeps running in outer.scope.
               Job refreshJob = Coroutines.launch(outer.scope, new RefreshCoroutine2(outer, null));
               if(protections != null) {
                  return protections;
               }
               // Only when nothing is stored does the coroutine wait for the refresh to finish
               // before reading the state again.
               this.label = 4;
               if(refreshJob.join(this) == suspended) {
                  return suspended;
               }
            }
            ProtectionsOwner outer = this.outer;
            this.label = 5;
            result = outer.updateState(this);
            if(result == suspended) {
               return suspended;
            }
         }
         PersephoneProtections protections = (PersephoneProtections)result;
         // Still null after a completed refresh, so it fails with ModelException naming outer.key.
         if(protections == null) {
            ProtectionsOwner outer = this.outer;
            throw new ModelException(15, 5, "No protections in storage after update for client " + outer.key + ".", null, null, 56);
         }
         return protections;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Copies retry and outer so the new instance starts from label 0.
      return new GetProtectionsCoroutine(this.retry, this.outer, completion);
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast lets any Throwable escape as is. The method never returns normally, so
      // its return type only lets callers write throw.
      throw (T) thrown;
   }
}
