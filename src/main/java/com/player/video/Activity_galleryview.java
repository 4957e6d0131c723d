/*
 * Plays one video full screen from a list passed in the launching Intent. onCreate reads the
 * serialized "fileList" and the "Po" index, picks the file at that index, and starts the player
 * view on that path with the file name as its title.
 */
package com.player.video;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import com.videoplayer.axvideoplayer.R;

import java.io.File;
import java.util.ArrayList;

import tcking.github.com.giraffeplayer2.VideoView;

public class Activity_galleryview extends Activity {
    VideoView player;
    String videoName;
    String videoPath;
    ArrayList<File> fileList;
    int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_galleryview);

        fileList = new ArrayList<>();


        videoName = getIntent().getStringExtra("video");
        position = getIntent().getIntExtra("Po", 0);
        fileList = (ArrayList<File>) getIntent().getSerializableExtra("fileList");
        // The index must lie within fileList. String.valueOf on a File gives its path.
        videoPath = String.valueOf(fileList.get(position));
        Log.e("URL","---"+videoPath);

        // The title is the text after the last slash, so "/sdcard/Movies/a.mp4" gives "a.mp4". A
        // path with no slash is kept whole, because lastIndexOf returns -1 and adding 1 gives 0.
        String filename = videoPath.substring(videoPath.lastIndexOf("/") + 1);
        Log.e("filename", filename);

        player = findViewById(R.id.video_view);
        player.getVideoInfo().setBgColor(Color.BLACK).setTitle(filename).a(true).b(true);
        player.setVideoPath(videoPath).getPlayer().start();
    }



}
