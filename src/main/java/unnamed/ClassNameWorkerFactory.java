/*
 * Creates a worker by loading the class named className, looking up that Class in the map given at
 * construction to get a Lazy provider, and delegating to the WorkerCreator2 the provider yields.
 */
package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

import java.util.Map;

public final class ClassNameWorkerFactory extends WorkerFactory {
  private final Map factories;

  public ClassNameWorkerFactory(Map workerFactories) {
    this.factories = workerFactories;
  }

  @Override
  public final ListenableWorker createWorker(Context context, String className, WorkerParameters params) {
    // Returns null when the class cannot be loaded, when the map has no provider for it, or when
    // the provider yields null.
    try {
      Class workerClass = Class.forName(className);
      workerClass.getClass();

      Lazy provider = (Lazy) factories.get(workerClass);
      if (provider == null) return null;

      WorkerCreator2 workerFactory = (WorkerCreator2) provider.get();
      if (workerFactory == null) return null;

      return workerFactory.createWorker(context, params);
    } catch (ClassNotFoundException e) {
      return null;
    }
  }
}
