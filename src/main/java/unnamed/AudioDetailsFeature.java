/*
 * Classifier that ignores the package and reads device audio state from the audio system service
 * into an AudioDetails, without suspending; a failure to list microphones is logged and replaced
 * by an empty list.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.media.AudioManager;

import java.io.IOException;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.collections.CollectionsKt;

public final class AudioDetailsFeature implements AppClassifier {
    private final Context context;
    private static final drq AUDIO_LOGGER = drq.l("bpr");

    public AudioDetailsFeature(Context context) {
        super();
        this.context = context;
    }

    @Override
    public final FeatureType getModel() {
        return FeatureType.AUDIO_DETAILS_FEATURE;
    }

    @Override
    public final Object classify(ScanStep completedSteps, PackageInfo packageInfo,
                                 byte[] certHash, Continuation continuation) {
        Object systemService = this.context.getSystemService("audio");
        // A missing audio service throws NullPointerException here.
        systemService.getClass();
        AudioManager manager = (AudioManager) systemService;
        int allowedCapturePolicy = manager.getAllowedCapturePolicy();
        int mode = manager.getMode();
        boolean isMicrophoneMute = manager.isMicrophoneMute();
        List microphones;
        try {
            // getMicrophones can throw IOException; a null list throws NullPointerException, which
            // is not caught.
            microphones = manager.getMicrophones();
            microphones.getClass();
        } catch (IOException e) {
            ((dro) ((dro) AUDIO_LOGGER.g()).g(e).M(128)).n("Unable to get microphones from AudioManager");
            // The empty list keeps the result buildable, since AudioDetails rejects a null list.
            microphones = CollectionsKt.emptyList();
        }

        return new AudioDetails(allowedCapturePolicy, mode, isMicrophoneMute, microphones);
    }

}
