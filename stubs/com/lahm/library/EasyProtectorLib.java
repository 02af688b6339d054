// Stand-in for EasyProtector's EasyProtectorLib: an emulator check from android.os.Build properties.
package com.lahm.library;

import android.content.Context;
import android.os.Build;

public final class EasyProtectorLib {
    private EasyProtectorLib() {
    }

    public static boolean checkIsRunningInEmulator(Context context, EmulatorCheckCallback callback) {
        String fingerprint = String.valueOf(Build.FINGERPRINT);
        String model = String.valueOf(Build.MODEL);
        String hardware = String.valueOf(Build.HARDWARE);
        String product = String.valueOf(Build.PRODUCT);
        // This stub judges only from these Build fields, while the library also checks other
        // device signals.
        boolean emulator = fingerprint.startsWith("generic") || fingerprint.startsWith("unknown")
                || model.contains("google_sdk") || model.contains("Emulator") || model.contains("Android SDK built for x86")
                || String.valueOf(Build.MANUFACTURER).contains("Genymotion")
                || hardware.equals("goldfish") || hardware.equals("ranchu")
                || product.startsWith("sdk") || product.contains("emulator") || product.contains("simulator");
        if (callback != null) {
            callback.findEmulator("emulator=" + emulator + ", hardware=" + hardware + ", product=" + product
                    + ", model=" + model + ", fingerprint=" + fingerprint);
        }
        return emulator;
    }
}
