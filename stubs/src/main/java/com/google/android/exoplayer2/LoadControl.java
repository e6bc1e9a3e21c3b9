// Stand-in for ExoPlayer r2.1 LoadControl (type only).
package com.google.android.exoplayer2;

public interface LoadControl {
}
