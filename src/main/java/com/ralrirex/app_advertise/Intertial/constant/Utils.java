/*
 * Builds the module's URL constants at class initialization by joining single-character fields
 * into a host, a base URL under it, an API address with a query string and two image folder URLs.
 * It also holds fixed links to the about, disclaimer and privacy pages, which the WebView screens
 * load. urlValidator checks whether a string looks like a URL by matching it against one
 * precompiled pattern.
 */
package com.ralrirex.app_advertise.Intertial.constant;

import java.util.regex.Pattern;

public class Utils {

    public static String main0 = "h";
    public static String main1 = "p";
    public static String main10 = "o";
    public static String main11 = "d";
    public static String main12 = "l";
    public static String main14 = "y";
    public static String main156 = "c";
    public static String main17 = "m";
    public static String main18 = "b";
    public static String main2 = "t";
    public static String main21 = "n";
    public static String main22 = "s";
    public static String main24 = "?";
    public static String main25 = "k";
    public static String main277 = ")";
    public static String main28 = "=";
    public static String main29 = "S";
    public static String main30 = "(";
    public static String main300 = "9";
    public static String main333 = "&";
    public static String main335 = "_";
    public static String main4 = "a";
    public static String main455 = "w";
    public static String main5 = ":";
    public static String main555 = "780";
    public static String main6 = "i";
    public static String main7 = ".";
    public static String main8 = "e";
    public static String main9 = "r";
    public static String main3 = "/";
    /**
     * Static initializers run in textual order, so every one-letter field used here must be
     * declared above. Changing any of those fields changes this host and every URL built on it.
     */
    public static String host = main4 + main1 + main6 + main7 + main6 + main21 + main2
            + main8 + main18 + main6 + main12 + main6 + main2 + main14 + main7 + main156 +
            main10 + main17;

    /**
     * Scheme, two slashes, host, one path segment and a trailing slash. The strings below append
     * straight onto this value, so the trailing slash must stay.
     */
    public static String base_url = main0 + main2 + main2 + main1 + main22 + main5
            + main3 + main3 + host + main3 + main2 + main10 + main1 + main3;

    /**
     * Appends a path and a query string to base_url. main24, main28 and main333 supply the query
     * separators between the parameters.
     */
    public static String main_api_adver = base_url + main156 + main10 + main21 + main2 + main4 +
            main156 + main2 + main11 + main4
            + main2 + main4 + main7 + main1 + main0 + main1 + main24 + main25 + main8 +
            main14 + main28 + main29 + main4 + main2 + main14 + main30 + main6
            + main22 + main277 + main300 + main156 + main8 + main333 + main4 + main1 + main1 +
            main335 + main6 + main11 + main28 + main555;
    public static String privacy_policy = "https://apps-publisher.example/2017/02/privacy-policy.html";
    public static String about_us = "https://apps-publisher.example/2021/12/about-for-happy-birthday-songs.html";
    public static String disclaimer = "https://apps-publisher.example/2021/12/disclaimer-for-happy-birthday-songs.html";
    /**
     * Folder URLs for images, formed by appending a folder name to base_url, so they depend on its
     * trailing slash.
     */
    public static String app_logo_url = base_url + "AppLogo/";
    public static String app_banner_url = base_url + "AppBanner/";



    private static final String URL_REGEX =
            "^((((https?|ftps?|gopher|telnet|nntp)://)|(mailto:|news:|api))"
                    + "(%[0-9A-Fa-f]{2}|[-()_.!~*';/?:@&=+$,A-Za-z0-9])+)"
                    + "([).!';/?:,]\\p{Blank})?$";
    /**
     * Compiled once and reused by every call, so validation only builds a new Matcher.
     */
    private static final Pattern URL_PATTERN = Pattern.compile(URL_REGEX);

    /**
     * Null returns false instead of throwing. matches() must consume the whole string, so leading
     * spaces make the check fail.
     */
    public static boolean urlValidator(String url) {
        if (url == null) {
            return false;
        }
        return URL_PATTERN.matcher(url).matches();
    }

}
