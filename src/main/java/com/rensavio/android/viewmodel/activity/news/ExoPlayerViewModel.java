/*
 * Plays a news video with ExoPlayer inside a SimpleExoPlayerView and switches its container
 * between a fixed-height and a full-screen layout. loadData builds the player and media source
 * from videoUrl, wires the expand button and PlayerStateListener, then posts
 * StartPlaybackRunnable, which calls play. play and PlayerStateListener share the preparing flag
 * so a fresh prepare is not cancelled by the IDLE or ENDED report that follows it. onDestroy must
 * come after loadData, since it uses the player and view created there.
 */
package com.rensavio.android.viewmodel.activity.news;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveVideoTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.rensavio.android.R;
import com.rensavio.android.binding.ActivityExoPlayerBinding;
import com.rensavio.android.entity.NewsInfoEntity;
import com.rensavio.android.event.PlayerEventListener;

import io.galvafen.library.viewmodel.view.ActivityInterface;

public class ExoPlayerViewModel extends VideoDetailViewModel<ActivityInterface<ActivityExoPlayerBinding>> {
    private SimpleExoPlayerView playerView;
    private MediaSource mediaSource;
    private ImageView expandButton;
    /**
     * Package-private so PlayerStateListener can clear playWhenReady; set to null in onDestroy.
     */
    SimpleExoPlayer player;

    private View.OnClickListener expandClickListener = new ExpandClickListener(this);
    private PlayerEventListener playerListener = new PlayerStateListener(this);
    /**
     * Set by play just before prepare and cleared by PlayerStateListener on the next IDLE or ENDED
     * report, which it lets pass without stopping playback.
     */
    boolean preparing = false;

    public ExoPlayerViewModel(NewsInfoEntity entity) {
        super(entity);
    }

    private void findViews() {
        expandButton = (ImageView) getRootView().findViewById(R.id.iv_expand);
    }

    private void bindListeners() {
        expandButton.setOnClickListener(expandClickListener);
        player.addListener(playerListener);
    }

    /**
     * Only an idle or ended player needs preparing again; when buffering or ready, setting
     * playWhenReady alone starts or resumes playback.
     */
    public void play() {
        if (player.getPlaybackState() == ExoPlayer.STATE_IDLE || player.getPlaybackState() == ExoPlayer.STATE_ENDED) {
            preparing = true;
            player.prepare(mediaSource);
        }
        player.setPlayWhenReady(true);
    }

    /**
     * Requests the opposite sensor orientation; any other reported orientation leaves the request
     * unchanged.
     */
    public void toggleOrientation() {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
            getView().getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
            getView().getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
    }

    @Override
    public void loadData() {
        // findViews must run before bindListeners, which attaches to expandButton.
        findViews();
        playerView = getView().getBinding().exoPlayer;
        // The track selector gets a NoopBandwidthMeter, whose bitrate estimate is always 0.
        player = ExoPlayerFactory.newSimpleInstance(getContext(), new DefaultTrackSelector(
                new AdaptiveVideoTrackSelection.Factory(new NoopBandwidthMeter(this))), new DefaultLoadControl());
        // The media source is built once from videoUrl and reused by every later prepare in play;
        // "PlayerViewModel" is passed as the user agent and no event listener is attached.
        mediaSource = new ExtractorMediaSource(Uri.parse(videoUrl), new DefaultDataSourceFactory(getContext(), "PlayerViewModel"),
                new DefaultExtractorsFactory(), new Handler(), null);
        playerView.setPlayer(player);
        bindListeners();
        // Posting defers play until the root view's message queue reaches it, after loadData has
        // returned.
        getRootView().post(new StartPlaybackRunnable(this));
    }

    @Override
    public void setupPlayer() {
        // Full-screen layout: the container fills its parent, the icon switches to shrink and the
        // rest of the content is hidden.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        getView().getBinding().rlyContainer.setLayoutParams(params);
        expandButton.setImageResource(R.drawable.ic_shrink);
        contentVisible.setValue(false);
    }

    @Override
    public void releasePlayer() {
        // Restores the R.dimen.dp_226 height centred in the parent; -1 is the value of
        // RelativeLayout.TRUE for the rule.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                (int) getResources().getDimension(R.dimen.dp_226));
        params.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
        getView().getBinding().rlyContainer.setLayoutParams(params);
        expandButton.setImageResource(R.drawable.ic_expand);
        contentVisible.setValue(true);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.activity_exo_player;
    }

    @Override
    public void onDestroy() {
        // The listener is removed first so state changes caused by stop reach no
        // PlayerStateListener, which would use the player field that is nulled below.
        player.removeListener(playerListener);
        player.stop();
        player.release();
        player = null;
        // Detaches the view from the released player.
        playerView.setPlayer(null);
    }

}
