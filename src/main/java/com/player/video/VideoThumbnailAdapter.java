/*
 * Fills a RecyclerView with one thumbnail cell per video file and opens the player when a cell is
 * tapped. inflateViewHolder inflates each holder and also creates the AdPrefs that the click
 * handler reads later. bindThumbnail loads the image with Glide. On click it shows an interstitial
 * from the stored network, then starts Activity_galleryview with the whole list and the tapped
 * index.
 */
package com.player.video;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.videoplayer.axvideoplayer.R;

import java.io.File;
import java.util.ArrayList;

public class VideoThumbnailAdapter extends RecyclerView.Adapter {

    ArrayList<File> videoFiles = new ArrayList<>();
    Context context;
    AdPrefs prefs;

    public VideoThumbnailAdapter(Context context, ArrayList<File>videoFiles) {
        this.videoFiles = videoFiles;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return videoFiles.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type. RecyclerView then reuses a
        // holder only for the same position and creates a new one for each new position.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return inflateViewHolder(viewGroup, viewType);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindThumbnail((ThumbnailViewHolder) holder, position);
    }

    public void bindThumbnail(final ThumbnailViewHolder vh, final int position) {
        Glide.with(
                context)
                .load("file://" + videoFiles.get(position))
                .into(vh.thumbnail);

        // The overlay is white at zero alpha, so it is invisible but still covers the cell and
        // takes its clicks.
        vh.selectOverlay.setBackgroundColor(Color.WHITE);
        vh.selectOverlay.setAlpha(0f);

        vh.selectOverlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (prefs.getAdsStatus() == 0) {
                    AdMobInterstitialAds.getInstance().showInterstitial(new AdMobInterstitialAds.AdFinishListener() {
                        @Override
                        public void onAdFinished() {
                            Intent intent = new Intent(context, Activity_galleryview.class);
                            // These extras match what Activity_galleryview reads: "fileList" as a
                            // serializable list and "Po" as the index into it. The position is the
                            // one captured when this holder was bound.
                            intent.putExtra("video",  String.valueOf(videoFiles.get(position)));
                            intent.putExtra("fileList", videoFiles);
                            intent.putExtra("Po", position);
                            context.startActivity(intent);
                        }
                    });
                } else {
                    FacebookInterstitialAds.getInstance().showInterstitial(new FacebookInterstitialAds.AdFinishListener() {
                        @Override
                        public void onAdFinished() {
                            Intent intent = new Intent(context, Activity_galleryview.class);
                            intent.putExtra("video", String.valueOf(videoFiles.get(position)));
                            intent.putExtra("fileList", videoFiles);
                            intent.putExtra("Po", position);
                            context.startActivity(intent);
                        }
                    });
                }

            }
        });
    }

    public ThumbnailViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        final View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_videos, parent, false);
        ThumbnailViewHolder thumbnailViewHolder = new ThumbnailViewHolder(v);
        // prefs is set here because onCreateViewHolder always runs before any bind, so the click
        // handler never sees it unset. Each inflation replaces it with a new instance that reads
        // the same stored values.
        prefs = new AdPrefs(context);
        return thumbnailViewHolder;
    }

    public static class ThumbnailViewHolder extends RecyclerView.ViewHolder {

        public ImageView thumbnail;
        RelativeLayout selectOverlay;

        public ThumbnailViewHolder(View v) {
            super(v);
            thumbnail = v.findViewById(R.id.iv_image);
            selectOverlay = v.findViewById(R.id.rl_select);
        }

    }
}
