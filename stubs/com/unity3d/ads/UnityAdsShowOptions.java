// Stand-in for the Unity Ads SDK (not served here): show options (none used).
package com.unity3d.ads;

public class UnityAdsShowOptions {
}
