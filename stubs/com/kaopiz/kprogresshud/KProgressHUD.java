// Stand-in for the progress HUD library, which no registry here serves: a plain horizontal
// progress dialog does the work. Settings a plain dialog has no counterpart for are kept and
// ignored.
package com.kaopiz.kprogresshud;

import android.app.ProgressDialog;
import android.content.Context;

public class KProgressHUD {
    private final ProgressDialog dialog;

    private KProgressHUD(Context context) {
        dialog = new ProgressDialog(context);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
    }

    public static KProgressHUD create(Context context) {
        return new KProgressHUD(context);
    }

    public KProgressHUD setLabel(String label) {
        dialog.setMessage(label);
        return this;
    }

    public KProgressHUD setMaxProgress(int max) {
        dialog.setMax(max);
        return this;
    }

    /** Ignored. */
    public KProgressHUD setCornerRadius(float radius) {
        return this;
    }

    /** Whether back cancels it. */
    public KProgressHUD setCancellable(boolean cancellable) {
        dialog.setCancelable(cancellable);
        return this;
    }

    /** Ignored. */
    public KProgressHUD setAnimationSpeed(int speed) {
        return this;
    }

    /** Ignored. */
    public KProgressHUD setAutoDismiss(boolean autoDismiss) {
        return this;
    }

    /** Dim amount of the background. */
    public KProgressHUD setDimAmount(float dimAmount) {
        dialog.getWindow().setDimAmount(dimAmount);
        return this;
    }

    public KProgressHUD show() {
        dialog.show();
        return this;
    }

    public void setProgress(int progress) {
        dialog.setProgress(progress);
    }

    /** Shows a message in the given colour resource; the colour is ignored. */
    public void showMessage(String message, int colour) {
        dialog.setMessage(message);
    }

    public void hide() {
        dialog.dismiss();
    }
}
