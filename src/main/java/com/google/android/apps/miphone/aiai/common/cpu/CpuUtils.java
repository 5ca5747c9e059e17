package com.google.android.apps.miphone.aiai.common.cpu;

import android.os.Build;

import unnamed.HashUtils;
import unnamed.CpuLogHolder;
import unnamed.FlagKey;

/**
 * Utility class for manipulating device's CPU.
 */
public final class CpuUtils {

    public static native int setAffinityToSpecifiedCores(int affinityMask, int processId);

    private static final int performanceCoreFrequency = 5;

    private static final int midCoreFrequency = 1;

    private static final int efficiencyCoreFrequency = 3;

    public static final boolean libraryLoaded;

    public static final FlagKey logger = CpuLogHolder.logger;

    public static final int deviceTier;

    static {
        boolean success;
        try {
            System.loadLibrary("cpuutils");
            success = true;
        } catch (UnsatisfiedLinkError e) {
            HashUtils.logThrowable(logger.atSevere(), "Native code library failed to load.", '\u0005', e);
            success = false;
        }
        libraryLoaded = success;
        deviceTier = discoverDeviceTier();
    }

    private static int discoverDeviceTier(){
        switch (Build.DEVICE) {
            case "marlin":
            case "sailfish":
                return midCoreFrequency;
            case "sargo":
            case "bonito":
            case "bramble":
            case "redfin":
            case "sunfish":
                return performanceCoreFrequency;
            default:
                return efficiencyCoreFrequency;
        }
    }
}
