/*
 * Wraps the "USER PREFS" preferences file through one editor created in the constructor. Every
 * setter commits synchronously, and every getter falls back to a fixed default when its key is
 * absent. Key names are held in instance fields. setList stores any list as Gson JSON under the
 * IntroURL key.
 */
package com.ralrirex.app_advertise.openMenu;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.List;

public class AppPrefs {

    public static final String USER_PREFS = "USER PREFS";
    public SharedPreferences appSharedPref;
    public SharedPreferences.Editor prefEditor;



    public String PipId = "PipId";
    public String isFirstTimeLoading = "isFirstTimeLoading";

    public String lang_selected = "lang_selected";

    public String iffirst = "iffirst";


    public String LANGUAGE = "CLanguage";
    public String IntroURL = "IntroURL";

    public String versionCode = "versionCode";

    public String UpdateCounter = "UpdateCounter";


    public AppPrefs(Context ctx) {
        this.appSharedPref = ctx.getSharedPreferences(USER_PREFS, Context.MODE_PRIVATE);
        // One editor serves every setter on this instance, so each commit also writes any edits
        // left pending on it.
        this.prefEditor = appSharedPref.edit();
    }

    public String getIsFirstTimeLoading() {
        // The flag is kept as a string, with "false" as the default.
        return appSharedPref.getString(isFirstTimeLoading, "false");
    }

    public void setIsFirstTimeLoading(String value) {
        prefEditor.putString(isFirstTimeLoading, value).commit();
    }


    public int getlongSelected() {
        // Stored under the lang_selected key, with 19 as the default.
        return appSharedPref.getInt(lang_selected, 19);
    }

    public void setlongSelected(int value) {
        prefEditor.putInt(lang_selected, value).commit();
    }



    /**
     * Serializes the list and stores it through set(); an empty list is stored as "[]".
     */
    public <T> void setList(List<T> list) {
        Gson gson = new Gson();
        String json = gson.toJson(list);
        this.set(IntroURL, json);
    }

    /**
     * commit() writes synchronously, and its boolean result is ignored.
     */
    public void set(String key, String value) {
        this.prefEditor.putString(key, value);
        this.prefEditor.commit();
    }

    public void setLanguage(String value) {
        prefEditor.putString(LANGUAGE, value).commit();
    }

    public String getLanguage() {
        return appSharedPref.getString(LANGUAGE, "en");
    }


    public String getVersionCode() {
        // Stored as a string that ForUpdate parses with Integer.parseInt, so it must hold a
        // decimal integer. The default is "1".
        return appSharedPref.getString(versionCode, "1");
    }

    public void setVersionCode(String value) {
        prefEditor.putString(versionCode, value).commit();
    }


    public int getUpdateCounter() {
        // Counts update-prompt skips; 0 when it has never been set.
        return appSharedPref.getInt(UpdateCounter, 0);
    }

    public void setUpdateCounter(int value) {
        prefEditor.putInt(UpdateCounter, value).commit();
    }


}
