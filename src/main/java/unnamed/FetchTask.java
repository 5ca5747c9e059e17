package unnamed;

/** The download session a fetch runs in (PendingRequestCleanup only checks it is given). */
public class FetchTask {
}
