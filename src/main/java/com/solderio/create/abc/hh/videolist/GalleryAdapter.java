/*
 * Adapts a list of video file paths to single-line list cells that show only each file's name.
 */
package com.solderio.create.abc.hh.videolist;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;

/**
 * One cell per saved video path, showing its file name.
 */
public class GalleryAdapter extends ArrayAdapter<String> {

    public GalleryAdapter(Context context, ArrayList<String> videoPaths) {
        super(context, android.R.layout.simple_list_item_1, videoPaths);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView cell = (TextView) super.getView(position, convertView, parent);
        // The base adapter has already put the full path in the cell, and this overwrites it with
        // the last segment, so /sdcard/v/a.mp4 shows as a.mp4.
        cell.setText(new File(getItem(position)).getName());
        return cell;
    }
}
