/*
 * Volley error handler for the more-apps request: it logs the error and shows it in a long toast.
 */
package com.solderio.create.abc;

import android.util.Log;
import android.widget.Toast;

class MoreAppsErrorListener implements com.android.volley.Response.ErrorListener {
    final DashBoardActivity activity;
    MoreAppsErrorListener(DashBoardActivity activity){
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        // A null message prints as "null" through string concatenation.
        Log.e("onErrorResponse: ", error.getMessage()+"   js  "+error);
        Toast.makeText(activity, error.getMessage()+"   js  "+error, Toast.LENGTH_LONG).show();

    }
}
