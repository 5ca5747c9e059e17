/*
 * Abstract base for activity delegates that also holds process-wide static state: a set of weak
 * references to live delegates guarded by activityLock, the requested and stored locale lists, and
 * a cached autoStoreLocales flag. removeDelegate prunes the set under the lock, and
 * isAutoStoreLocalesEnabled reads the flag from service meta-data once, then answers from the
 * cache.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.Iterator;

/**
 * Base for activity delegates. Keeps the set of live delegates and the per-app locale state.
 */
public abstract class LocaleAwareDelegate {

    public static final int MODE_UNSET = -100;

    static final QueuedExecutor defaultDispatcher = new QueuedExecutor(new NewThreadExecutor());

    /**
     * Cache for isAutoStoreLocalesEnabled; null until the first call, after which the package
     * lookup is not repeated.
     */
    private static Boolean autoStoreLocales = null;

    /**
     * Elements are WeakReferences to delegates, as removeDelegate casts them; access goes through
     * activityLock.
     */
    public static final CompactArraySet activeDelegates = new CompactArraySet();
    public static final Object activityLock = new Object();
    public static final Object configLock = new Object();

    /**
     * Static, so every delegate in the process shares these locale values.
     */
    public static LocaleListHolder requestedLocales = null;
    public static LocaleListHolder storedLocales = null;
    public static boolean hasStoredLocales = false;

    public abstract void addContentView(View view, ViewGroup.LayoutParams params);

    public abstract void setContentView(int resId);

    public abstract void setContentView(View view, ViewGroup.LayoutParams params);

    public abstract void setContentView(View view);

    public abstract void onBackPressed();

    public abstract View findViewById(int id);

    public abstract void setTheme(int resId);

    public abstract ActionBarRef getActionBar();

    /** Removes the given delegate and any cleared references from the set of live delegates. */
    public static void removeDelegate(LocaleAwareDelegate delegate) {
        // The whole scan holds activityLock so no other thread changes the set mid-iteration, and
        // removing through the iterator keeps the iteration valid.
        synchronized (activityLock) {
            Iterator it = new CompactArraySetIterator(activeDelegates);
            for (; it.hasNext(); ) {
                LocaleAwareDelegate del = ((WeakReference<LocaleAwareDelegate>) it.next()).get();
                // Compares by identity; entries whose referent has been collected are pruned in
                // the same pass.
                if (del == delegate || del == null) {
                    it.remove();
                }
            }
        }
    }

    public abstract void onStart();

    public abstract void onStop();

    public abstract void onCreate();

    public abstract void install();

    /**
     * Returns whether the "autoStoreLocales" meta-data flag is set on the locales storage service.
     */
    static boolean isAutoStoreLocalesEnabled(Context context) {
        // Not synchronized, so two threads on first use may both run the lookup before the cache
        // is set.
        if (autoStoreLocales == null) {
            try {
                PackageManager p = context.getPackageManager();
                ComponentName stor = new ComponentName(context, LocalesStorageService.class);
                ServiceInfo serviceInfo = p.getServiceInfo(stor,
                        PackageManager.GET_META_DATA | PackageManager.MATCH_DISABLED_COMPONENTS);
                if (serviceInfo.metaData != null) {
                    // Bundle.getBoolean returns false when the key is absent, so missing meta-data
                    // and a missing key both give false.
                    autoStoreLocales = serviceInfo.metaData.getBoolean("autoStoreLocales");
                } else {
                    autoStoreLocales = false;
                }
            } catch (PackageManager.NameNotFoundException e) {
                // Service not registered: the flag is off
                autoStoreLocales = false;
            }
        }
        return autoStoreLocales;
    }

    public abstract void onDestroy();

    public abstract void setTitle(CharSequence title);

    public Context getContext() {
        throw null;
    }

}
