// Stand-in for ExoPlayer r2.1 MediaSource (type only).
package com.google.android.exoplayer2.source;

public interface MediaSource {
}
