// Stand-in for the MoPub SDK class of this name: no network; see README.
package com.mopub.nativeads;

import java.util.EnumSet;

public class RequestParameters {

    /**
     * Kept but never read in this stub, unlike the MoPub SDK, whose requests ask for these assets.
     */
    private final EnumSet<NativeAdAsset> desiredAssets;

    private RequestParameters(EnumSet<NativeAdAsset> desiredAssets) {
        this.desiredAssets = desiredAssets;
    }

    public enum NativeAdAsset {
        TITLE,
        TEXT,
        ICON_IMAGE,
        MAIN_IMAGE,
        CALL_TO_ACTION_TEXT,
        SPONSORED
    }

    public static class Builder {

        private EnumSet<NativeAdAsset> desiredAssets;

        public Builder desiredAssets(EnumSet<NativeAdAsset> desiredAssets) {
            this.desiredAssets = desiredAssets;
            return this;
        }

        public RequestParameters build() {
            return new RequestParameters(desiredAssets);
        }
    }
}
