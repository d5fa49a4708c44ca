/*
 * Starts downloading the activity's videoUrl when write access to external storage is already
 * granted. Otherwise it asks the activity to request that permission and starts nothing on this
 * click.
 */
package com.solderio.create.abc.video;

import android.Manifest;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.view.View;

class VideoPermissionClickListener implements View.OnClickListener {

    final VideoPlayActivity activity;

    VideoPermissionClickListener(final VideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            // Only reached with the permission granted, because startDownload writes to external
            // storage.
            activity.startDownload(Uri.parse(activity.videoUrl));
        } else {
            activity.requestStoragePermission();
        }
    }
}
