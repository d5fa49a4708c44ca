/*
 * When run, opens DashBoardActivity and finishes the Splace activity, so pressing back from the
 * dashboard does not return to it.
 */
package com.solderio.create.abc.video;

import android.content.Intent;

import com.solderio.create.abc.DashBoardActivity;

class SplashRunnable implements Runnable {

    final Splace activity;

    SplashRunnable(final Splace activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Intent intent = new Intent(activity, DashBoardActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
