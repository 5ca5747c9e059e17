// Stand-in for Hilt's ApplicationComponentManager under its R8 name fde.
package unnamed;

public final class fde extends ApplicationComponentManager {
  public fde(fea componentCreator) {
    super(componentCreator);
  }
}
