/*
 * Lists the folders that hold videos on external storage, under a banner ad. onCreate loads the
 * banner for the stored network and then checks storage permission. loadVideoFolders runs at once
 * when the check passes, or from the permission result callback. It queries MediaStore, turns each
 * video path into a folder path, removes duplicates and passes parallel lists of folder names and
 * paths to FolderAdapter.
 */
package com.player.video;

import android.Manifest;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.videoplayer.axvideoplayer.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class ShowFolder extends AppCompatActivity {
    private FolderAdapter folderAdapter;
    TextView folderTitle;
    ImageView backButton;
    private RecyclerView recyclerView;
    /**
     * folderNames and folderPaths are parallel: index i of one names the folder whose full path is
     * at index i of the other.
     */
    ArrayList<String> folderNames;
    ArrayList<String> folderPaths;
    RelativeLayout bannerContainer;
    AdPrefs prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_folder);

        folderTitle = findViewById(R.id.txt_name);
        backButton = findViewById(R.id.img_img);
        recyclerView = findViewById(R.id.recycler_view);

        bannerContainer = findViewById(R.id.banner_container);

        prefs = new AdPrefs(this);

        if (prefs.getAdsStatus() == 0) {
            loadAdmobBanner(prefs.getAdId(AdPrefs.bannerKey));
        } else {
            loadFacebookBanner();
        }

        // Both lists are created before the permission check, because loadVideoFolders can run
        // inside requestStoragePermission and adds to them.
        folderPaths = new ArrayList<>();
        folderNames = new ArrayList<>();



        requestStoragePermission();

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void requestStoragePermission() {
        // The request is made only when both checks fail, meaning neither permission is granted.
        // If either one is granted, the else branch loads the folders at once.
        if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // The explanatory toast appears only when a rationale should be shown for both
            // permissions, and the request follows either way.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) && ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                Toast.makeText(this, "The app was not allowed to read or write to your storage. Hence, it cannot function properly. Please consider granting it this permission", Toast.LENGTH_LONG).show();
            }
            // Request code 100 links this request to the case handled in
            // onRequestPermissionsResult, where the answer arrives later.
            ActivityCompat.requestPermissions(
                    this,
                    new String[]{
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE},
                    100);
        } else {
            Log.e("Else", "Else");
            loadVideoFolders();

        }


    }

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
        AdView adView = new AdView(this, prefs.getAdId(AdPrefs.fbBannerKey), AdSize.BANNER_HEIGHT_50);
        bannerContainer.addView(adView);
        adView.loadAd();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case 100: {
                // A cancelled request gives an empty grantResults, so the loop body never runs and
                // neither the folder list nor the toast appears.
                for (int i=0; i<grantResults.length; i++) {
                    // If request is cancelled, the result arrays are empty.
                    if ((grantResults.length > 0) && (grantResults[i] == PackageManager.PERMISSION_GRANTED)) {
                        loadVideoFolders();
                    } else {
                        Toast.makeText(this, "The app was not allowed to read or write to your storage. Hence, it cannot function properly. Please consider granting it this permission", Toast.LENGTH_LONG).show();
                    }
                }
                return;
            }
        }
    }

    /**
     * Queries every external video, newest DATE_TAKEN first, and reduces the file paths to
     * distinct folder paths and names. It then sets the RecyclerView's layout manager, animator
     * and adapter.
     */
    public void loadVideoFolders() {
        Uri videoUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {MediaStore.Video.VideoColumns.DATA, MediaStore.Video.VideoColumns.BUCKET_DISPLAY_NAME, MediaStore.Video.VideoColumns._ID, MediaStore.Video.Thumbnails.DATA};
        Cursor cursor = getApplicationContext().getContentResolver().query(videoUri, projection, null, null, MediaStore.Video.VideoColumns.DATE_TAKEN + " DESC");
        int column_index_data = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
        int column_index_folder_name = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_DISPLAY_NAME);
        int column_id = cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID);
        int thum = cursor.getColumnIndexOrThrow(MediaStore.Video.Thumbnails.DATA);
        while (cursor.moveToNext()) {
            String absolutePathOfVideo = cursor.getString(column_index_data);
            Log.e("Column", absolutePathOfVideo);
            Log.e("Folder", String.valueOf(cursor.getString(column_index_folder_name)));
            Log.e("column_id", cursor.getString(column_id));
            Log.e("thum", cursor.getString(thum));

            // The file name is the text after the last slash, so
            // "/storage/emulated/0/Movies/clip.mp4" gives "clip.mp4".
            String filename = absolutePathOfVideo.substring(absolutePathOfVideo.lastIndexOf("/") + 1);
            Log.e("filename", filename);

            // Folder path: the file path without its file name.
            String folderPath = cursor.getString(thum).replace("/" + filename, "");
            folderPaths.add(folderPath);


        }
        cursor.close();

        // The HashSet keeps one entry per folder path, however many videos the folder holds. Its
        // iteration order replaces the date order of the query.
        Set<String> hs = new HashSet<>();
        hs.addAll(folderPaths);
        folderPaths.clear();
        folderPaths.addAll(hs);
        folderNames.clear();

        for (int i = 0; i < folderPaths.size(); i++) {
            Log.e("FolderName", String.valueOf(folderPaths.get(i)));
            String uri = String.valueOf(folderPaths.get(i));
            // The display name is the last path segment, so "/storage/emulated/0/Movies" gives
            // "Movies". It is added at the same index as its path.
            String filename = uri.substring(uri.lastIndexOf("/") + 1);
            Log.e("filename", filename);

            folderNames.add(filename);
        }

        // The adapter is built only after both lists are final, so names and paths stay aligned.
        folderAdapter = new FolderAdapter(ShowFolder.this, folderNames, folderPaths);


        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this.getApplicationContext());

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(folderAdapter);
    }

}
