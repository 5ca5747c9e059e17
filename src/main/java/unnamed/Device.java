/*
 * Device kinds. EnumNameMapper in mode 0 turns them into their constant names.
 */
package unnamed;

public enum Device {
	PIXEL1,
	PIXEL2,
	PIXEL3,
	PIXEL4,
	PIXEL5,
	PIXEL6,
	PIXEL7,
	PIXEL8,
	PIXEL9,
	PIXEL10,
	PIXELTABLET,
	OEM,
	OEMMINIMAL,
	OEMFULL,
	OEMXR,
	GOOGLETV;

	static {
		ObjectUtils.entriesOf(values());
	}
}
