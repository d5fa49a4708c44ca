/*
 * Click handler bound to one more-apps row. It keeps the adapter to start the intent from its
 * context, and the item for its package name, which is appended unencoded to the store URL.
 */
package com.solderio.create.abc;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class MoreAppClickListener implements View.OnClickListener {
    final MoreAppsAdapter adapter;
    final AppItem item;
    MoreAppClickListener(MoreAppsAdapter adapter, AppItem item){
        this.adapter = adapter;
        this.item = item;
    }
    @Override
    public void onClick(View v) {
        // Opens the store page of the tapped app.
        adapter.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + item.packageName)));
    }
}
