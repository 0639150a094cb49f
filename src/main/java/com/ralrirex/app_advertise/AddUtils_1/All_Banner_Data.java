/*
 * Holds process-wide ad configuration as public static fields: one list of priority entries for
 * each ad format, two lists of exit entries, and one cursor for each format. Banner_11 replaces
 * list_Banner_ads each time it parses the stored JSON, and it moves ads_count_BANNER as it walks
 * that list.
 */
package com.ralrirex.app_advertise.AddUtils_1;

import com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads.Exit_ads;
import com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads.adver_p;

import java.util.ArrayList;
import java.util.List;

public class All_Banner_Data {
    public static List<adver_p> list_intertial_ads = new ArrayList<>();
    public static List<adver_p> list_native_ads = new ArrayList<>();
    public static List<adver_p> list_native_banner_ads = new ArrayList<>();
    public static List<adver_p> list_Banner_ads = new ArrayList<>();
    public static List<adver_p> list_medium_rectangle_ads = new ArrayList<>();
    public static List<adver_p> list_reward_video_ads = new ArrayList<>();

    public static List<Exit_ads> exit_add_list = new ArrayList<>();
    public static List<Exit_ads> lock_add_list = new ArrayList<>();

    /**
     * The cursors start at -1. Banner_11 overwrites ads_count_BANNER with its banner_count
     * argument before it reads the cursor.
     */
    public static int ads_count_Inter=-1;
    public static int ads_count_native=-1;
    public static int ads_count_native_banner=-1;
    public static int ads_count_BANNER=-1;
    public static int ads_count_medium_rectangle=-1;
    public static int ads_count_reward_video=-1;

}
