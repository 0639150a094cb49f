/*
 * Serves as the song menu. onCreate binds twenty-three buttons and a back icon from the layout.
 * Every button listener follows the same path: it increments the shared static counter
 * All_Banner_Data.ads_count_Inter and builds an Intent for its target activity. When the
 * ConnectionDetector reports a connection, the listener passes that Intent and the new counter
 * value to Intertial_44.AdShowQue instead of starting it; offline, it calls startActivity
 * directly. onCreate must call setContentView before the lookups, and it creates the detector
 * before any listener can fire.
 */
package com.pelmebex.tree.happybirthdaysongs;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.ralrirex.app_advertise.AddUtils_1.All_Banner_Data;
import com.ralrirex.app_advertise.AddUtils_1.ConnectionDetector;
import com.ralrirex.app_advertise.AddUtils_1.Intertial_44;
import com.ralrirex.app_advertise.AddUtils_1.Native_11;

public class MainActivity extends AppCompatActivity {
    /**
     * Menu buttons, one per song screen, bound in onCreate to the views with ids TextView01 to
     * TextView23 in number order, so button holds TextView01 and button23 holds TextView23.
     */
    Button button;
    Button button2;
    Button button3;
    Button button4;
    Button button5;
    Button button6;
    Button button7;
    Button button8;
    Button button9;
    /**
     * Header back icon; its listener calls onBackPressed, so a tap takes the same path as the
     * system back key.
     */
    ImageView ic_back;
    Button button10;
    Button button11;
    Button button12;
    Button button13;
    Button button14;
    Button button15;
    Button button16;
    Button button17;
    Button button18;
    Button button19;
    Button button20;
    Button button21;
    Button button22;
    Button button23;




    /**
     * Connectivity check that is queried on each tap rather than once, so every tap is routed by
     * the connection state at that moment.
     */
    ConnectionDetector cd;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before any listener is registered, because every button listener below reads cd.
        cd = new ConnectionDetector(MainActivity.this);

        // The layout must be set before any findViewById call; otherwise the lookups return null
        // and the first setOnClickListener throws.
        setContentView(R.layout.activity_main);
        ic_back=findViewById(R.id.ic_back);
        // findViewById is generic, so the result is cast to Button at this assignment; a view with
        // this id that is not a Button would make onCreate throw ClassCastException here.
        button = findViewById(R.id.TextView01);
        button2 = findViewById(R.id.TextView02);
        button3 = findViewById(R.id.TextView03);
        button4 = findViewById(R.id.TextView04);
        button5 = findViewById(R.id.TextView05);
        button6 = findViewById(R.id.TextView06);
        button7 = findViewById(R.id.TextView07);
        button8 = findViewById(R.id.TextView08);
        button9 = findViewById(R.id.TextView09);
        button10 = findViewById(R.id.TextView10);
        button11 = findViewById(R.id.TextView11);
        button12 = findViewById(R.id.TextView12);
        button13 = findViewById(R.id.TextView13);
        button14 = findViewById(R.id.TextView14);
        button15 = findViewById(R.id.TextView15);
        button16 = findViewById(R.id.TextView16);
        button17 = findViewById(R.id.TextView17);
        button18 = findViewById(R.id.TextView18);
        button19 = findViewById(R.id.TextView19);
        button20 = findViewById(R.id.TextView20);
        button21 = findViewById(R.id.TextView21);
        button22 = findViewById(R.id.TextView22);
        button23 = findViewById(R.id.TextView23);
        // Stores this activity in a static field of Intertial_44. Mother does the same in its own
        // onCreate, so the field holds whichever of these screens was created last.
        Intertial_44.newContext= MainActivity.this;
        RelativeLayout relativeLayout =findViewById(R.id.rl_native_ad);
        ImageView img =findViewById(R.id.img_native);
        // Raises the shared native counter before passing it on, so each created screen hands
        // Native_11 a larger value: if the counter starts at 0, opening this menu and then Mother
        // passes 1 and then 2.
        All_Banner_Data.ads_count_native= All_Banner_Data.ads_count_native+1;
        // The Native_11 object is not kept in a field; it receives this activity, the rl_native_ad
        // layout and the img_native view, with 0 and true as its other arguments.
        new Native_11(0,MainActivity.this,img,relativeLayout, All_Banner_Data.ads_count_native,true);


        // The first entry opens Simple. The counter rises before the connectivity test, so offline
        // taps also advance it. Starting from 0, taps made online, offline and online pass 1 and 3
        // to AdShowQue, while the offline tap opens Simple directly.
        button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                All_Banner_Data.ads_count_Inter++;
                // MainActivity.this is needed because inside the anonymous listener a plain this
                // refers to the listener, not the activity.
                Intent intent = new Intent(MainActivity.this, Simple.class);


