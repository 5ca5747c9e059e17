/*
 * Turns a Flavor into a lowercase build-type string. SYSIMG_RELEASE and PLAY_RELEASE get fixed
 * names.
 */
package unnamed;

import java.util.Locale;

public final class BuildTypeConverter extends TypedConverter {
    public static final BuildTypeConverter INSTANCE = new BuildTypeConverter();

    public BuildTypeConverter() {
        super(Flavor.class);
    }

    @Override
    public final Object convert(Object obj) {
        Flavor flavor = (Flavor) obj;
        if (flavor == Flavor.SYSIMG_RELEASE) {
            return "sysimg";
        }
        if (flavor == Flavor.PLAY_RELEASE) {
            return "playstore";
        }
        // Locale.ROOT keeps the lowercasing the same on every device locale. DOGFOOD, for example,
        // becomes "dogfood".
        return CharUtils.replace(flavor.name().toLowerCase(Locale.ROOT), "_", "-");
    }
}
