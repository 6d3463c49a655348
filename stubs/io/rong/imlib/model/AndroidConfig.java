// Stand-in for the Rong Cloud IM SDK (no server can be had): Android part of a push config.
package io.rong.imlib.model;

public class AndroidConfig {
    private String imageUrlFCM;
    private String imageUrlHW;

    public String getImageUrlFCM() {
        return imageUrlFCM;
    }

    public String getImageUrlHW() {
        return imageUrlHW;
    }

    public static class Builder {
        private final AndroidConfig config = new AndroidConfig();

        public Builder setFcmImageUrl(String url) {
            config.imageUrlFCM = url;
            return this;
        }

        public Builder setImageUrlHW(String url) {
            config.imageUrlHW = url;
            return this;
        }

        public AndroidConfig build() {
            return config;
        }
    }
}
