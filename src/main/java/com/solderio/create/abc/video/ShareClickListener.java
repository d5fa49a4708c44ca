/*
 * Opens a share chooser for the activity's video. It sends a FileProvider content URI for the .mp4
 * named after the video title in the All Video status folder on external storage, plus text that
 * carries the activity's playStoreUrl.
 */
package com.solderio.create.abc.video;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.view.View;

import java.io.File;

class ShareClickListener implements View.OnClickListener {

    final VideoPlayActivity activity;

    ShareClickListener(final VideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // getUriForFile throws IllegalArgumentException unless this authority names a configured
        // FileProvider whose paths cover the file. VideoDownloadReceiver builds the same path, so
        // the two must change together.
        Uri file = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider",
                new File(Environment.getExternalStorageDirectory().getPath() + "/All Video status/" + activity.videoTitle + ".mp4"));
        Intent share = new Intent(Intent.ACTION_SEND);
        // The receiving app reads the video through this grant.
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        share.setType("video/*");
        share.putExtra(Intent.EXTRA_TEXT, "All Video status" + "\n" + activity.playStoreUrl);
        share.putExtra(Intent.EXTRA_STREAM, file);
        activity.startActivity(Intent.createChooser(share, "Share Sound File"));
    }
}
