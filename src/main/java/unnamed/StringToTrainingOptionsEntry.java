/*
 * Shared entry metadata: STRING keys defaulting to "", TrainingOptionsProto message values.
 */
package unnamed;

final class StringToTrainingOptionsEntry
{
    static final AppOpHistory DEFAULT_ENTRY = new AppOpHistory(FieldType.STRING, "", FieldType.MESSAGE, TrainingOptionsProto.DEFAULT_INSTANCE);
}
