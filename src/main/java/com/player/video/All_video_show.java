/*
 * Shows the videos of one folder as a two-column grid of thumbnails under a banner ad. onCreate
 * picks the banner network from the stored ads status and reads the video list and folder title
 * from the Intent extras. It then hands the list to VideoThumbnailAdapter, which opens the player
 * when a cell is tapped.
 */
package com.player.video;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.videoplayer.axvideoplayer.R;

import java.io.File;
import java.util.ArrayList;

public class All_video_show extends AppCompatActivity {

    RecyclerView recyclerView;
    ImageView backButton;
    TextView folderNameView;
    String folderName;
    VideoThumbnailAdapter adapter;
    ArrayList<File> videoFiles;
    RecyclerView.LayoutManager layoutManager;
    RelativeLayout bannerContainer;
    AdPrefs prefs;

    /**
     * Builds an AdMob banner for the given unit id, starts its request and adds it to
     * bannerContainer. bannerContainer must already be looked up before this runs.
     */
    public void loadAdmobBanner(String adUnitId) {
        PublisherAdView adView;
        adView = new PublisherAdView(this);
        adView.setAdSizes(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(adUnitId);
        PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
        adView.loadAd(adRequest);
        bannerContainer.addView(adView);
    }

    public void loadFacebookBanner() {
        // Uses the stored Facebook banner id at the 50 dp height. The view is added to the
        // container before it starts loading.
        AdView adView = new AdView(this, prefs.getAdId(AdPrefs.fbBannerKey), AdSize.BANNER_HEIGHT_50);
        bannerContainer.addView(adView);
        adView.loadAd();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_video_show);
        videoFiles = new ArrayList<File>();

        bannerContainer = findViewById(R.id.banner_container);

        prefs = new AdPrefs(this);

        // A status of 0 selects AdMob and any other value selects Facebook. prefs must be created
        // first because both branches read it.
        if (prefs.getAdsStatus() == 0) {
            loadAdmobBanner(prefs.getAdId(AdPrefs.bannerKey));
        } else {
            loadFacebookBanner();
        }

        // The "fileList" extra must be a serialized ArrayList of File, because the size log and
        // the adapter both use it directly.
        videoFiles = (ArrayList<File>) getIntent().getSerializableExtra("fileList");
        folderName = getIntent().getStringExtra("folder");
        Log.e("VideoList", "------" + videoFiles.size());
        folderNameView = findViewById(R.id.txt_name);
        backButton = findViewById(R.id.img_back);
        folderNameView.setText(folderName);
        recyclerView = findViewById(R.id.recycler_view);

        layoutManager = new GridLayoutManager(getApplicationContext(), 2);

        recyclerView.setLayoutManager(layoutManager);
        adapter = new VideoThumbnailAdapter(All_video_show.this, videoFiles);
        recyclerView.setAdapter(adapter);

        // The back icon goes through the same onBackPressed as the system back key, which closes
        // this screen.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


    }
}
