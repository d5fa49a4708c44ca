/*
 * Click handler for the dad photo view on SelectPhotoActivity: it either asks for storage
 * permissions or opens the gallery picker, whose result that activity handles under
 * dadRequestCode.
 */
package com.solderio.create.abc;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;

class DadPhotoClickListener implements View.OnClickListener {
    final SelectPhotoActivity activity;
    DadPhotoClickListener(SelectPhotoActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        // Runtime permissions exist only from API 23, so older devices go straight to the picker;
        // missing either read or write access requests both.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && (android.support.v4.content.ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                android.support.v4.content.ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)){
            // Request code 10 is kept apart from the picker code 100.
            android.support.v4.app.ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 10);
        }else {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            activity.startActivityForResult(intent, activity.dadRequestCode);
        }
    }
}
