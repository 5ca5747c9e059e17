// Stand-in for Guava's ThreadFactoryBuilder under another name (see ThreadFactoryBuilder).
package unnamed;

import java.util.concurrent.ThreadFactory;

public class ThreadFactoryConfig extends ThreadFactoryBuilder {
  public ThreadFactoryConfig(String nameFormat, Integer priority, ThreadFactory backingFactory) {
    super(nameFormat, priority, backingFactory);
  }
}
