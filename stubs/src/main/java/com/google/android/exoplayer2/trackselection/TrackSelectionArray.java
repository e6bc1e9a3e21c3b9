// Stand-in for ExoPlayer r2.1 TrackSelectionArray (type only).
package com.google.android.exoplayer2.trackselection;

public final class TrackSelectionArray {
}
