/*
 * Loads device images from the MediaStore for the photo grid. onCreateLoader builds a query for
 * qualifying images, newest first. onLoadFinished turns each cursor row into a PhotoViewModel that
 * shares the selection view model's canSelectFunc and selectionAction, then replaces the grid
 * contents. The projection fixes the column order: path, display name, date added, id.
 */
package com.rensavio.android.viewmodel.photo;

import android.app.LoaderManager;
import android.content.CursorLoader;
import android.content.Loader;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.List;

class PhotoLoaderCallbacks
        implements LoaderManager.LoaderCallbacks<Cursor> {
    final SelectPhotoViewModel viewModel;
    private final String[] projection;

    PhotoLoaderCallbacks(SelectPhotoViewModel selectphotoviewmodel) {
        viewModel = selectphotoviewmodel;
        projection = (new String[]{
                "_data", "_display_name", "date_added", "_id"
        });
    }

    public void onPhotosLoaded(Loader<Cursor> loader, Cursor cursor) {
        // A null or empty cursor leaves the grid untouched, so any photos already shown stay.
        if (cursor != null && cursor.getCount() != 0) {
            // moveToFirst followed by a do-while visits every row once; the count check above
            // guarantees a first row exists.
            cursor.moveToFirst();
            List list = new ArrayList();
            do {
                String path = cursor.getString(cursor.getColumnIndexOrThrow(projection[0]));
                String displayName = cursor.getString(cursor.getColumnIndexOrThrow(projection[1]));
                long dateAdded = cursor.getLong(cursor.getColumnIndexOrThrow(projection[2]));
                list.add(new PhotoViewModel(path, displayName, dateAdded,
                        viewModel.canSelectFunc, viewModel.selectionAction));
            } while (cursor.moveToNext());
            viewModel.updateAdapter(list);
        }
    }

    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Keeps only images whose _size is at least 40960 and whose display name ends in .jpg,
        // .jpeg or .png.
        String selection = "(_size >= 40960) and (_display_name like '%.jpg' or _display_name like '%.jpeg' or _display_name like '%.png' )";
        // The sort order becomes "date_added DESC", so the most recently added images come first.
        return new CursorLoader(
                viewModel.getContext(), MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, selection, null, (new StringBuilder()).append(projection[2])
                .append(" DESC").toString()
        );
    }

    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        onPhotosLoaded(loader, cursor);
    }

    public void onLoaderReset(Loader<Cursor> loader) {
    }
}
