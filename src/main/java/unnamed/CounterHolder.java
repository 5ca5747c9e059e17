/*
 * Two thread-safe counters that start at zero, plus a shared logger named "cjp".
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class CounterHolder {
    public static final Logger logger = Logger.forName("cjp");
    public final AtomicInteger primaryCount = new AtomicInteger(0);
    public final AtomicInteger secondaryCount = new AtomicInteger(0);
}
