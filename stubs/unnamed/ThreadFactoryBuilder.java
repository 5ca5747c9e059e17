// Stand-in for Guava's ThreadFactoryBuilder: name format, priority and backing factory.
package unnamed;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Lacks Guava's daemon and uncaught-handler options; threads keep the backing factory's settings.
 */
public class ThreadFactoryBuilder {
  public String nameFormat;
  public Integer priority;
  public ThreadFactory backingFactory;

  public ThreadFactoryBuilder(String nameFormat, Integer priority, ThreadFactory backingFactory) {
    this.nameFormat = nameFormat;
    this.priority = priority;
    this.backingFactory = backingFactory;
  }

  /** Thread names from a format with one %d, filled with 0, 1, 2, ... */
  public ThreadFactoryBuilder setNameFormat(String nameFormat) {
    String.format(Locale.ROOT, nameFormat, 0);
    this.nameFormat = nameFormat;
    return this;
  }

  public ThreadFactoryBuilder setPriority(int priority) {
    if (priority < Thread.MIN_PRIORITY || priority > Thread.MAX_PRIORITY) {
      throw new IllegalArgumentException("Thread priority (" + priority + ") out of range");
    }
    this.priority = priority;
    return this;
  }

  public static ThreadFactory build(ThreadFactoryBuilder builder) {
    String nameFormat = builder.nameFormat;
    Integer priority = builder.priority;
    ThreadFactory backing =
        builder.backingFactory != null ? builder.backingFactory : Executors.defaultThreadFactory();
    AtomicLong count = nameFormat != null ? new AtomicLong(0) : null;
    return runnable -> {
      Thread thread = backing.newThread(runnable);
      if (nameFormat != null) {
        thread.setName(String.format(Locale.ROOT, nameFormat, count.getAndIncrement()));
      }
      if (priority != null) {
        thread.setPriority(priority);
      }
      return thread;
    };
  }
}
