/*
 * Plays the raw resource hus on a loop and lets the user save it as Husband.mp3 under
 * /Android/data or share that file. onCreate sets up the layout, passes two ad views to Native_11,
 * creates the MediaPlayer and routes the play, download and share taps to onClick. A static click
 * counter holds play intent across pause, resume and back: even means play, odd means paused, and
 * -1 means not started. Download and share both call permit() before copying the resource in
 * 1024-byte chunks, and share then sends the copy's Uri through a chooser.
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

public class Husband extends AppCompatActivity implements View.OnClickListener {

    ImageView hanumanImage;
    ImageButton download;
    ImageView play;
    ImageButton share;
    ImageView ic_back;
    static int i;
    /**
     * Shared by every Husband instance because it is static, so it keeps its value across activity
     * recreation. Its parity records play or pause, and -1 is the idle state, where -1 % 2 gives
     * -1 in Java rather than 0.
     */
    static int click = -1;
    MediaPlayer mediaPlayer;

    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.husband);
        // Makes this activity the one stored in Intertial_44's static field, replacing the
        // previous screen.
        Intertial_44.newContext = this;

        RelativeLayout lay_ad = this.findViewById(R.id.rl_native_ad);
        ImageView img_ad = findViewById(R.id.img_native);
        // The shared counter is increased before Native_11 receives it along with this screen's
        // image and layout views.
        All_Banner_Data.ads_count_native++;
        new Native_11(0, this, img_ad, lay_ad, All_Banner_Data.ads_count_native,true);

        play = findViewById(R.id.start);
        download = findViewById(R.id.download);
        share = findViewById(R.id.share);

        mediaPlayer = MediaPlayer.create(this, R.raw.hus);
        share.setOnClickListener(this);
        play.setOnClickListener(this);
        download.setOnClickListener(this);
        // Repeats the song until a tap pauses it or back stops it.
        mediaPlayer.setLooping(true);
        ic_back = findViewById(R.id.ic_back);
        ic_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
    protected void onPause() {
        super.onPause();
        // Leaves click as it is, so the user's wish to hear the song survives the pause.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }
    protected void onResume() {
        super.onResume();
        // Plays again only if click is even, which follows a play tap. An odd value (paused) or -1
        // (stopped by back, or never started) keeps the screen silent.
        if (click%2==0) {
            mediaPlayer.start();
        }
    }
    public void onBackPressed() {
        super.onBackPressed();
        // Resets to -1 only when the song was playing. A paused song leaves click odd, so the next
        // visit still waits for a tap either way.
        if (mediaPlayer.isPlaying()){
            mediaPlayer.stop();
            click=-1;
        }
    }
    public void onDestroy() {
        super.onDestroy();
        // Once released, the player accepts no further calls.
        mediaPlayer.release();
    }
    /**
     * Returns true below Android 6.0, or when WRITE_EXTERNAL_STORAGE is already granted. Otherwise
     * it requests the permission with code 1 and returns false, so the current tap is dropped and
     * the user repeats it after granting.
     */
    public boolean permit() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            return false;
        }
        return true;
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.start:
                // Parity after the increment picks the action. For example, -1 becomes 0 and
                // plays, 0 becomes 1 and pauses, and 1 becomes 2 and plays. The icon switches to
                // the action the next tap performs.
                click++;
                if (click%2==0){
                    mediaPlayer.start();
                    play.setImageResource(R.drawable.pause);
                }
                else {
                    mediaPlayer.pause();
                    play.setImageResource(R.drawable.play);
                }
                return;
            case R.id.download:
                if (permit()) {
                    // Appending to the storage-root File uses its path, so the target is
                    // <root>/Android/data/Husband.mp3, and an existing file is replaced.
                    String path=Environment.getExternalStorageDirectory()+"/Android/data/Husband.mp3";
                    InputStream in_s = null;
                    try {
                        FileOutputStream fos = new FileOutputStream(path);
                        in_s = getResources().openRawResource(R.raw.hus);
                        byte[] buffer = new byte[1024];
                        int read;
                        try {

                            // The loop stops when read returns -1, and each write copies only the
                            // bytes just read. 2100 bytes take three passes: 1024, 1024 and 52.
                            while ((read = in_s.read(buffer)) > 0) {
                                fos.write(buffer, 0, read);
                            }
                        } finally {
                            // Closing in finally releases both streams even if the copy threw.
                            in_s.close();
                            fos.close();
                        }
                        Toast.makeText(getApplicationContext(),"Download Sucsessfull",Toast.LENGTH_SHORT).show();
                        Toast.makeText(getApplicationContext(),"THIS SONG "+" "+"STORED IN "+path+" ",Toast.LENGTH_LONG).show();
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        Toast.makeText(getApplicationContext(),"Not download",Toast.LENGTH_LONG).show();
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(getApplicationContext(),"Not download",Toast.LENGTH_LONG).show();
                    }
                }
                return;
            case R.id.share:
                if(permit()){
                    try{
                        // A rethrown copy error or a failed chooser start both fall into the catch
                        // below, which only shows a toast.
                        String newFilePath = copyFiletoExternalStorage(R.raw.hus, "Husband.mp3");
                        Intent share = new Intent(Intent.ACTION_SEND);
                        share.setType("audio/mpeg");
                        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
                        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        // Points the receiving app directly at the copied file on external
                        // storage.
                        share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(newFilePath)));
                        startActivity(Intent.createChooser(share, "Share Birthday Song."));
                    }
                    catch(Exception e){
                        Toast.makeText(getApplicationContext(),"Not share",Toast.LENGTH_LONG).show();
                    }
                }
                return;
        }
    }
    /**
     * Copies a raw resource to /Android/data/<resourceName> under external storage, overwriting
     * any file there. Errors are printed and thrown on, so a failed copy is not shared.
     */
    private String copyFiletoExternalStorage(int resourceId, String resourceName) throws IOException {
        String pathSDCard = Environment.getExternalStorageDirectory() + "/Android/data/"+resourceName;
        try {
            FileOutputStream fos = new FileOutputStream(pathSDCard);
            InputStream in_s = getResources().openRawResource(resourceId);
            byte[] buff = new byte[1024];
            try {
                int read;
                // Copies 1024 bytes at a time until read returns -1, and closes both streams in
                // the finally before any rethrow.
                while ((read = in_s.read(buff)) > 0) {
                    fos.write(buff, 0, read);
                }
            } finally {
                in_s.close();
                fos.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            throw e;
        } catch (IOException e2) {
            e2.printStackTrace();
            throw e2;
        }
        // Only reached after the whole resource was written.
        return pathSDCard;
    }
}
