package unnamed;

/** Where a client's downloaded protections are kept: one store key per client. */
public interface KeyConverter extends AppOpHistoryConverter {
  /** The key of the client's protections in the ModelStore. */
  String storeKey(RequestKey key);
}
