/*
 * Holds the connection provider and executor that ScheduleResultListener uses to run its result
 * callbacks, plus a shared logger.
 */
package unnamed;

import java.util.concurrent.Executor;

public class CallbackService {
    public static final Logger logger = Logger.create("bbx");
    public final ConnectionProvider client;
    public final Executor executor;

    public CallbackService(ConnectionProvider grpcChannel, Executor executor) {
        this.client = grpcChannel;
        this.executor = executor;
    }
}
