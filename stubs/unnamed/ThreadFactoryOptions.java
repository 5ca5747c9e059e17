// Stand-in for Guava's ThreadFactoryBuilder under another name (see ThreadFactoryBuilder).
package unnamed;

import java.util.concurrent.ThreadFactory;

public class ThreadFactoryOptions extends ThreadFactoryBuilder {
  public ThreadFactoryOptions(String nameFormat, Integer priority, ThreadFactory backingFactory) {
    super(nameFormat, priority, backingFactory);
  }
}
