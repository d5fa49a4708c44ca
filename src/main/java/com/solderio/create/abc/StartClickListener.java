/*
 * Start button handler for SelectPhotoActivity: once both photos are chosen, it stores the shown
 * bitmaps and gender in static fields, then opens LodingActivity.
 */
package com.solderio.create.abc;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

class StartClickListener implements View.OnClickListener {
    final SelectPhotoActivity activity;
    StartClickListener(SelectPhotoActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        // With either photo missing, the click does nothing.
        if(activity.dadSelected && activity.momSelected){
            SelectPhotoActivity.dadBitmap = ((BitmapDrawable) activity.dadImage.getDrawable()).getBitmap();
            SelectPhotoActivity.momBitmap = ((BitmapDrawable) activity.momImage.getDrawable()).getBitmap();
            // Boy gives 1 and girl 2; with neither checked, gender keeps its earlier value, which
            // is 0 before any assignment.
            if(activity.boyRadio.isChecked()){
                SelectPhotoActivity.gender = 1;
            }else if(activity.girlRadio.isChecked()){
                SelectPhotoActivity.gender = 2;
            }
            activity.startActivity(new Intent(activity, LodingActivity.class));
            activity.loadInterstitialAd();
            activity.finish();
        }
    }
}
