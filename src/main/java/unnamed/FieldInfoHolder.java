/*
 * Holds one static AppOpHistory built from INT32, MESSAGE and FederatedTaskProto's default.
 */
package unnamed;

final class FieldInfoHolder {
	static final AppOpHistory messageFieldInfo;
	
	static {
		messageFieldInfo = new AppOpHistory(FieldType.INT32, 0, FieldType.MESSAGE, FederatedTaskProto.DEFAULT_INSTANCE);
	}
}
