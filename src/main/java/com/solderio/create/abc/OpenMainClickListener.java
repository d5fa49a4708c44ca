/*
 * Click handler that opens the video MainActivity on top of DashBoardActivity, which stays on the
 * back stack because it is not finished.
 */
package com.solderio.create.abc;

import android.content.Intent;
import android.view.View;

import com.solderio.create.abc.video.MainActivity;

class OpenMainClickListener implements View.OnClickListener {
    final DashBoardActivity activity;
    OpenMainClickListener(DashBoardActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, MainActivity.class));
    }
}
