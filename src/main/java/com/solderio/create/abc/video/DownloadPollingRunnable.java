package com.solderio.create.abc.video;

import android.app.DownloadManager;
import android.database.Cursor;

class DownloadPollingRunnable implements Runnable {

    final VideoPlayActivity activity;
    final long downloadId;

    DownloadPollingRunnable(final VideoPlayActivity activity, final long downloadId) {
        this.activity = activity;
        this.downloadId = downloadId;
    }

    @Override
    public void run() {
        Integer Download;
        Download = 1;
        while (Download != null) {
            DownloadManager.Query q = new DownloadManager.Query();
            q.setFilterById(downloadId);
            Cursor cursor = activity.downloadManager.query(q);
            // A removed download has no row left: polling ends.
            if (!cursor.moveToFirst()) {
                cursor.close();
                break;
            }
            int bytes_downloaded = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
            int bytes_total = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
            // A failed download never succeeds, so it ends polling too.
            int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            if (status == DownloadManager.STATUS_SUCCESSFUL || status == DownloadManager.STATUS_FAILED) {
                Download = null;
            }

            // The total is -1 or 0 until the server tells it; the progress stays 0 until then.
            int Progress = bytes_total > 0 ? (int) ((bytes_downloaded * 100L) / bytes_total) : 0;
            activity.runOnUiThread(new DownloadProgressRunnable(this, Progress));
            cursor.close();

        }
    }
}
