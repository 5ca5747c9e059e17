/*
 * Build flavors. BuildTypeConverter turns each one into a lowercase string.
 */
package unnamed;

public enum Flavor {
	TESTONLY,
	DEBUG,
	FISHFOOD,
	DEMOFOOD,
	DOGFOOD,
	DROIDFOOD,
	PLAY_RELEASE,
	SYSIMG_RELEASE,
	BETA;

	static {
		ObjectUtils.entriesOf(values());
	}
}
