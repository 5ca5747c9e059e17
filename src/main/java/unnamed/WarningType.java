/*
 * Two warning kinds; the static block passes every value to CollectionUtils2.enumEntries.
 */
package unnamed;

public enum WarningType
{
    CARD,
    NOTIFICATION;

    static {
        CollectionUtils2.enumEntries(WarningType.values());
    }
}
