/*
 * Shared entry metadata: INT32 keys defaulting to 0, FederatedTaskProto message values.
 */
package unnamed;

final class IntToFederatedTaskEntry
{
    static final AppOpHistory DEFAULT_ENTRY = new AppOpHistory(FieldType.INT32, Integer.valueOf(0), FieldType.MESSAGE, FederatedTaskProto.DEFAULT_INSTANCE);
}
