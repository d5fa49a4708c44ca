package com.solderio.create.abc;

import android.util.Log;
import android.widget.Toast;

class MoreAppsErrorListener implements c.a.a.p.a_2 {
    final DashBoardActivity activity;
    MoreAppsErrorListener(DashBoardActivity activity){
        this.activity = activity;
    }

    @Override
    public void a(c.a.a.u error) {
        // Log and toast show the same text: the error message, then the error's own string form.
        Log.e("onErrorResponse: ", error.getMessage()+"   js  "+error);
        Toast.makeText(activity, error.getMessage()+"   js  "+error, Toast.LENGTH_LONG).show();

    }
}
