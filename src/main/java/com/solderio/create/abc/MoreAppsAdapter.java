/*
 * RecyclerView adapter for the more-apps list: each row shows an AppItem's icon, loaded by Glide
 * from its URL, and gets a MoreAppClickListener for that item. The list is held by reference, so
 * the count follows whatever list the caller passed.
 */
package com.solderio.create.abc;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class MoreAppsAdapter extends RecyclerView.Adapter<MoreAppsAdapter.MoreAppsViewHolder>{

    public static class MoreAppsViewHolder extends RecyclerView.ViewHolder{
        ImageView appIcon;
        LinearLayout moreLayout;
        public MoreAppsViewHolder(View itemView) {
            super(itemView);
            appIcon = (ImageView) itemView.findViewById(R.id.appicon);
            moreLayout = (LinearLayout) itemView.findViewById(R.id.ll_morelay);
        }
    }

    public ArrayList<AppItem> items;
    Context context;

    public MoreAppsAdapter(ArrayList<AppItem> items, Context context){
        this.items = items;
        this.context = context;
    }

    @Override
    public MoreAppsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only for its layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.full_moreapps_item, parent, false);
        return new MoreAppsViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(MoreAppsViewHolder holder, int position) {
        final AppItem item = items.get(position);
        // Glide loads the image off the main thread and sets it into the recycled view.
        com.bumptech.glide.Glide.with(context).load(item.imageUrl).into(holder.appIcon);
        holder.moreLayout.setOnClickListener(new MoreAppClickListener(this, item));
    }

}
