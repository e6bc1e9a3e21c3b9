/*
 * Declares one getter through which an implementer exposes an ImageView.
 */
package io.galvafen.widget.view;

import android.widget.ImageView;

/**
 * Supplies an ImageView.
 */
public interface ImageViewProvider {
    ImageView getImageView();
}
