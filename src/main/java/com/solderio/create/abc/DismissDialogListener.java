/*
 * Dialog button handler that only closes the dialog, whichever button was pressed; the held
 * dashboard activity stays open.
 */
package com.solderio.create.abc;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final DashBoardActivity activity;
    DismissDialogListener(DashBoardActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
