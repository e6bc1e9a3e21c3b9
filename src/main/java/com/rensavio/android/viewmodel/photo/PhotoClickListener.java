/*
 * Toggles one photo's selection on tap and reports each change to the shared selection callback.
 */
package com.rensavio.android.viewmodel.photo;

import android.view.View;

import io.galvafen.utils.util.log.Logger;

class PhotoClickListener
        implements View.OnClickListener {
    final PhotoViewModel item;

    PhotoClickListener(PhotoViewModel photoviewmodel) {
        item = photoviewmodel;
    }

    public void onClick(View view) {
        Logger.e("photo onClick");
        // Deselecting is always allowed. Selecting happens only when canSelect returns true, which
        // for maxCount 1 may first deselect the previous photo. When canSelect refuses, nothing
        // changes and no callback runs.
        if (item.selected.get()) {
            item.selected.set(false);
            item.onSelectionChange.call(item, false);
        } else if (((Boolean) item.canSelect.call()).booleanValue()) {
            item.selected.set(true);
            item.onSelectionChange.call(item, true);
        }
    }
}
