/*
 * Lifecycle callbacks: start, stop, pause, resume and destroy.
 */
package unnamed;

public interface StatusListener {
  void onStart();

  void onStop();

  void onPause();

  void onResume();

  void onDestroy();
}
