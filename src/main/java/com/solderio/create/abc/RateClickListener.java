/*
 * Click handler for the dashboard's rate image. It holds the activity both to read its package
 * name and to start the view intent from it.
 */
package com.solderio.create.abc;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class RateClickListener implements View.OnClickListener {
    final DashBoardActivity activity;
    RateClickListener(DashBoardActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        // Opens the store page for this app's own package id.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
    }
}
