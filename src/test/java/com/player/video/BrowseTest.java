/*
 * Robolectric tests that walk from the folders screen through one folder's video grid to playback.
 * Before each test, empty files are created under the emulated external storage and MediaStoreStub
 * is registered as the media store provider. Helpers save the ad config, grant storage, force
 * layout so rows exist as child views, tap a row and read the banner's content description. The
 * ads status picks the network: status 0 expects the AdMob ids, status 1 the Facebook ones.
 */
package com.player.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.Request;
import com.player.video.stubs.MediaStoreStub;
import com.videoplayer.axvideoplayer.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import tcking.github.com.giraffeplayer2.VideoView;

@RunWith(RobolectricTestRunner.class)
public class BrowseTest {
    /**
     * Order matters, as the tests compare the requested permissions as ordered lists.
     */
    static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    File storage = Environment.getExternalStorageDirectory();

    @Before
    public void videosOnTheDevice() throws Exception {
        // Movies gets one video and Camera gets two plus a text file, while Docs holds only a text
        // file, so exactly two folders should be listed.
        for (String name : new String[]{"Movies/trip.mp4", "Camera/one.mp4", "Camera/two.webm", "Camera/notes.txt", "Docs/letter.txt"}) {
            File file = new File(storage, name);
            // Parent folders must exist before createNewFile, which does not create them.
            file.getParentFile().mkdirs();
            file.createNewFile();
        }
        // Registered under MediaStore's authority so the app's media queries reach MediaStoreStub.
        Robolectric.setupContentProvider(MediaStoreStub.class, MediaStore.AUTHORITY);
    }

