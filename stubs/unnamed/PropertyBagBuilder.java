// Stand-in for the builder of the pack job extras (PropertyBag): entries put by name.
package unnamed;

public final class PropertyBagBuilder {
  private final WorkerMapBuilder map = new WorkerMapBuilder();

  public PropertyBagBuilder put(String key, Object value) {
    map.put(key, value);
    return this;
  }

  public PropertyBag build() {
    return new PropertyBag(map.build());
  }
}
