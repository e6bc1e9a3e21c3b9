// Stand-in for ExoPlayer r2.1 TrackSelection (type only).
package com.google.android.exoplayer2.trackselection;

public interface TrackSelection {
    interface Factory {
    }
}
