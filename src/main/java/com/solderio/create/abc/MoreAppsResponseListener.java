/*
 * Volley success handler that parses the more-apps JSON into DashBoardActivity's moreAppsItems and
 * attaches a fresh MoreAppsAdapter to moreAppsList.
 */
package com.solderio.create.abc;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class MoreAppsResponseListener implements com.android.volley.Response.Listener<String> {
    final DashBoardActivity activity;
    MoreAppsResponseListener(DashBoardActivity activity){
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        // Cleared first so a repeated response replaces the entries rather than appending to them.
        activity.moreAppsItems.clear();
        try {
            JSONObject res = new JSONObject(response);
            JSONArray skyItem = res.getJSONArray("Sky");
            for (int i = 0; i < skyItem.length(); i++) {
                JSONObject jObj = skyItem.getJSONObject(i);
                String packageName = jObj.getString("App_Package");
                String imgUrl = jObj.getString("IMG_URL");
                AppItem item = new AppItem(packageName, imgUrl);
                activity.moreAppsItems.add(item);
            }
            activity.moreAppsAdapter = new MoreAppsAdapter(activity.moreAppsItems, activity);
            activity.moreAppsList.setAdapter(activity.moreAppsAdapter);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
