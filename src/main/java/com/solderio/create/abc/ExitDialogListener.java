/*
 * Dialog button handler that finishes DashBoardActivity whichever button it is attached to; the
 * which argument is ignored.
 */
package com.solderio.create.abc;

import android.content.DialogInterface;

class ExitDialogListener implements DialogInterface.OnClickListener {
    final DashBoardActivity activity;

    ExitDialogListener(DashBoardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
