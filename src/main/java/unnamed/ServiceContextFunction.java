/*
 * Maps each client to a task context built from the service's application context, the download
 * executor and the client's component; TaskUtils.sortAndMap applies it to every element it is
 * given.
 */
package unnamed;

import android.app.Service;
import android.content.Context;

import java.util.function.Function;

// Builds a task context for each client from the service's application context.
public final class ServiceContextFunction implements Function {
  public final Service service;

  public ServiceContextFunction(Service service) {
    this.service = service;
  }

  public final Function andThen(Function function) {
    return Function.super.andThen(function);
  }

  @Override
  public final Object apply(Object o) {
    // Input that is not an AppOpHistory, or a component that is not a ClientComponent, throws
    // ClassCastException.
    AppOpHistory client = (AppOpHistory) o;
    int zero = TaskUtils.ZERO;
    Context context = this.service.getApplicationContext();
    BaseLogger logger = AiaiExecutors.LOGGER;
    TaskExecutor executor = DownloadExecutorHolder.EXECUTOR;
    ContextBuilder builder = new ContextBuilder();
    builder.context = context;
    builder.executor = executor;
    builder.component = (ClientComponent) client.component;
    return builder.build();
  }

  public final Function compose(Function function) {
    return Function.super.compose(function);
  }
}
