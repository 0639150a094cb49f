package com.ralrirex.app_advertise.openMenu;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Applies a language chosen by the user.
 */
public class PopUpClick {

    /**
     * Sets the language code (such as "en" or "fr") as the locale of the app's resources, so
     * layouts inflated afterwards use it.
     */
    public static void changeLanguage(Context context, String language) {
        // Any string is accepted as a code. An unknown one is not rejected here.
        Locale locale = new Locale(language);
        // Also changes the JVM default, so Locale-dependent formatting elsewhere follows the
        // choice too.
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration config = resources.getConfiguration();
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
