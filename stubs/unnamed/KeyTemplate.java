// Stand-in for Tink's KeyTemplate: the name of the key type a keyset is made with (e.g. "AES256_GCM").
package unnamed;

public final class KeyTemplate {
    public final String name;

    public KeyTemplate(String name) {
        this.name = name;
    }
}
