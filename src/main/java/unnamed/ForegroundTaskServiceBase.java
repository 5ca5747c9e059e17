package unnamed;

/**
 * The base AiAiForegroundTaskService extends: the injecting base SuperpacksForegroundServiceBase
 * under the name the service uses.
 */
public abstract class ForegroundTaskServiceBase extends SuperpacksForegroundServiceBase {
}
