package com.ralrirex.app_advertise.Banners;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The custom native banner: the creative of BannerAdsClass, hiding the placeholder image once it
 * shows, as the other native networks do.
 */
public class NativeBannerClass {

    /**
     * Hides the placeholder only when the container exists and BannerAdsClass reports that it
     * showed a creative. Otherwise the image stays visible.
     */
    public void showDialog(AppCompatActivity activity, RelativeLayout container, ImageView img_banner, String view_id) {
        if (container != null && new BannerAdsClass().showDialog(activity, container, view_id)) {
            if (img_banner != null) img_banner.setVisibility(View.GONE);
        }
    }
}
