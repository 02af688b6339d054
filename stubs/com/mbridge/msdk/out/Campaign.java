// Stand-in for the Mintegral SDK (not served here): a placeholder native ad campaign.
package com.mbridge.msdk.out;

public class Campaign {
    public String getAppName() {
        return "Sponsored";
    }

    public String getAdCall() {
        return "Open";
    }

    public String getIconUrl() {
        return "";
    }

    public String getImageUrl() {
        return "";
    }
}
