/*
 * Single-method interface that receives a SafetyCenterReceiver instance for injection.
 */
package unnamed;

import com.google.android.apps.miphone.odad.safetycenter.impl.SafetyCenterReceiver;

public interface SafetyCenterReceiverInjector {
    void injectReceiver(SafetyCenterReceiver safetyCenterReceiver);
}
