/*
 * Sends a tap on the about screen's back image to the activity's onBackPressed, so it acts like
 * the system back key.
 */
package com.solderio.create.abc.video;

import android.view.View;

class AboutClickListener implements View.OnClickListener {
    final AboutActivity activity;

    AboutClickListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
