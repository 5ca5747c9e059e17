/*
 * Shared entry metadata: STRING keys defaulting to "", MapHolderMessage message values.
 */
package unnamed;

final class StringToMapHolderEntry
{
    static final AppOpHistory DEFAULT_ENTRY = new AppOpHistory(FieldType.STRING, "", FieldType.MESSAGE, MapHolderMessage.DEFAULT_INSTANCE);
}
