// Stand-in for ExoPlayer r2.1 TrackSelector (type only).
package com.google.android.exoplayer2.trackselection;

public abstract class TrackSelector {
}
