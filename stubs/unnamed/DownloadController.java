// Stand-in for the pack manager library's download controller: holds the state its handler sets.
package unnamed;

public class DownloadController {
  public volatile int state;

  public void setState(int state) {
    this.state = state;
  }
}
