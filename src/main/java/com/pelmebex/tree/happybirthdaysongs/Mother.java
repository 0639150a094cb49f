/*
 * Plays, saves and shares one bundled song. onCreate sets up a looping MediaPlayer for
 * R.raw.mother and routes the play, download and share buttons to this activity's onClick. Play
 * state lives in the static counter click: the play button toggles it and onResume reads it to
 * restart playback. Back stops the player and may reset the counter, and onDestroy releases the
 * player. Download and share both call permit first and then copy the raw resource to the same
 * external-storage file; share also sends that file through a chooser.
 */
package com.pelmebex.tree.happybirthdaysongs;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.ralrirex.app_advertise.AddUtils_1.All_Banner_Data;
import com.ralrirex.app_advertise.AddUtils_1.Intertial_44;
import com.ralrirex.app_advertise.AddUtils_1.Native_11;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class Mother extends AppCompatActivity implements View.OnClickListener{
    ImageView ic_back;
    MediaPlayer mediaPlayer;
    ImageButton play ;
    ImageButton download ;
    ImageView share ;
    /**
     * Static, so it is shared by every Mother instance. -1 means never started, even values mean
     * playing and odd values mean paused. Java's remainder keeps the sign, so -1 % 2 is -1 and a
     * fresh screen does not autoplay on resume.
     */
    static int click = -1;
    static int i=0;
    ImageView hanumanImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mom);
        play= findViewById(R.id.start);
        download=findViewById(R.id.download);
        share=findViewById(R.id.share);
        Intertial_44.newContext= Mother.this;
        RelativeLayout relativeLayout =findViewById(R.id.rl_native_ad);
        ImageView img =findViewById(R.id.img_native);
        All_Banner_Data.ads_count_native= All_Banner_Data.ads_count_native+1;
        new Native_11(0,Mother.this,img,relativeLayout, All_Banner_Data.ads_count_native,true);
        // The player is created once per activity and set to loop, so the song repeats until it is
        // paused or stopped; every lifecycle method below uses this instance.
        mediaPlayer = MediaPlayer.create(this,R.raw.mother);
        // All three buttons share this activity's onClick, which tells them apart by view id.
        share.setOnClickListener(this);
        play.setOnClickListener(this);
        download.setOnClickListener(this);
        mediaPlayer.setLooping(true);
        ic_back=findViewById(R.id.ic_back);
        ic_back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mediaPlayer.isPlaying()){
            mediaPlayer.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts playback when the last toggle left click even, meaning playing. For example,
        // after play (click 0), leaving for another app pauses the player in onPause, and
        // returning resumes it at click 0.
        if ((click % 2) == 0) {
            mediaPlayer.start();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The counter is reset only if the song was playing. After a pause, click stays odd, so on
        // the next Mother screen the first tap makes it even and starts playback.
        if (mediaPlayer.isPlaying()){
            mediaPlayer.stop();
            click=-1;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mediaPlayer.release();
    }


    /**
     * On API 23 (M) and above, a missing write-storage grant triggers a request with code 1 and
     * returns false. The tapped action then does nothing this time and runs on a later tap once
     * the grant exists. Below API 23, it returns true.
     */
    public boolean permit(){
        if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                return false;
            }
        }

        return true;
    }
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.start:
                // Pre-increment, then parity: from -1, the first tap gives 0 (start, pause icon),
                // the second gives 1 (pause, play icon) and the third gives 2 (start again). Each
                // branch breaks, so control never falls into the share case.
                if (( ++click % 2)== 0) {
                    mediaPlayer.start();
                    play.setImageResource(R.drawable.pause);
                    break;

                } else {
                    mediaPlayer.pause();
                    play.setImageResource(R.drawable.play);
                    break;

                }
            case R.id.share:
                if (permit()){
                    String newFilePath;
                    try{
                        // Writes the song to external storage first; a failure here or in the
                        // launch below shows the Not share toast instead of sharing.
                        newFilePath=copyFiletoExternalStorage(R.raw.mother,"Mother.mp3");
                        Intent share = new Intent(Intent.ACTION_SEND);
                        share.setType("audio/mpeg");
                        // Default VM policy so a plain file path can be handed to other apps
                        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                        StrictMode.setVmPolicy(builder.build());
                        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        // The stream is a file Uri for the copy just written.
                        share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(newFilePath)));
                        startActivity(Intent.createChooser(share, "Share Birthday Song."));

                    }catch (Exception e){
                        Toast.makeText(getApplicationContext(), "Not share", Toast.LENGTH_LONG).show();

                    }

                }
                break;
            case R.id.download:
                if (permit()){
                    // Same destination as the share copy, so either action overwrites the file the
                    // other wrote.
                    String path = Environment.getExternalStorageDirectory() + "/Android/data/"+"Mother.mp3";
                    try {
                        FileOutputStream out = new FileOutputStream(path);
                        InputStream in = getResources().openRawResource(R.raw.mother);
                        byte[] buff = new byte[1024];
                        int read = 0;
                        try {
                            // read returns -1 at end of stream, which ends the loop, and only the
                            // bytes actually read are written. For example, a 2500-byte song is
                            // written as 1024, 1024, then 452 bytes.
                            while ((read = in.read(buff)) > 0) {
                                out.write(buff, 0, read);
                            }
                        } finally {
                            // Both streams are closed even when a read or write throws.
                            in.close();
                            out.close();
                        }
                        Toast.makeText(getApplicationContext(), "Download Sucsessfull", Toast.LENGTH_SHORT).show();
                        Toast.makeText(getApplicationContext(), "THIS SONG  STORED IN " + path + " ", Toast.LENGTH_LONG).show();
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        Toast.makeText(getApplicationContext(), "Not download", Toast.LENGTH_LONG).show();
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(getApplicationContext(), "Not download", Toast.LENGTH_LONG).show();
                    }

                }
                break;

        }

    }
    /**
     * Copies a raw resource to external storage in 1 KB chunks and returns the destination path.
     * Errors are printed and thrown on, so a failed copy is not shared.
     */
    private String copyFiletoExternalStorage(int resourceId, String resourceName) throws IOException {
        // The destination is the external storage root plus /Android/data/ and the given name; the
        // caller wraps the returned string with Uri.fromFile.
        String pathSDCard = Environment.getExternalStorageDirectory() + "/Android/data/" +resourceName;

        try {
            FileOutputStream out = new FileOutputStream(pathSDCard);
            InputStream in =getResources().openRawResource(resourceId);
            byte[] buff = new byte[1024];
            int read = 0;

            try {
                while ((read = in.read(buff)) > 0) {
                    out.write(buff, 0, read);
                }
            } finally {
                in.close();
                out.close();
            }

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            throw e;
        } catch (IOException e) {
            e.printStackTrace();
            throw e;
        }
        return pathSDCard;
    }
}
