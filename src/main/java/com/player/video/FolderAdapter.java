/*
 * Fills a RecyclerView with one row per folder name. folderNames and folderPaths are parallel
 * lists matched by index, and the row count comes from folderNames alone, so folderPaths must be
 * at least as long. Tapping a row starts All_video_show with the folder's name and the video files
 * found directly in that folder's path at the moment of the tap.
 */
package com.player.video;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.videoplayer.axvideoplayer.R;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;

public class FolderAdapter extends RecyclerView.Adapter<FolderAdapter.FolderViewHolder> {

    Context context;
    ArrayList<String> folderNames;
    ArrayList<String> folderPaths;

    public FolderAdapter(Context context, ArrayList<String> folderNames, ArrayList<String> folderPaths) {
        this.context = context;
        this.folderNames = folderNames;
        this.folderPaths = folderPaths;
    }

    @Override
    public int getItemCount() {
        // Only folderNames decides the count; a shorter folderPaths would fail on tapping the
        // extra rows.
        return folderNames.size();
    }

    @Override
    public FolderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_folder, parent, false);
        return new FolderViewHolder(v);
    }

    @Override
    public void onBindViewHolder(FolderViewHolder holder, final int position) {
        // position is captured by the click listener below, so a row keeps the folder it was bound
        // with until it is bound again.
        holder.folderName.setText(folderNames.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, All_video_show.class);
                intent.putExtra("folder", folderNames.get(position));
                // The file list is read from disk on each click, so it reflects files added or
                // removed since binding; ArrayList is Serializable, which lets it travel as an
                // extra.
                intent.putExtra("fileList", videoFiles(folderPaths.get(position)));
                context.startActivity(intent);
            }
        });
    }

    // The video files of one folder, not those of its sub-folders.
    ArrayList<File> videoFiles(String folderPath) {
        ArrayList<File> videos = new ArrayList<>();
        // listFiles gives null when the path is not a directory or cannot be read, and the method
        // then returns an empty list.
        File[] files = new File(folderPath).listFiles();
        if (files != null) {
            for (File file : files) {
                // The type is guessed from the file name only, never the contents, and is null for
                // names it does not recognise, which are skipped like any non-video type.
                String type = URLConnection.guessContentTypeFromName(file.getName());
                // Directories are excluded even if their name looks like a video, and sub-folders
                // are not entered.
                if (file.isFile() && type != null && type.startsWith("video/")) {
                    videos.add(file);
                }
            }
        }
        return videos;
    }

    public static class FolderViewHolder extends RecyclerView.ViewHolder {

        TextView folderName;

        public FolderViewHolder(View v) {
            super(v);
            // Looked up once per holder so binding only sets text.
            folderName = v.findViewById(R.id.txt_folder_name);
        }
    }
}
