package com.pelmebex.tree.happybirthdaysongs;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;

import com.ralrirex.app_advertise.AddUtils_1.All_Banner_Data;
import com.ralrirex.app_advertise.AddUtils_1.Banner_11;
import com.ralrirex.app_advertise.AddUtils_1.Intertial_44;
import com.ralrirex.app_advertise.AddUtils_1.Native_banner_1;
import com.ralrirex.app_advertise.AddUtils_1.advertise_constants;
import com.ralrirex.app_advertise.Intertial.constant.Utils;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The host around the app, as a phone gives it: permissions, media, external storage, the
 * network and the ad configuration server (the stand-in in stubs/, served on loopback), and the
 * screens that open one after another.
 */
public class Phone {

    static HttpServer server;
    /** Every screen opened by follow, in order. */
    static final List<Activity> screens = new ArrayList<>();
    /** Every intent for another app (a chooser, a store page) started meanwhile. */
    static final List<Intent> outside = new ArrayList<>();

    /** A fresh phone: permissions allowed, media known, Android/data present, ad state cleared. */
    static void setUp() throws Exception {
        // Granted up front, so the app's permission checks pass without a prompt.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        // Every media source reports a 1000 ms duration and no preparation delay, so players can
        // prepare.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // mkdirs returns false when the folders already exist. The result is ignored.
        new File(Environment.getExternalStorageDirectory(), "Android/data").mkdirs();
        screens.clear();
        outside.clear();
        // The app keeps its ad rotation in statics, which outlive one test in this JVM: back to
        // their first values (the counters of All_Banner_Data start at -1).
        for (Class<?> c : new Class<?>[]{All_Banner_Data.class, Intertial_44.class, Banner_11.class,
                Native_banner_1.class, advertise_constants.class}) {
            for (Field f : c.getDeclaredFields()) {
                // Final statics are skipped, because they cannot be assigned.
                if (!Modifier.isStatic(f.getModifiers()) || Modifier.isFinal(f.getModifiers())) {
                    continue;
                }
                f.setAccessible(true);
                Class<?> t = f.getType();
                // Ints go back to -1 in All_Banner_Data and to 0 elsewhere. Booleans become false,
                // Lists a new empty ArrayList, and anything else null.
                f.set(null, t == int.class ? (c == All_Banner_Data.class ? -1 : 0) : t == boolean.class ? false
                        : t == List.class ? new ArrayList<>() : null);
            }
        }
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static void offline() {
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    /** The stand-in ad configuration of stubs/. */
    static String config() throws Exception {
        // The path is relative to the working directory, so tests must run from the module root.
        return new String(Files.readAllBytes(Paths.get("stubs/ad_config.json")), StandardCharsets.UTF_8);
    }

    /**
     * The stand-in configuration with, for one format ("Inter", "Banner" or "Native_Banner"),
     * only the given networks ("Fb", "Admb", "Startup", "Cust") on.
     */
    static JSONObject config(String format, String... on) throws Exception {
        JSONObject config = new JSONObject(config());
        JSONObject info = config.getJSONArray("priority").getJSONObject(0).getJSONObject("app_info");
        for (String network : new String[]{"Fb", "Admb", "Startup", "Cust"}) {
            // Every network gets an explicit flag. For example, config("Inter", "Admb") sets
            // app_Admb_Inter_ads to "true" and app_Fb_Inter_ads, app_Startup_Inter_ads and
            // app_Cust_Inter_ads to "false".
            info.put("app_" + network + "_" + format + "_ads", Arrays.asList(on).contains(network) ? "true" : "false");
        }
        return config;
    }

    /** The type_p entries of a group of the configuration: 0 I, 1 B, 2 N, 3 NB. */
    static JSONArray entries(JSONObject config, int group) throws Exception {
        // Returns the array inside config itself, so edits to it change the configuration.
        return config.getJSONArray("priority").getJSONObject(0).getJSONArray("adver_p").getJSONObject(group).getJSONArray("type_p");
    }

    /** Serves body on loopback (status 500 when null) and points the app's ad address at it. */
    static void serve(String body) throws Exception {
        stopServer();
        // Port 0 lets the system pick a free port. It is read back below for the address.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] bytes = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
            // A length of -1 means no response body. This covers both a 500 and a 200 with an
            // empty body.
            exchange.sendResponseHeaders(body == null ? 500 : 200, bytes.length == 0 ? -1 : bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        // Both must point at loopback so the app fetches from this server.
        Utils.host = "127.0.0.1";
        Utils.main_api_adver = "http://127.0.0.1:" + server.getAddress().getPort() + "/config";
    }

    static void stopServer() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** Stores the configuration as the splash does once it has fetched it. */
    static void stored(String json) {
        new com.ralrirex.app_advertise.AddUtils_1.PrefManager_data(app()).setJsonData(json);
    }

    /**
     * Starts the activity of the intent, then runs the main looper and the background work,
     * opening each screen of the app that is started, until nothing is left to do but wait for
     * the user. Returns the last screen.
     */
    static Activity follow(Intent first) throws Exception {
        open(first);
        return settle();
    }

    /** Runs the main looper and background work, opening each screen that is started. */
    static Activity settle() throws Exception {
        Activity last = screens.isEmpty() ? null : screens.get(screens.size() - 1);
        int quiet = 0;
        // Ends after 30 quiet rounds in a row, about 1.5 s of 50 ms sleeps. This gives background
        // threads time to post their results.
        while (quiet < 30) {
            shadowOf(Looper.getMainLooper()).idle();
            // Robolectric hands the started intents back newest first.
            List<Intent> started = new ArrayList<>();
            for (Intent next; (next = shadowOf(app()).getNextStartedActivity()) != null; ) {
                // Inserting at the front turns the newest-first order back into the order started.
                started.add(0, next);
            }
            for (Intent next : started) {
                // Intents without a component, such as a chooser or a store page, are recorded in
                // outside instead of being opened.
                if (next.getComponent() != null) {
                    last = open(next);
                } else {
                    outside.add(next);
                }
            }
            if (!started.isEmpty()) {
                quiet = 0;
            } else if (!shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().isZero()) {
                shadowOf(Looper.getMainLooper()).runToNextTask();
                quiet = 0;
            } else {
                quiet++;
                Thread.sleep(50);
            }
        }
        return last;
    }

    static Activity follow(Class<? extends Activity> first) throws Exception {
        return follow(new Intent(app(), first));
    }

    static Activity open(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup runs create, start and resume, as a real launch does.
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        screens.add(activity);
        return activity;
    }

    static List<String> names() {
        List<String> names = new ArrayList<>();
        for (Activity a : screens) {
            names.add(a.getClass().getSimpleName());
        }
        return names;
    }
}
