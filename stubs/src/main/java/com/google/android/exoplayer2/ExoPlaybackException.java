// Stand-in for ExoPlayer r2.1 ExoPlaybackException (type only).
package com.google.android.exoplayer2;

public final class ExoPlaybackException extends Exception {
}
