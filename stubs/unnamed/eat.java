// Stand-in for Guava's ListeningExecutorService under its R8 name.
package unnamed;

import java.util.concurrent.ExecutorService;

public interface eat extends ExecutorService {}
