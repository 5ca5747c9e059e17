/*
 * Supplies whether SMS access is available, plus the inbox and outgoing message lists.
 */
package unnamed;

import java.util.List;

public interface SmsDataSource {
  boolean hasSmsAccess();
  List getInboxMessages();
  List getOutgoingMessages();
}
