// Stand-in for the AppLovin MAX SDK (not served here): MaxReward (no members read by the app).
package com.applovin.mediation;

public interface MaxReward {
}
