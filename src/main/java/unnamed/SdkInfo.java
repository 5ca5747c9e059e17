/*
 * SDK levels by letter. EnumNameMapper in any nonzero mode turns them into their constant names.
 */
package unnamed;

public enum SdkInfo {
	Q,
	R,
	S,
	T,
	U,
	V,
	B;

	static {
		ObjectUtils.entriesOf(values());
	}
}
