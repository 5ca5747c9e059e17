// Stand-in for the pack manager's describer of a slice in logs: its key and version.
package unnamed;

public final class SliceDescriber implements Describer {
  @Override
  public Object describe(Object value) {
    ModuleDescriptor slice = (ModuleDescriptor) value;
    return slice.getKey().describe() + "." + slice.getVersion();
  }
}
