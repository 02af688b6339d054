// Stand-in for the Pangle SDK (not served here): an ad image with no URL (invalid, so the app skips it).
package com.bytedance.sdk.openadsdk;

public class TTImage {
    public boolean isValid() {
        return false;
    }

    public String getImageUrl() {
        return "";
    }
}
