/*
 * Receives a pack's fetch lifecycle events. The per-URL callbacks carry the pack name, URL and
 * super-pack manifest along with byte counts, constraints or the error; two others report an
 * active flag or a clear.
 */
package unnamed;

public interface FetchListener {
	void onFetchFinished(QualifiedName packName, String url, SuperPackManifest superPackManifest, long bytes);
	void onFetchFailed(QualifiedName packName, String url, SuperPackManifest superPackManifest, Throwable error);
	void onFetchProgress(QualifiedName packName, String url, SuperPackManifest superPackManifest, long bytes, long total);
	void onFetchRequested(QualifiedName packName, String url, SuperPackManifest superPackManifest, long bytes, Constraints constraints);
	void onFetchStarted(QualifiedName packName, String url, SuperPackManifest superPackManifest, long bytes);
	void onStatusChanged(QualifiedName packName, boolean active);
	void onCleared();
}
