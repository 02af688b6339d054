// Stand-in for the AdMob SDK (not served here): media of a native ad (none).
package com.google.android.gms.ads;

public class MediaContent {
}
