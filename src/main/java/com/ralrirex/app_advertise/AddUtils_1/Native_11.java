package com.ralrirex.app_advertise.AddUtils_1;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The native ad of a screen: Native_banner_1 under the name its callers use. The trailing flag
 * that every caller passes is not used.
 */
public class Native_11 extends Native_banner_1 {

    public Native_11(int request_count_n_b, AppCompatActivity activity, ImageView img_banner,
                     RelativeLayout app_opti_banner_container, int native_count, boolean is_native) {
        // The is_native flag is dropped. The other five arguments go to Native_banner_1 in the
        // same order.
        super(request_count_n_b, activity, img_banner, app_opti_banner_container, native_count);
    }
}
