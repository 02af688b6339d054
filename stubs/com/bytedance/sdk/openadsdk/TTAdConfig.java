// Stand-in for the Pangle SDK (not served here): init settings (ignored).
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    public static class Builder {
        public Builder appId(String appId) {
            return this;
        }

        public Builder useTextureView(boolean use) {
            return this;
        }

        public Builder supportMultiProcess(boolean support) {
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        public Builder coppa(int coppa) {
            return this;
        }

        /**
         * The built config here carries none of the settings, unlike Pangle's.
         */
        public TTAdConfig build() {
            return new TTAdConfig();
        }
    }
}
