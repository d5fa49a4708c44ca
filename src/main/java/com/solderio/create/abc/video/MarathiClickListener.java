/*
 * On click, checks connectivity. Only when online does it build a Retrofit client and enqueue the
 * Marathi list request, with a MarathiCallback that later reads this listener's activity and
 * dialog. Clicks while offline do nothing.
 */
package com.solderio.create.abc.video;

import android.app.Dialog;
import android.view.View;

import com.solderio.create.abc.video.ApiClass.ConnectivityChecker;
import com.solderio.create.abc.video.ApiClass.RetrofitClient;
import com.solderio.create.abc.video.ApiClass.VideoApi;

import retrofit2.Retrofit;

class MarathiClickListener implements View.OnClickListener {

    /**
     * MarathiCallback reads this field and dialog after the reply arrives.
     */
    final MainActivity activity;
    final Dialog dialog;

    MarathiClickListener(final MainActivity activity, final Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (new ConnectivityChecker(activity).isOnline()) {
            Retrofit retrofit = RetrofitClient.buildRetrofit();
            VideoApi videoApi = retrofit.create(VideoApi.class);
            videoApi.getMarathiVideos().enqueue(new MarathiCallback(this));
        }
    }
}
