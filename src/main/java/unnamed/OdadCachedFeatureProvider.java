package unnamed;

import android.content.Context;

/**
 * Builds the Aead primitive from an AES256_GCM keyset held in shared preferences and
 * bound to an android-keystore master key.
 */
public final class OdadCachedFeatureProvider implements Supplier2 {
    public final PendingResultRegistry owner;

    public OdadCachedFeatureProvider(PendingResultRegistry pendingResultRegistry) {
        owner = pendingResultRegistry;
    }

    @Override
    public final Object get() {
        final PrefsBuilder prefsBuilder = new PrefsBuilder((byte[]) null, (byte[]) null);
        // This requires owner.pendingResults to be a Context, which is true only for the
        // PendingResultRegistry(Context) constructor.
        prefsBuilder.withSharedPref((Context) owner.pendingResults, "odad_cachedFeature", "odad_pref");
        prefsBuilder.keyTemplate = ListenableFutures.keyTemplateOf("AES256_GCM");
        prefsBuilder.withMasterKeyUri("android-keystore://odad_cachedFeature");
        return prefsBuilder.build().getKeysetHandle().getPrimitive(PrimitiveRegistry.INSTANCE, Aead.class);
    }
}
