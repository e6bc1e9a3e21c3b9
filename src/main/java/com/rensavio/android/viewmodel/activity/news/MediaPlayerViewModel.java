/*
 * Plays a news video with Android MediaPlayer on a SurfaceView under a custom control bar of play,
 * pause, expand and seek controls. Listener classes in this package hold the view model and read
 * its package-private fields, so mediaPlayer, seekBar and the time texts are shared state.
 * loadData only binds views and listeners; playback begins when the surface callback calls
 * prepare, the prepared listener starts the player and sets the seek range, and a repeating timer
 * started in onResume moves the seek bar. Destroying the surface releases the player and clears
 * mediaPlayer.
 */
package com.rensavio.android.viewmodel.activity.news;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.rensavio.android.AppContext;
import com.rensavio.android.R;
import com.rensavio.android.binding.ActivityMediaPlayerBinding;
import com.rensavio.android.entity.NewsInfoEntity;

import io.galvafen.library.viewmodel.view.ActivityInterface;
import io.galvafen.utils.util.Timers;

import java.io.IOException;

public class MediaPlayerViewModel extends VideoDetailViewModel<ActivityInterface<ActivityMediaPlayerBinding>> {
    private ImageButton playButton, pauseButton;
    private View controlContainer;
    private ImageView startButton, expandButton;
    private SurfaceHolder surfaceHolder;
    SeekBar seekBar;
    TextView currentTimeText, durationText;
    /**
     * Created in prepare and set to null when the surface is destroyed; the positions and
     * durations it supplies to the seek bar are in milliseconds.
     */
    MediaPlayer mediaPlayer;
    private float controlsHeight = AppContext.getApp().getResources().getDimension(R.dimen.dp_32);
    /**
     * Flipped by ControlClickListener when the video area is tapped, to match the control bar's
     * visibility.
     */
    boolean controlsVisible = true;

    public MediaPlayerViewModel(NewsInfoEntity infoData) {
        super(infoData);
    }

    /**
     * 格式化显示时间
     */
    final String formatTime(int milli) {
        // Example: 125000 ms gives minute 2 and second 125 - 120 = 5, returned as "02:05"; minutes
        // are not capped, so 3600000 gives "60:00".
        int minute = milli / 60000;
        int second = milli / 1000 - minute * 60;

        String minuteResult = "";
        String secondResult = "";

        // Values below 10 get a leading zero so each field has at least two digits.
        if (minute < 10) minuteResult = "0" + minute;
        else
            minuteResult += minute;

        if (second < 10)
            secondResult = "0" + second;
        else secondResult += second;

        return minuteResult + ":" + secondResult;

    }

    /**
     * 绑定控件
     */
    private void bindViews() {
        // Caches the control bar widgets and surface holder; this must precede bindListeners,
        // which uses every one of them.
        seekBar = getView().getBinding().llyExoController.progress;
        currentTimeText = getView().getBinding().llyExoController.currentTime;
        durationText = getView().getBinding().llyExoController.duration;

        //控制按钮
        pauseButton = getView().getBinding().llyExoController.exoPause;
        playButton = getView().getBinding().llyExoController.exoPlay;
        expandButton = getView().getBinding().llyExoController.ivExpand;
        controlContainer = getView().getBinding().rlyContainer;
        startButton = getView().getBinding().ivStart;
        surfaceHolder = getView().getBinding().surface.getHolder();
        // The loading overlay starts hidden until InfoListener reports buffering.
        getView().getBinding().loading.getRoot().setVisibility(View.GONE);
    }

    /**
     * 绑定监听事件
     */
    private void bindListeners() {
        // All five clickable controls share one ControlClickListener, which tells them apart by
        // view id.
        seekBar.setOnSeekBarChangeListener(seekBarListener);
        pauseButton.setOnClickListener(clickListener);
        playButton.setOnClickListener(clickListener);
        controlContainer.setOnClickListener(clickListener);
        startButton.setOnClickListener(clickListener);
        expandButton.setOnClickListener(clickListener);
        // The surface callback is what calls prepare, so playback cannot begin before the surface
        // exists.
        surfaceHolder.addCallback(surfaceCallback);
    }

    /**
     * 更新进度运行器
     */
    private Runnable progressTimer;

