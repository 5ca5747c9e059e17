// Stand-in for the download library's network type of a request.
package unnamed;

public enum DownloadNetworkType {
  WIFI_ONLY,
  WIFI_OR_CELLULAR
}
