package unnamed;

/** A factory the protections store config keeps by id (RoomFactory.registerFactory). */
public interface FactoryProvider {
  /**
   * Answers the id this factory may be registered under.
   */
  String idFor(FactoryKey key);
}
