package com.selvilia.ht_student.mine;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * The device's photo album for a test: the system media store (authority "media") keeping each
 * inserted picture in a file of its own, as far as saving a picture to the album goes.
 */
public class AlbumProvider extends ContentProvider {
    public static final List<File> pictures = new ArrayList<>();
    private File dir;

    @Override
    public boolean onCreate() {
        try {
            dir = Files.createTempDirectory("album").toFile();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        pictures.clear();
        return true;
    }

    /** The picture's bytes go to its file (Robolectric's resolver hands out the stream for the new address). */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        File picture = new File(dir, values.getAsString("_display_name"));
        pictures.add(picture);
        Uri row = ContentUris.withAppendedId(uri, pictures.size());
        shadowOf(getContext().getContentResolver()).registerOutputStreamSupplier(row, () -> {
            try {
                return new FileOutputStream(picture);
            } catch (FileNotFoundException e) {
                throw new IllegalStateException(e);
            }
        });
        return row;
    }

    private File picture(Uri uri) {
        return pictures.get((int) ContentUris.parseId(uri) - 1);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        MatrixCursor c = new MatrixCursor(new String[]{"_data"});
        c.addRow(new Object[]{picture(uri).getPath()});
        return c;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 1;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return picture(uri).delete() ? 1 : 0;
    }

    @Override
    public String getType(Uri uri) {
        return "image/*";
    }
}
