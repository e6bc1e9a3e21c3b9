// Stand-in for ExoPlayer r2.1 BandwidthMeter.
package com.google.android.exoplayer2.upstream;

public interface BandwidthMeter {
    long getBitrateEstimate();
}
