package unnamed;

/**
 * Marks the app component as a generated component; the same marker as fds.
 */
public interface GeneratedComponentMarker extends fds {
}
