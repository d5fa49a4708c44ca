/*
 * Plays one video passed in the "Video" and "Title" extras and lets the user save it to the "All
 * Video status" folder or share it. onCreate sets up the player, the download HUD and the buttons,
 * and registers a receiver for download-complete broadcasts that onDestroy unregisters.
 * startDownload queues a DownloadManager request and starts a polling thread for the returned id.
 * The receiver, the polling runnable and the click listeners all hold this activity and use its
 * package-private fields.
 */
package com.solderio.create.abc.video;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;

import com.solderio.create.abc.R;

import java.io.File;

public class VideoPlayActivity extends android.support.v7.app.AppCompatActivity {
    /**
     * Created along with the field, so the same instance is registered in onCreate and
     * unregistered in onDestroy.
     */
    BroadcastReceiver downloadReceiver = new VideoDownloadReceiver(this);
    DownloadManager downloadManager;

    com.kaopiz.kprogresshud.KProgressHUD progressHud;
    Button saveButton;
    Button shareButton;
    /**
     * Set to true once startDownload has queued a download.
     */
    boolean downloadStarted = false;

    String videoUrl;
    String videoTitle;

    /**
     * Set in onCreate and read by MyJzvdStd for its toast. It points at the most recently created
     * instance until that one is destroyed.
     */
    public static Context currentContext;
    String playStoreUrl = "https://play.google.com/store/apps/details?id=com.solderio.create.pridictor.hh";

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases every JZVD player, so playback stops when this screen is left or covered.
        cn.jzvd.Jzvd.releaseAllVideos();
    }

    /**
     * Lets go of what onCreate registered and set, so neither keeps this activity once it is gone.
     */
    @Override
    protected void onDestroy() {
        unregisterReceiver(downloadReceiver);
        // The check keeps destroying an older instance from clearing the reference a newer one
        // set.
        if (currentContext == this) {
            currentContext = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_play);
        videoUrl = getIntent().getStringExtra("Video");
        videoTitle = getIntent().getStringExtra("Title");
        // Set before the player starts, because MyJzvdStd reads it when playback completes.
        currentContext = this;
        saveButton = (Button) findViewById(R.id.Save);
        shareButton = (Button) findViewById(R.id.Share);
        progressHud = com.kaopiz.kprogresshud.KProgressHUD.create(this);

        progressHud.setLabel("DOWNLOADING");
        progressHud.setMaxProgress(100);
        progressHud.setCornerRadius(14.0f);
        progressHud.setCancellable(false);
        progressHud.setAnimationSpeed(2);
        progressHud.setAutoDismiss(true);
        progressHud.setDimAmount(0.5f);
        MyJzvdStd videoStd = (MyJzvdStd) findViewById(R.id.videoview);
        videoStd.setUp(videoUrl, videoTitle, cn.jzvd.Jzvd.SCREEN_NORMAL);
        videoStd.startVideo();
        // isVideoDownloaded also strips ".mp4" from videoTitle, so startDownload's later file name
        // carries the extension only once.
        if (isVideoDownloaded()) {
            saveButton.setVisibility(View.GONE);
            shareButton.setVisibility(View.VISIBLE);
        }
        saveButton.setOnClickListener(new VideoPermissionClickListener(this));
        shareButton.setOnClickListener(new ShareClickListener(this));
        registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    @SuppressLint("WrongConstant")
    void startDownload(Uri video) {
        progressHud.show();
        // The HUD moves straight to 90 of its maximum 100 as soon as the download is queued.
        progressHud.setProgress(90);
        String folderPath = Environment.getExternalStorageDirectory() + "/All Video status";
        File file1 = new File(folderPath);
        if (!file1.exists()) {
            file1.mkdirs();
        }
        downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        // Example: the title "Song.mp4", already stripped to "Song", gives "Song.mp4", the same
        // name isVideoDownloaded looks for next time.
        String fileName = videoTitle + ".mp4";
        DownloadManager.Request request = new DownloadManager.Request(video);
        // Allows Wi-Fi or mobile data but not roaming, and keeps a notification after completion.
        // The target is the public "All Video status" directory that MyCreationActivity scans.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE)
                .setAllowedOverRoaming(false).setTitle(videoTitle)
                .setDescription(videoTitle)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir("/All Video status", fileName).allowScanningByMediaScanner();

        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .allowScanningByMediaScanner();
        // enqueue returns the id that the polling runnable uses to follow this download.
        final long downloadID = downloadManager.enqueue(request);
        Thread downloadCompleted = new Thread(new DownloadPollingRunnable(this,downloadID));
        downloadCompleted.start();
        downloadStarted = true;
    }

    protected void requestStoragePermission() {
        // The request code 102 identifies this permission result.
        android.support.v4.app.ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 102);
    }

    private boolean isVideoDownloaded() {
        // The folder is created if absent, so even the first check leaves an empty directory.
        File path = new File(Environment.getExternalStorageDirectory() + "/All Video status/");
        if (!path.exists()) {
            path.mkdirs();
        }
        // the title is stored without the extension so later downloads don't double it
        if (videoTitle.contains(".mp4")){
            videoTitle=videoTitle.replace(".mp4","");
        }
        File file = new File(path, videoTitle + ".mp4");
        // True only if a file with exactly this name is in the folder; its size is not checked.
        return file.exists();
    }
}
