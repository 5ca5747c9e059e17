package unnamed;

import android.content.Context;
import android.os.Binder;
import android.os.Build;
import android.provider.DeviceConfig;

/**
 * A catch-all class of the first commit that carries several roles under one name. The role
 * written here is the flag source behind {@link DeviceFlags}: every read goes to DeviceConfig in
 * the app's namespace, on each call, with the caller's default when the flag is unset or
 * DeviceConfig cannot be read.
 */
public class AppOpHistory {
  /** The app's DeviceConfig namespace, as DeviceFlags reads it. */
  public static final String NAMESPACE = "odad";

  public Context context;

  /** The federated training population, from the fa_population_name flag when this store was made. */
  public String populationName;

  /** The flag source the component builds (its other four arguments are unused here). */
  public AppOpHistory(Context context, Object unused1, Object unused2, Object unused3, Object unused4) {
    this.context = context;
    this.populationName = getString("fa_population_name");
    if (this.populationName == null) {
      this.populationName = "odad_appsafety";
    }
  }

  // Map-entry role (protobuf-lite's MapEntryLite): the key and value kinds and defaults of a map
  // field's entries, as the *Entry.DEFAULT_ENTRY holders build it.
  public FieldType keyType;
  public Object defaultKey;
  public FieldType valueType;
  public Object defaultValue;

  public AppOpHistory(FieldType keyType, Object defaultKey, FieldType valueType, Object defaultValue) {
    this.keyType = keyType;
    this.defaultKey = defaultKey;
    this.valueType = valueType;
    this.defaultValue = defaultValue;
  }

  // Retained-lifecycle role (Hilt's RetainedLifecycle): the one lifecycle object a retained
  // component memoizes (ServiceComponent, ClassifierProvider through BooleanArrayProvider).
  public AppOpHistory(boolean[] unused) {
  }

  /** DeviceConfig exists from Android Q (API 29) on. */
  public boolean isDeviceConfigAvailable() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
  }

  /** The raw value of a flag, or null when it is unset or cannot be read. */
  public String getString(String name) {
    if (!isDeviceConfigAvailable()) {
      return null;
    }
    // Read under this process's identity, as DeviceConfigStore does.
    long callingId = Binder.clearCallingIdentity();
    try {
      return DeviceConfig.getProperty(NAMESPACE, name);
    } catch (SecurityException e) {
      return null;
    } finally {
      Binder.restoreCallingIdentity(callingId);
    }
  }

  public boolean getBoolean(String name, boolean defaultValue) {
    String value = getString(name);
    if (value == null) {
      return defaultValue;
    }
    // Same parsing as DeviceConfig.getBoolean.
    return Boolean.parseBoolean(value);
  }

  public int getInt(String name, int defaultValue) {
    String value = getString(name);
    if (value == null) {
      return defaultValue;
    }
    try {
      return Integer.parseInt(value);
    } catch (NumberFormatException e) {
      return defaultValue;
    }
  }

  public long getLong(String name, long defaultValue) {
    String value = getString(name);
    if (value == null) {
      return defaultValue;
    }
    try {
      return Long.parseLong(value);
    } catch (NumberFormatException e) {
      return defaultValue;
    }
  }

  public float getFloat(String name, float defaultValue) {
    String value = getString(name);
    if (value == null) {
      return defaultValue;
    }
    try {
      return Float.parseFloat(value);
    } catch (NumberFormatException e) {
      return defaultValue;
    }
  }

  // Download-plugin role (the pack manager's plugin set, ClassifierSetProvider.getClassifierSet):
  // the plugin's component, which ServiceContextFunction hands to the plugin's task context.
  public Object component;
}
