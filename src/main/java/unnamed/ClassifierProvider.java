/*
 * Serves an AppOpHistory by casting what a() reads from a fea, which the byte[] constructor builds
 * with fdx.c around BooleanArrayProvider index 0.
 */
package unnamed;

public final class ClassifierProvider implements fcv, fdk, fds {
    fea classifierLazy;

    public ClassifierProvider() {
        throw null;
    }

    @Override
    public final AppOpHistory a() {
        return (AppOpHistory) this.classifierLazy.a();
    }

    public ClassifierProvider(byte[] bArr) {
        this.classifierLazy = fdx.c(new BooleanArrayProvider(0));
    }
}
