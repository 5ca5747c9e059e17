package unnamed;

import java.util.Map;
import java.util.Optional;

/**
 * The static protections setup: the optional block-input config and the per-template options
 * (keyed by the client id's digits; "" is the fallback).
 */
public final class SettingsLoader {
    public final Optional blockInputConfig;
    public final Map templateMap;

    public SettingsLoader(Optional blockInputConfig, Map templateMap) {
        this.blockInputConfig = blockInputConfig;
        this.templateMap = templateMap;
    }

    /** The options of the template with this id, or the "" fallback, or null. */
    public Object optionsFor(String templateId) {
        Object options = templateMap.get(templateId);
        // A null entry counts as missing. With {"": A, "7": B}, "7" gives B and "9" gives A;
        // without "" it is null.
        return options != null ? options : templateMap.get("");
    }
}
