/*
 * Holds the shared list of saved video paths and fills it by scanning a single folder, without
 * going into subfolders. scanFolder adds to the static videoPaths without clearing it, so callers
 * clear it first, as MyCreationActivity.loadVideos does.
 */
package com.solderio.create.abc.video;

import android.util.Log;

import java.io.File;
import java.util.ArrayList;

public class VideoStore {
    public static ArrayList<String> videoPaths = new ArrayList<>();

    public static String folderName = "All Video status";


    public static void scanFolder(File dir) {

        File listFile[] = dir.listFiles();
        // listFiles returns null when the folder is missing or is not a directory, and that case
        // only prints a message.
        if (listFile != null) {
            for (int i = listFile.length - 1; i >= 0; i--) {

                String path = listFile[i].toString();
                File file = new File(path);
                Log.d(file.length() + "", file.length() + "");
                // Files of 1024 bytes or less are logged and skipped. Larger ones are added when
                // their path contains ".mp4" anywhere.
                if (file.length() <= 1024) {
                    Log.i("Invalid Video", "Delete Video");
                } else {
                    if (file.toString().contains(".mp4") || file.toString().contains(".mp4"))
                        videoPaths.add(path);
                    else if (file.toString().contains(".mp4")) {
                        videoPaths.add(path);
                    }
                }
                System.out.println(path);
            }
        } else {
            System.out.println("Empty Folder");
        }
    }

}
