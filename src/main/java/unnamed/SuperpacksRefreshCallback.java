package unnamed;

/**
 * A callback that will refresh a given supplier when the underlying store changes.
 */
public final class SuperpacksRefreshCallback implements ChangeCallback {

  public final SuperpacksConfigSupplier refresher;

  public SuperpacksRefreshCallback(SuperpacksConfigSupplier refresher) {
    this.refresher = refresher;
  }

  /**
   * Both arguments are ignored. Any change triggers a full refresh of the supplier.
   */
  @Override
  public void onChange(Object first, Object second) {
    refresher.refresh();
  }
}
