/*
 * Click handler for the mom photo view on SelectPhotoActivity: it either asks for storage
 * permissions or opens the gallery picker, whose result comes back under momRequestCode.
 */
package com.solderio.create.abc;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;

class MomPhotoClickListener implements View.OnClickListener {
    final SelectPhotoActivity activity;
    MomPhotoClickListener(SelectPhotoActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        // Only API 23 and later check at runtime; if read or write access is missing, both are
        // requested together.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && (android.support.v4.content.ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                android.support.v4.content.ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)){
            // Request code 11 differs from the picker code 101, so the two cases stay distinct.
            android.support.v4.app.ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 11);
        }else {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            activity.startActivityForResult(intent, activity.momRequestCode);
        }
    }
}
