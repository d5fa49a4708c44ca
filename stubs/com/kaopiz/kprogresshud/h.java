// Stand-in for the progress HUD library, which no registry here serves: a plain horizontal
// progress dialog does the work. Settings a plain dialog has no counterpart for are kept and
// ignored.
package com.kaopiz.kprogresshud;

import android.app.ProgressDialog;
import android.content.Context;

public class h {
    private final ProgressDialog dialog;

    private h(Context context) {
        dialog = new ProgressDialog(context);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
    }

    /** Creates a HUD for the context. */
    public static h a(Context context) {
        return new h(context);
    }

    /** Label. */
    public h a(String label) {
        dialog.setMessage(label);
        return this;
    }

    /** Maximum progress. */
    public h b(int max) {
        dialog.setMax(max);
        return this;
    }

    /** Corner radius: ignored. */
    public h a(float radius) {
        return this;
    }

    /** Whether back cancels it. */
    public h a(boolean cancellable) {
        dialog.setCancelable(cancellable);
        return this;
    }

    /** Animation speed: ignored. */
    public h a(int speed) {
        return this;
    }

    /** Auto dismiss: ignored. */
    public h b(boolean autoDismiss) {
        return this;
    }

    /** Dim amount of the background. */
    public h b(float dimAmount) {
        dialog.getWindow().setDimAmount(dimAmount);
        return this;
    }

    /** Shows it. */
    public h c() {
        dialog.show();
        return this;
    }

    /** Sets the progress. */
    public void c(int progress) {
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
