// Stand-in for the MoPub SDK class of this name: no network; see README.
package com.mopub.mobileads;

public enum MoPubErrorCode {
    EMPTY_AD_UNIT_ID
}
