// Stand-in for the MoPub SDK class of this name: no network; see README.
package com.mopub.nativeads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Inflates the binder's layout and puts "Ad" in its title, text and call-to-action views. */
public class FacebookAdRenderer implements MoPubAdRenderer {

    private final FacebookViewBinder viewBinder;

    public FacebookAdRenderer(FacebookViewBinder viewBinder) {
        this.viewBinder = viewBinder;
    }

    @Override
    public View createAdView(Context context, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(viewBinder.layoutId, parent, false);
        setPlaceholderText(view, viewBinder.titleId);
        setPlaceholderText(view, viewBinder.textId);
        setPlaceholderText(view, viewBinder.callToActionId);
        return view;
    }

    private static void setPlaceholderText(View root, int id) {
        View view = id == 0 ? null : root.findViewById(id);
        if (view instanceof TextView) {
            ((TextView) view).setText("Ad");
        }
    }

    /** Keeps the layout and the ids of the text views the renderer fills in; other ids are ignored. */
    public static class FacebookViewBinder {

        final int layoutId;
        final int titleId;
        final int textId;
        final int callToActionId;

        private FacebookViewBinder(Builder builder) {
            this.layoutId = builder.layoutId;
            this.titleId = builder.titleId;
            this.textId = builder.textId;
            this.callToActionId = builder.callToActionId;
        }

        public static class Builder {

            private final int layoutId;
            private int titleId;
            private int textId;
            private int callToActionId;

            public Builder(int layoutId) {
                this.layoutId = layoutId;
            }

            public Builder titleId(int id) {
                this.titleId = id;
                return this;
            }

            public Builder textId(int id) {
                this.textId = id;
                return this;
            }

            public Builder callToActionId(int id) {
                this.callToActionId = id;
                return this;
            }

            public Builder adIconViewId(int id) {
                return this;
            }

            public Builder mediaViewId(int id) {
                return this;
            }

            public Builder adChoicesRelativeLayoutId(int id) {
                return this;
            }

            public FacebookViewBinder build() {
                return new FacebookViewBinder(this);
            }
        }
    }
}
