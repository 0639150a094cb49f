// Stand-in for the StartApp SDK class of this name: no network; see README.
package com.startapp.sdk.ads.nativead;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

/** Placeholder assets: "Ad" as title and description, a small grey image, no rating. */
public class NativeAdDetails {

    private Bitmap imageBitmap;

    NativeAdDetails() {
    }

    public String getTitle() {
        return "Ad";
    }

    public String getDescription() {
        return "Ad";
    }

    public Bitmap getImageBitmap() {
        if (imageBitmap == null) {
            imageBitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
            imageBitmap.eraseColor(Color.LTGRAY);
        }
        return imageBitmap;
    }

    public float getRating() {
        return 0f;
    }

    public boolean isApp() {
        return true;
    }

    /**
     * Empty here; StartApp tracks impressions and clicks on this view.
     */
    public void registerViewForInteraction(View view) {
    }
}
