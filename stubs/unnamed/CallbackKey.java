// Stand-in for Dagger's Factory under another renamed name (CallbackKey): a module's Provider.
package unnamed;

public interface CallbackKey extends fdy {}
