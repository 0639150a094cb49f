// Stand-in for the MoPub SDK class of this name: no network; see README.
package com.mopub.common;

public interface SdkInitializationListener {
    void onInitializationFinished();
}
