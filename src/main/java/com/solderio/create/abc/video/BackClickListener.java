/*
 * Click listener that finishes the MyCreationActivity it was given, closing that screen.
 */
package com.solderio.create.abc.video;

import android.view.View;

class BackClickListener implements View.OnClickListener {

    final MyCreationActivity activity;

    BackClickListener(final MyCreationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
