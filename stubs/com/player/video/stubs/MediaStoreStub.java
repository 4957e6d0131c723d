// Plain stand-in for the device's media store, which no provider serves under Robolectric:
// answers a video query from the video files under the external storage folder.
package com.player.video.stubs;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MediaStoreStub extends ContentProvider {

    @Override
    public boolean onCreate() {
        return true;
    }

    /** One row a video, in the projection's columns, by date taken (the file's date), newest first with DESC. */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Selection and selectionArgs are ignored, so every video file is returned, unlike the
        // media store, which filters rows by the selection.
        List<File> videos = new ArrayList<>();
        collectVideos(Environment.getExternalStorageDirectory(), videos);
        videos.sort(Comparator.comparingLong(File::lastModified));
        if (sortOrder != null && sortOrder.endsWith("DESC")) {
            Collections.reverse(videos);
        }
        MatrixCursor cursor = new MatrixCursor(projection);
        for (int id = 1; id <= videos.size(); id++) {
            File video = videos.get(id - 1);
            MatrixCursor.RowBuilder row = cursor.newRow();
            for (String column : projection) {
                switch (column) {
                    case MediaStore.Video.VideoColumns.DATA: row.add(video.getPath()); break;
                    case MediaStore.Video.VideoColumns.BUCKET_DISPLAY_NAME: row.add(video.getParentFile().getName()); break;
                    case MediaStore.Video.VideoColumns.DATE_TAKEN: row.add(video.lastModified()); break;
                    // Ids are positions in this sorted list, so a file's id shifts when files are
                    // added, unlike the media store's stored row ids.
                    case MediaStore.Video.VideoColumns._ID: row.add(id); break;
                    default: row.add(null);
                }
            }
        }
        return cursor;
    }

    private void collectVideos(File folder, List<File> videos) {
        File[] files = folder.listFiles();
        if (files == null) return;
        for (File file : files) {
            if (file.isDirectory()) {
                collectVideos(file, videos);
                continue;
            }
            String type = URLConnection.guessContentTypeFromName(file.getName());
            if (type != null && type.startsWith("video/")) videos.add(file);
        }
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
