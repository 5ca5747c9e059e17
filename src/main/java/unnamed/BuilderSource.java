/*
 * A single-method source of an AppOpHistory through build.
 */
package unnamed;

public interface BuilderSource {
    AppOpHistory build();
}
