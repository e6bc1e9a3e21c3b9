/*
 * Video playback screen that picks a player model by API level, ties fullscreen mode and player
 * setup to screen orientation, and delays closing when back is pressed. Rotating to landscape sets
 * up the player and goes fullscreen, and rotating to portrait releases the player and leaves
 * fullscreen. Back first forces non-fullscreen, then a PlayerFinishTask posted on a handler
 * finishes the activity 200 ms later.
 */
package com.rensavio.android.view.activity.news;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.view.WindowManager;

import com.rensavio.android.entity.NewsInfoEntity;
import com.rensavio.android.viewmodel.activity.news.ExoPlayerViewModel;
import com.rensavio.android.viewmodel.activity.news.MediaPlayerViewModel;
import com.rensavio.android.viewmodel.activity.news.VideoDetailViewModel;

import io.galvafen.library.viewmodel.ViewModelActivity;
import io.galvafen.utils.util.Tasks;

/**
 * Description: 播放视频
 */

public class PlayerActivity extends ViewModelActivity<VideoDetailViewModel> {

    public static Intent createIntent(Context context, NewsInfoEntity infoEntity) {
        Intent intent = new Intent(context, PlayerActivity.class);
        intent.putExtra("data", infoEntity);
        return intent;
    }

    @Override
    public VideoDetailViewModel createViewModel() {
        NewsInfoEntity newsInfoEntity = getIntent().getParcelableExtra("data");
        // SDK_INT above 16 selects ExoPlayerViewModel, so API 17 and up use it and API 16 or lower
        // falls back to MediaPlayerViewModel.
        return Build.VERSION.SDK_INT > 16 ? new ExoPlayerViewModel(newsInfoEntity) : new MediaPlayerViewModel(newsInfoEntity);
    }

    @Override
    public void onViewAttached(VideoDetailViewModel videoDetailViewModel) {

    }

    @Override
    public void onBackPressed() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN, WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        // super.onBackPressed is not called, so finishing is deferred by 200 ms instead of
        // happening here.
        Tasks.handler().postDelayed(new PlayerFinishTask(this), 200);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Orientation is read from the current resources rather than newConfig, and any value
        // other than landscape or portrait changes nothing.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getViewModel().setupPlayer();
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            getViewModel().releasePlayer();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

}