                if (cd.isConnectingToInternet()) {
                    // On this branch, nothing in this class starts Simple; the Intent is handed
                    // over together with the post-increment count.
                    Intertial_44.AdShowQue(0, MainActivity.this, intent, "", All_Banner_Data.ads_count_Inter);
                } else {
                    // Offline fallback: the screen opens at once with no call to Intertial_44.
                    startActivity(intent);

                }
            }
        });
        // Opens Simple1 with the same increment, check and hand-off as the first button. Any
        // change to this routing has to be repeated in all twenty-three listeners, because each
        // one carries its own copy.
        button2.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                All_Banner_Data.ads_count_Inter++;

                Intent intent = new Intent(MainActivity.this, Simple1.class);
                if (cd.isConnectingToInternet()) {
                    Intertial_44.AdShowQue(0, MainActivity.this, intent, "", All_Banner_Data.ads_count_Inter);
                } else {
                    startActivity(intent);

                }
            }
        });
        button3.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                All_Banner_Data.ads_count_Inter++;

                Intent intent = new Intent(MainActivity.this, Kids.class);
                if (cd.isConnectingToInternet()) {
                    Intertial_44.AdShowQue(0, MainActivity.this, intent, "", All_Banner_Data.ads_count_Inter);
                } else {
                    startActivity(intent);

                }
            }
        });
        button4.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                All_Banner_Data.ads_count_Inter++;

                Intent intent = new Intent(MainActivity.this, BestFriend.class);
                if (cd.isConnectingToInternet()) {
                    Intertial_44.AdShowQue(0, MainActivity.this, intent, "", All_Banner_Data.ads_count_Inter);
                } else {
                    startActivity(intent);

                }
            }
        });
        button5.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                All_Banner_Data.ads_count_Inter++;

                Intent intent = new Intent(MainActivity.this, Friend.class);
                if (cd.isConnectingToInternet()) {
                    Intertial_44.AdShowQue(0, MainActivity.this, intent, "", All_Banner_Data.ads_count_Inter);
                } else {
                    startActivity(intent);

                }
            }
        });
        button6.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                All_Banner_Data.ads_count_Inter++;

                Intent intent = new Intent(MainActivity.this, GirlFriend.class);
                if (cd.isConnectingToInternet()) {
                    Intertial_44.AdShowQue(0, MainActivity.this, intent, "", All_Banner_Data.ads_count_Inter);
                } else {
                    startActivity(intent);

                }
            }
        });
        button7.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                All_Banner_Data.ads_count_Inter++;

                Intent intent = new Intent(MainActivity.this, BoyFriend.class);
                if (cd.isConnectingToInternet()) {
                    Intertial_44.AdShowQue(0, MainActivity.this, intent, "", All_Banner_Data.ads_count_Inter);
                } else {
                    startActivity(intent);

                }
            }
        });
        button8.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                All_Banner_Data.ads_count_Inter++;

                Intent intent = new Intent(MainActivity.this, Sister.class);
                if (cd.isConnectingToInternet()) {
                    Intertial_44.AdShowQue(0, MainActivity.this, intent, "", All_Banner_Data.ads_count_Inter);
                } else {
                    startActivity(intent);

                }
            }
        });
        button9.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                All_Banner_Data.ads_count_Inter++;

                Intent intent = new Intent(MainActivity.this, Brother.class);
                if (cd.isConnectingToInternet()) {
                    Intertial_44.AdShowQue(0, MainActivity.this, intent, "", All_Banner_Data.ads_count_Inter);
                } else {
                    startActivity(intent);

                }
            }
        });
        button10.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                All_Banner_Data.ads_count_Inter++;

                Intent intent = new Intent(MainActivity.this, Father.class);
                if (cd.isConnectingToInternet()) {
                    Intertial_44.AdShowQue(0, MainActivity.this, intent, "", All_Banner_Data.ads_count_Inter);
                } else {
                    startActivity(intent);

                }
            }
        });
        button11.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                All_Banner_Data.ads_count_Inter++;

                // Daady is used as declared. The Intent names the class directly, so that activity
                // must be declared in the manifest, or startActivity throws
                // ActivityNotFoundException on the offline branch.
                Intent intent = new Intent(MainActivity.this, Daady.class);
                if (cd.isConnectingToInternet()) {
                    Intertial_44.AdShowQue(0, MainActivity.this, intent, "", All_Banner_Data.ads_count_Inter);
                } else {
                    startActivity(intent);

                }
            }
        });
        button12.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                All_Banner_Data.ads_count_Inter++;

                // Opens Mother, whose onCreate overwrites Intertial_44.newContext again and
                // increments ads_count_native once more.
                Intent intent = new Intent(MainActivity.this, Mother.class);
                if (cd.isConnectingToInternet()) {
                    Intertial_44.AdShowQue(0, MainActivity.this, intent, "", All_Banner_Data.ads_count_Inter);
                } else {
                    startActivity(intent);

                }
            }
        });
        button13.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                All_Banner_Data.ads_count_Inter++;

                Intent intent = new Intent(MainActivity.this, Husband.class);
                if (cd.isConnectingToInternet()) {
                    Intertial_44.AdShowQue(0, MainActivity.this, intent, "", All_Banner_Data.ads_count_Inter);
                } else {
                    startActivity(intent);

                }
            }
        });
        button14.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                All_Banner_Data.ads_count_Inter++;

                Intent intent = new Intent(MainActivity.this, Wife.class);
                if (cd.isConnectingToInternet()) {
                    Intertial_44.AdShowQue(0, MainActivity.this, intent, "", All_Banner_Data.ads_count_Inter);
                } else {
                    startActivity(intent);

                }
            }
        });
        button15.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                All_Banner_Data.ads_count_Inter++;

                Intent intent = new Intent(MainActivity.this, Grandma.class);
                if (cd.isConnectingToInternet()) {
                    Intertial_44.AdShowQue(0, MainActivity.this, intent, "", All_Banner_Data.ads_count_Inter);
                } else {
                    startActivity(intent);

                }
            }
        });
        button16.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                All_Banner_Data.ads_count_Inter++;

                Intent intent = new Intent(MainActivity.this, Grandpa.class);
                if (cd.isConnectingToInternet()) {
                    Intertial_44.AdShowQue(0, MainActivity.this, intent, "", All_Banner_Data.ads_count_Inter);
                } else {
                    startActivity(intent);

                }
            }
        });
        button17.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                All_Banner_Data.ads_count_Inter++;

                Intent intent = new Intent(MainActivity.this, Son.class);
                if (cd.isConnectingToInternet()) {
                    Intertial_44.AdShowQue(0, MainActivity.this, intent, "", All_Banner_Data.ads_count_Inter);
                } else {
                    startActivity(intent);

                }
            }
        });
        button18.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                All_Banner_Data.ads_count_Inter++;

                // Doter is named exactly as its class is declared; renaming that class means
                // updating this Intent.
                Intent intent = new Intent(MainActivity.this, Doter.class);
                if (cd.isConnectingToInternet()) {
                    Intertial_44.AdShowQue(0, MainActivity.this, intent, "", All_Banner_Data.ads_count_Inter);
                } else {
                    startActivity(intent);

                }
            }
        });
        button19.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                All_Banner_Data.ads_count_Inter++;

                Intent intent = new Intent(MainActivity.this, Boss.class);
                if (cd.isConnectingToInternet()) {
                    Intertial_44.AdShowQue(0, MainActivity.this, intent, "", All_Banner_Data.ads_count_Inter);
                } else {
                    startActivity(intent);

                }
            }
        });
        button20.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                All_Banner_Data.ads_count_Inter++;

                Intent intent = new Intent(MainActivity.this, Coworker.class);
                if (cd.isConnectingToInternet()) {
                    Intertial_44.AdShowQue(0, MainActivity.this, intent, "", All_Banner_Data.ads_count_Inter);
                } else {
                    startActivity(intent);

                }
            }
        });
        button21.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                All_Banner_Data.ads_count_Inter++;

                // Techer is named exactly as its class is declared; renaming that class means
                // updating this Intent.
                Intent intent = new Intent(MainActivity.this, Techer.class);
                if (cd.isConnectingToInternet()) {
                    Intertial_44.AdShowQue(0, MainActivity.this, intent, "", All_Banner_Data.ads_count_Inter);
                } else {
                    startActivity(intent);

                }
            }
        });
        button22.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                All_Banner_Data.ads_count_Inter++;

                Intent intent = new Intent(MainActivity.this, Uncle.class);
                if (cd.isConnectingToInternet()) {
                    Intertial_44.AdShowQue(0, MainActivity.this, intent, "", All_Banner_Data.ads_count_Inter);
                } else {
                    startActivity(intent);

                }
            }
        });
        button23.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                All_Banner_Data.ads_count_Inter++;

                // The last entry opens Aunt and, like every other entry, increments the same
                // static counter, so the count is shared across all menu buttons.
                Intent intent = new Intent(MainActivity.this, Aunt.class);
                if (cd.isConnectingToInternet()) {
                    Intertial_44.AdShowQue(0, MainActivity.this, intent, "", All_Banner_Data.ads_count_Inter);
                } else {
                    startActivity(intent);

                }
            }
        });
        // The back icon routes through onBackPressed, so any behaviour added to that override also
        // applies to icon taps.
        ic_back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
            }
        });


    }


    /**
     * This override and the three lifecycle overrides below only call the superclass, so they
     * behave exactly like the inherited AppCompatActivity methods.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


}