    /** The folders screen once both storage permissions are granted, the rows laid out. */
    static ShowFolder grantedFolders(int adsStatus) {
        // Saved before the activity starts, so the screen finds the ad ids and status already in
        // place.
        MainActivityTest.saveConfig(adsStatus);
        ShowFolder folders = Robolectric.setupActivity(ShowFolder.class);
        // Checks that the screen asked for both storage permissions, in that order.
        assertEquals(List.of(STORAGE), List.of(shadowOf(folders).getLastRequestedPermission().requestedPermissions));
        shadowOf(folders.getApplication()).grantPermissions(STORAGE);
        // The result is delivered by hand with request code 100, after the shadow application has
        // been told both permissions are granted.
        folders.onRequestPermissionsResult(100, STORAGE, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        layOut(folders.findViewById(R.id.recycler_view));
        return folders;
    }

    static RecyclerView layOut(RecyclerView rows) {
        // An unspecified measure, then a 1000 by 2000 layout, makes the RecyclerView create its
        // row views; without them getChildAt would return null.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        return rows;
    }

    /** What a tap on a row opens. */
    static Intent open(ShowFolder folders, int row) {
        ((RecyclerView) folders.findViewById(R.id.recycler_view)).getChildAt(row).performClick();
        // getNextStartedActivity also removes the intent, so each tap's intent is read exactly
        // once.
        return shadowOf(folders).getNextStartedActivity();
    }

    static String bannerId(android.app.Activity activity) {
        // The banner is the container's first child, and the tests expect its content description
        // to hold the configured ad id.
        return ((ViewGroup) activity.findViewById(R.id.banner_container)).getChildAt(0).getContentDescription().toString();
    }

    @Test
    public void grantedStorageListsEachVideoFolderOnce() {
        ShowFolder folders = grantedFolders(0);
        RecyclerView rows = folders.findViewById(R.id.recycler_view);
        // Two rows: Movies and Camera; Docs has no video.
        assertEquals(2, rows.getAdapter().getItemCount());
        // A TreeMap keyed by shown name makes the check independent of row order.
        Map<String, String> folderOfRow = new TreeMap<>();
        for (int i = 0; i < 2; i++) {
            List<File> files = (List<File>) open(folders, i).getSerializableExtra("fileList");
            // Pairs each shown name with the parent folder of its first file, so a name paired
            // with another folder's files fails.
            folderOfRow.put(((TextView) rows.getChildAt(i)).getText().toString(), files.get(0).getParentFile().getName());
        }
        assertEquals(Map.of("Camera", "Camera", "Movies", "Movies"), folderOfRow);
        assertEquals("admob-banner", bannerId(folders));
        // The img_img view is expected to close the screen.
        folders.findViewById(R.id.img_img).performClick();
        assertTrue(folders.isFinishing());
    }

    @Test
    public void deniedStorageToastsAndListsNothing() {
        ShowFolder folders = Robolectric.setupActivity(ShowFolder.class);
        // Denial is delivered without any grant, so the screen should toast and leave the list
        // without an adapter.
        folders.onRequestPermissionsResult(100, STORAGE, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("The app was not allowed to read or write to your storage."));
        assertNull(((RecyclerView) folders.findViewById(R.id.recycler_view)).getAdapter());

        for (String permission : STORAGE) {
            // With a rationale due for both permissions, a new screen must ask for both again.
            shadowOf(folders.getPackageManager()).setShouldShowRequestPermissionRationale(permission, true);
        }
        ShowFolder reopened = Robolectric.setupActivity(ShowFolder.class);
        assertEquals(List.of(STORAGE), List.of(shadowOf(reopened).getLastRequestedPermission().requestedPermissions));
    }

    /** The folder's videos, a Glide request on each thumbnail. */
    static All_video_show openCamera(int adsStatus) {
        ShowFolder folders = grantedFolders(adsStatus);
        // Row order is not fixed, so the Camera row is found by its text: row 0 if it reads
        // Camera, else row 1.
        int row = ((TextView) ((RecyclerView) folders.findViewById(R.id.recycler_view)).getChildAt(0)).getText().equals("Camera") ? 0 : 1;
        // The activity is built from the very intent the tap produced, carrying the folder name
        // and file list.
        return Robolectric.buildActivity(All_video_show.class, open(folders, row)).setup().get();
    }

    @Test
    public void folderShowsItsVideosInTwoColumns() {
        // Status 1 means the Facebook banner, checked below as fb-banner.
        All_video_show camera = openCamera(1);
        assertEquals("Camera", ((TextView) camera.findViewById(R.id.txt_name)).getText().toString());
        RecyclerView grid = layOut(camera.findViewById(R.id.recycler_view));
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // Camera holds one.mp4 and two.webm; notes.txt is filtered out, leaving two cells.
        assertEquals(2, grid.getChildCount());
        for (int i = 0; i < 2; i++) {
            View thumbnail = grid.getChildAt(i).findViewById(R.id.iv_image);
            // A Glide request stored under Glide's view-target tag shows that each thumbnail was
            // handed to Glide.
            assertTrue(thumbnail.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) instanceof Request);
        }
        assertEquals("fb-banner", bannerId(camera));
        camera.findViewById(R.id.img_back).performClick();
        assertTrue(camera.isFinishing());
    }

    @Test
    public void tapPlaysTheVideoThroughTheInterstitial() {
        All_video_show camera = openCamera(0);
        // With an interstitial loaded, the tap should show it once before the player starts.
        AdMobInterstitialAds.getInstance().loadInterstitial(camera);
        layOut(camera.findViewById(R.id.recycler_view)).getChildAt(1).findViewById(R.id.rl_select).performClick();
        assertEquals(1, new AdPrefs(camera).getInterstitialCount());
        Intent play = shadowOf(camera).getNextStartedActivity();
        // Po is the tapped cell's index into fileList; here 1, the second cell.
        File video = ((List<File>) play.getSerializableExtra("fileList")).get(play.getIntExtra("Po", -1));

        VideoView player = Robolectric.buildActivity(Activity_galleryview.class, play).setup().get().findViewById(R.id.video_view);
        // The player's second child is expected to show the video's file name as its title.
        assertEquals(video.getName(), ((TextView) player.getChildAt(1)).getText().toString());
        assertEquals(video.getPath(), shadowOf(player.getPlayer()).getVideoPath());
        // The shadow video view should have been given the file's path and told to start.
        assertEquals(ShadowVideoView.START, shadowOf(player.getPlayer()).getCurrentVideoState());
        assertEquals(1, play.getIntExtra("Po", -1));
    }
}
