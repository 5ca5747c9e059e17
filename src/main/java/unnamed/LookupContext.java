package unnamed;

/** Where an EntryLookup looks entries up (the pack store of a ComponentStore's lookup role). */
public interface LookupContext {
}
