/*
 * Shows one download percentage from DownloadPollingRunnable in the activity's progress HUD. The
 * poller posts it through runOnUiThread, so the view update happens on the main thread.
 */
package com.solderio.create.abc.video;

import com.solderio.create.abc.R;

class DownloadProgressRunnable implements Runnable {

    final DownloadPollingRunnable owner;
    final int progress;

    DownloadProgressRunnable(final DownloadPollingRunnable owner, final int progress) {
        this.owner = owner;
        this.progress = progress;
    }

    @Override
    public void run() {
        owner.activity.progressHud.showMessage("DOWNLOADING: " + String.valueOf(progress) + "%", R.color.Hometext);
    }
}
