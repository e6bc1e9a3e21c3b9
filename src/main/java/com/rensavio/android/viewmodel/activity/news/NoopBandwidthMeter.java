package com.rensavio.android.viewmodel.activity.news;

import com.google.android.exoplayer2.upstream.BandwidthMeter;

/**
 * A bandwidth meter that does not perform any measurements.
 */

class NoopBandwidthMeter implements BandwidthMeter {
    final ExoPlayerViewModel owner;

    NoopBandwidthMeter(ExoPlayerViewModel owner) {
        this.owner = owner;
    }

    @Override
    public long getBitrateEstimate() {
        return 0;
    }
}
