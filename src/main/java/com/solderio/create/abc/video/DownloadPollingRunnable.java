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
            cursor.moveToFirst();
            int bytes_downloaded = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
            int bytes_total = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
            if (cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL) {
                Download = null;
            }

            int Progress = (int) ((bytes_downloaded * 100L) / bytes_total);
            activity.runOnUiThread(new DownloadProgressRunnable(this, Progress));
            cursor.close();

        }
    }
}
