package unnamed;

import java.io.File;
import java.io.IOException;

/** Where a client's downloaded protections are kept: one store key and one file per client. */
public interface KeyConverter extends AppOpHistoryConverter {
  /** The key of the client's protections in the ModelStore. */
  String storeKey(RequestKey key);

  /** The file the client's protections are written to. */
  File fileFor(RequestKey key) throws IOException;

  /** The client's stored protections as a handle (PKVM key, signature). */
  @Override
  AppOpHistory convert(RequestKey key);
}
