/*
 * Starts the Gujarati video request when its image in the language dialog is tapped. It keeps the
 * activity and dialog for GujaratiCallback, which it is passed to. If ConnectivityChecker reports
 * offline, the tap does nothing.
 */
package com.solderio.create.abc.video;

import android.app.Dialog;
import android.view.View;

import com.solderio.create.abc.video.ApiClass.ConnectivityChecker;
import com.solderio.create.abc.video.ApiClass.RetrofitClient;
import com.solderio.create.abc.video.ApiClass.VideoApi;

class GujaratiClickListener implements View.OnClickListener {
    final MainActivity activity;
    final Dialog dialog;

    GujaratiClickListener(MainActivity activity, Dialog languageDailog) {
        this.activity = activity;
        this.dialog = languageDailog;
    }

    @Override
    public void onClick(View v) {
        if (new ConnectivityChecker(activity).isOnline()) {
            RetrofitClient.buildRetrofit().create(VideoApi.class).getGujaratiVideos().enqueue(new GujaratiCallback(this));
        }
    }
}
