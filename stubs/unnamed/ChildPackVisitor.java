// Stand-in for the pack manager's manifest visitor: hands each manifest's pack to the collector.
package unnamed;

public final class ChildPackVisitor implements Mapper {
  private final ChildPackCollector collector;

  public ChildPackVisitor(ChildPackCollector collector) {
    this.collector = collector;
  }

  @Override
  public Object apply(Object input) {
    collector.add(((SuperPackManifest) input).getVersionName());
    return Boolean.TRUE;
  }
}
