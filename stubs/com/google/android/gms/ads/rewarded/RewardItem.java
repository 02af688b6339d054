// Stand-in for the AdMob SDK (not served here): the reward (not read by the app).
package com.google.android.gms.ads.rewarded;

public class RewardItem {
}
