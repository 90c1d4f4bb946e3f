package com.bytedance.sdk.openadsdk;

/** Stand-in for the Pangolin ad SDK class of this name: only the members this app calls. */
public class TTAdConfig {
    public static class Builder {
        private final TTAdConfig config = new TTAdConfig();

        public Builder appId(String appId) {
            return this;
        }

        public TTAdConfig build() {
            return config;
        }
    }
}
