// Stand-in for the AdMob SDK (not served here): init result (not read by the app).
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
