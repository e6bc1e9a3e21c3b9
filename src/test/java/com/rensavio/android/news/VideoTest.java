/*
 * Covers the video page of the news tab and the video player. The first test moves the home pager
 * to the news page, selects the video tab and opens the hot section's "more" link. It then uses
 * top() to check the order of rows by their on-screen position. The second test builds
 * PlayerActivity through an ActivityController so it can deliver a configuration change: it taps
 * expand and checks that landscape is requested, applies the land qualifier and passes the new
 * configuration on. Finally it checks that the view model hides the title and that the button
 * shows the shrink icon.
 */
package com.rensavio.android.news;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;

import com.rensavio.android.Host;
import com.rensavio.android.R;
import com.rensavio.android.binding.ActivityHomeBinding;
import com.rensavio.android.entity.NewsInfoEntity;
import com.rensavio.android.view.activity.HomeActivity;
import com.rensavio.android.view.activity.news.PlayerActivity;
import com.rensavio.android.view.activity.news.VideoMoreActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The news tab's video page shows the new and hot videos, "more" lists the hot ones by
 * views, and the player plays and goes fullscreen in landscape.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class VideoTest {

    @Test
    public void showsVideosAndMoreByViews() throws Exception {
        HomeActivity home = Host.open(HomeActivity.class, HomeActivity.createIntent(Host.context(), false));
        ((ActivityHomeBinding) home.getBinding()).viewPager.setCurrentItem(2, false);
        Host.idle();
        // The video tab is selected by its label text after an idle lets the news page lay out.
        Host.click(home, home.getString(R.string.video));
        Host.await("the video sections", () -> Host.shows(home, "紫砂壶开壶教程") && Host.shows(home, home.getString(R.string.hot_video)));
        Host.shot(home, "videos");
        // moreOf looks inside the hot section's title row, so the hot list opens and not another
        // section's list.
        moreOf(home, home.getString(R.string.hot_video)).performClick();
        Activity more = Host.openNext(home);
        assertTrue(more instanceof VideoMoreActivity);
        Host.await("the hot videos", () -> Host.shows(more, "紫砂壶开壶教程") && Host.shows(more, "功夫茶冲泡演示"));
        Host.shot(more, "videos-hot");
        assertTrue("the most viewed video comes first", top(more, "紫砂壶开壶教程") < top(more, "功夫茶冲泡演示"));
    }

    @Test
    public void playsAndGoesFullscreen() throws Exception {
        Host.server();
        NewsInfoEntity news = new NewsInfoEntity();
        news.setTitle("功夫茶冲泡演示");
        news.setVideoUrl("https://video.rensavio.example/v304.mp4");
        ActivityController<PlayerActivity> controller = Robolectric.buildActivity(PlayerActivity.class,
                PlayerActivity.createIntent(Host.context(), news)).setup();
        PlayerActivity player = controller.get();
        Host.idle();
        // The view model's loading value being TRUE is taken as the sign that playback has
        // started.
        assertEquals("the video plays", Boolean.TRUE, player.getViewModel().getLoading().getValue());
        assertTrue(Host.shows(player, "功夫茶冲泡演示"));
        player.findViewById(R.id.iv_expand).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, player.getRequestedOrientation());
        // setQualifiers changes only the resource configuration; configurationChange then delivers
        // it to the activity, and the order matters.
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange();
        Host.idle();
        Host.shot(player, "player-fullscreen");
        assertEquals("the details hide in fullscreen", Boolean.FALSE, player.getViewModel().getTitleVisible().getValue());
        assertEquals(R.drawable.ic_shrink, shadowOf(((android.widget.ImageView) player.findViewById(R.id.iv_expand)).getDrawable()).getCreatedFromResId());
    }

    /**
     * The "more" link in the section title row that shows the given title.
     */
    private static View moreOf(Activity activity, String title) {
        // The title's parent is cast to ViewGroup, so the title and its "more" link must be
        // siblings, or the cast throws.
        ViewGroup row = (ViewGroup) Host.findText(activity.getWindow().getDecorView(), title).getParent();
        return Host.findText(row, activity.getString(R.string.more));
    }

    private static int top(Activity activity, String text) {
        int[] at = new int[2];
        View view = Host.findText(activity.getWindow().getDecorView(), text);
        view.getLocationOnScreen(at);
        // y and x form one sort key, with y weighted by 10000 so it decides and x breaks ties; (x
        // 20, y 300) gives 3000020, which is below (x 0, y 301) at 3010000. This holds while x
        // stays under 10000.
        return at[1] * 10000 + at[0];
    }
}
