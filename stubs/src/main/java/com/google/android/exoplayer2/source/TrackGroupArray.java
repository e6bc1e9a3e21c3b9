// Stand-in for ExoPlayer r2.1 TrackGroupArray (type only).
package com.google.android.exoplayer2.source;

public final class TrackGroupArray {
}
