// Stand-in for the AppLovin MAX SDK (not served here): init result (not read by the app).
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
