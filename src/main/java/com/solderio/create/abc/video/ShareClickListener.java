package com.solderio.create.abc.video;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

class ShareClickListener implements View.OnClickListener {

    final VideoPlayActivity activity;

    ShareClickListener(final VideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Uri file = Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/All Video status/" + activity.videoTitle + ".mp4");
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("video/*");
        share.putExtra(Intent.EXTRA_TEXT, "All Video status" + "\n" + activity.playStoreUrl);
        share.putExtra(Intent.EXTRA_STREAM, file);
        activity.startActivity(Intent.createChooser(share, "Share Sound File"));
    }
}
