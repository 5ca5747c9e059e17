// Stand-in for Dagger's Lazy/Provider under the name the pack services declare their injected fields with.
package unnamed;

public interface InstanceProvider extends fea {}
