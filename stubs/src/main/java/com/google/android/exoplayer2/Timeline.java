// Stand-in for ExoPlayer r2.1 Timeline (type only).
package com.google.android.exoplayer2;

public abstract class Timeline {
}
