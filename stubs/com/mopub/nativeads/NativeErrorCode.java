// Stand-in for the MoPub SDK class of this name: no network; see README.
package com.mopub.nativeads;

public enum NativeErrorCode {
    EMPTY_AD_UNIT_ID
}
