/*
 * Immutable holder that carries the three values passed to onActivityResult as one object; the
 * data intent may be null when the finishing activity set none.
 */
package io.galvafen.library.core.container;

import android.content.Intent;

/**
 * One result delivered to onActivityResult.
 */
public class ActivityResult {

    private final int requestCode;
    private final int resultCode;
    private final Intent data;

    public ActivityResult(int requestCode, int resultCode, Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public int getResultCode() {
        return resultCode;
    }

    public Intent getData() {
        return data;
    }
}