    /**
     * 开始计时
     */
    private void startProgressTimer() {
        // A new ProgressUpdateRunnable is made on each call and kept in progressTimer so onPause
        // can pass the same instance to Timers.killTimer; 300 is the interval handed to
        // Timers.setInterval.
        Timers.setInterval(progressTimer = new ProgressUpdateRunnable(this), 300);
    }

    public View.OnClickListener clickListener = new ControlClickListener(this);

    /**
     * Seeks only when a drag ends, not on each progress change.
     */
    private SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBarChangeListener(this);

    private SurfaceHolder.Callback surfaceCallback = new SurfaceCallbackListener(this);

    /**
     * Requests the opposite sensor orientation, leaving any other orientation value untouched.
     */
    final void toggleOrientation() {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
            getView().getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
            getView().getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
    }

    /**
     * 显示暂停按钮
     */
    final void showPauseButton() {
        // Pause state: sets loading to true and fades the poster to fully transparent so the video
        // shows.
        playButton.setVisibility(View.GONE);
        pauseButton.setVisibility(View.VISIBLE);

        loading.setValue(true);
        getView().getBinding().ivPoster.animate().alpha(0).start();
    }

    /**
     * 显示播放按钮
     */
    final void showPlayButton() {
        // Play state: sets loading to false; the poster's alpha is left as it is.
        pauseButton.setVisibility(View.GONE);
        playButton.setVisibility(View.VISIBLE);

        loading.setValue(false);
    }


    /**
     * These listener instances are created with the view model and attached to each new
     * MediaPlayer in prepare.
     */
    private MediaPlayer.OnPreparedListener preparedListener = new PreparedListener(this);

    private MediaPlayer.OnBufferingUpdateListener bufferingListener = new BufferingUpdateListener(this);

    private MediaPlayer.OnInfoListener infoListener = new InfoListener(this);

    private MediaPlayer.OnCompletionListener completionListener = new CompletionListener(this);

    private MediaPlayer.OnErrorListener errorListener = new ErrorListener(this);

    public void prepare() {
        try {
            // A fresh player is made on every call, since the surface callback releases the
            // previous one when the surface goes away.
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setDataSource(getContext(), Uri.parse(videoUrl));
            // The display is the surface holder stored in bindViews, so prepare relies on
            // bindViews having run.
            mediaPlayer.setDisplay(surfaceHolder);
            // All listeners are set before prepareAsync so no prepared, info or error callback is
            // missed.
            mediaPlayer.setOnPreparedListener(preparedListener);
            mediaPlayer.setOnBufferingUpdateListener(bufferingListener);
            mediaPlayer.setOnInfoListener(infoListener);
            mediaPlayer.setScreenOnWhilePlaying(true);
            mediaPlayer.setOnCompletionListener(completionListener);
            mediaPlayer.setOnErrorListener(errorListener);
            // Returns at once; PreparedListener starts playback when preparation finishes.
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            // On an IOException from setDataSource the trace is printed and prepareAsync is
            // skipped, so no prepared callback follows.
            e.printStackTrace();
        }
    }

    @Override
    public void loadData() {
        // Order matters: bindListeners uses the views that bindViews stores.
        bindViews();
        bindListeners();
    }

    @Override
    public void setupPlayer() {
        // Full-screen layout: hides the other content, lets the container fill its parent and
        // shows the shrink icon.
        contentVisible.setValue(false);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        getView().getBinding().rlyContainer.setLayoutParams(params);
        expandButton.setImageResource(R.drawable.ic_shrink);
    }

    @Override
    public void releasePlayer() {
        contentVisible.setValue(true);
        // Restores the container to the R.dimen.dp_226 height centred in its parent, where -1 is
        // RelativeLayout.TRUE, and shows the expand icon.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                (int) getResources().getDimension(R.dimen.dp_226));
        params.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
        getView().getBinding().rlyContainer.setLayoutParams(params);
        expandButton.setImageResource(R.drawable.ic_expand);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.activity_media_player;
    }

    /**
     * Kills the runnable stored by the last startProgressTimer call.
     */
    @Override
    public void onPause() {
        //停止计时
        Timers.killTimer(progressTimer);
    }

    /**
     * Each resume starts a new timer, paired with the kill in onPause.
     */
    @Override
    public void onResume() {
        //开始计时
        startProgressTimer();
    }

}
