// Stand-in for ExoPlayer r2.1 ExtractorsFactory (type only).
package com.google.android.exoplayer2.extractor;

public interface ExtractorsFactory {
}
