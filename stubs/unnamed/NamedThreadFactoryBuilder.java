// Stand-in for Guava's ThreadFactoryBuilder under another name (see ThreadFactoryBuilder).
package unnamed;

import java.util.concurrent.ThreadFactory;

public class NamedThreadFactoryBuilder extends ThreadFactoryBuilder {
  public NamedThreadFactoryBuilder(String nameFormat, Integer priority, ThreadFactory backingFactory) {
    super(nameFormat, priority, backingFactory);
  }
}
