/*
 * Reacts to a download broadcast for VideoPlayActivity. When the activity's downloadStarted flag
 * is set, it swaps the save button for the share button and opens a share chooser for the saved
 * video. In every case it then hides the progress HUD and shows a completion toast.
 */
package com.solderio.create.abc.video;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.Toast;

import java.io.File;

class VideoDownloadReceiver extends BroadcastReceiver {

    final VideoPlayActivity activity;

    VideoDownloadReceiver(final VideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L);

        // When the flag is false, only the HUD and toast steps below run.
        if (activity.downloadStarted) {
            activity.saveButton.setVisibility(View.GONE);
            activity.shareButton.setVisibility(View.VISIBLE);
            // Same file path and FileProvider authority as ShareClickListener, so the two must
            // change together.
            Uri file = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider",
                    new File(Environment.getExternalStorageDirectory().getPath() + "/All Video status/" + activity.videoTitle + ".mp4"));
            Intent share = new Intent(Intent.ACTION_SEND);
            // The receiving app reads the video through this grant.
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            share.setType("video/*");
            share.putExtra(Intent.EXTRA_TEXT, "All Video status\n" + activity.playStoreUrl);
            share.putExtra(Intent.EXTRA_STREAM, file);
            activity.startActivity(Intent.createChooser(share, "Share Sound File"));
        }

        // Runs whether or not downloadStarted is set, so each received broadcast clears the HUD
        // that DownloadProgressRunnable fills with percentages.
        activity.progressHud.hide();
        Toast.makeText(activity, activity.videoTitle + " Download Complete", Toast.LENGTH_LONG).show();

    }
}
