package io.galvafen.utils.util;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

/**
 * Static helpers that run view-level Animations for alpha show/hide, shake and translate. Every
 * overload funnels into one of four full methods, so defaults (400 ms fade, 700 ms and 7 cycles
 * for shake, no click ban, no listener) live only in these delegating calls.
 */
public class ViewAnimations {
    private ViewAnimations() {
        // Throwing here keeps even reflective construction from producing an instance.
        throw new Error("this is static util.");
    }

    /**
     * Gone view by alpha(400) then use default animation listener.
     * default: no single click anim. no call events.
     *
     * @param view
     */
    public static void goneViewByAlpha(final View view) {
        goneViewByAlpha(view, 400, false, null);
    }


    /**
     * Gone view by alpha then use default animation listener.
     * default: no single click anim. no call events.
     *
     * @param view
     * @param duration
     */
    public static void goneViewByAlpha(final View view, final long duration) {
        goneViewByAlpha(view, duration, false, null);
    }


    /**
     * Gone view by alpha then use your own listener.
     * default: no single click anim.
     *
     * @param view
     * @param duration
     * @param animationListener    Animation.AnimationListener instance.
     */
    public static void goneViewByAlpha(final View view, final long duration, final Animation.AnimationListener animationListener) {
        goneViewByAlpha(view, duration, false, animationListener);
    }


    /**
     * Gone view by alpha(400) then use your own listener.
     * default: no single click anim.
     * Animation.AnimationListener callback events:
     * {@link android.view.animation.Animation.AnimationListener}
     * <pre class="prettyprint">
     * //on start.
     * void onAnimationStart(Animation anim)
     * //on end.
     * void onAnimationEnd(Animation anim)
     * //on repeat.
     * void onAnimationRepeat(Animation anim)</pre>
     *
     * @param view
     * @param animationListener    Animation.AnimationListener instance.
     */
    public static void goneViewByAlpha(final View view, final Animation.AnimationListener animationListener) {
        goneViewByAlpha(view, 400, false, animationListener);
    }


    /**
     * Gone view by alpha(400) then use default animation listener.
     * default: no call events.
     *
     * @param view
     * @param isBanClick
     */
    public static void goneViewByAlpha(final View view, final boolean isBanClick) {
        goneViewByAlpha(view, 400, isBanClick, null);
    }


    /**
     * Gone view by alpha(400) then use your own listener.
     * Animation.AnimationListener callback events:
     * {@link android.view.animation.Animation.AnimationListener}
     * <pre class="prettyprint">
     * //on start.
     * void onAnimationStart(Animation anim)
     * //on end.
     * void onAnimationEnd(Animation anim)
     * //on repeat.
     * void onAnimationRepeat(Animation anim)</pre>
     *
     * @param view
     * @param isBanClick
     * @param animationListener    Animation.AnimationListener instance.
     */
    public static void goneViewByAlpha(final View view, final boolean isBanClick, final Animation.AnimationListener animationListener) {
        goneViewByAlpha(view, 400, isBanClick, animationListener);
    }


    /**
     * Gone view by alpha then use default listener.
     * default: no call events.
     *
     * @param view
     * @param isBanClick
     * @param duration
     */
    public static void goneViewByAlpha(final View view, final long duration, final boolean isBanClick) {
        goneViewByAlpha(view, duration, isBanClick, null);
    }

    /**
     * Gone view by alpha
     * Animation.AnimationListener callback events:
     * {@link android.view.animation.Animation.AnimationListener}
     * <pre class="prettyprint">
     * //on start.
     * void onAnimationStart(Animation anim)
     * //on end.
     * void onAnimationEnd(Animation anim)
     * //on repeat.
     * void onAnimationRepeat(Animation anim)</pre>
     *
     * @param view
     * @param isBanClick
     * @param duration
     * @param animationListener    Animation.AnimationListener instance.
     */
    public static void goneViewByAlpha(final View view, final long duration, final boolean isBanClick, final Animation.AnimationListener animationListener) {
        // Already GONE means nothing happens at all: no animation starts and the supplied listener
        // never gets any callback, so callers waiting on onAnimationEnd must check visibility
        // themselves.
        if (view.getVisibility() != View.GONE) {
            // Visibility is switched before the fade starts, so getVisibility() reports GONE for
            // the whole animation; a second call during the fade hits the guard above and does
            // nothing.
            view.setVisibility(View.GONE);
            // The fade-out itself comes from Animations, whose code is elsewhere; duration is
            // passed through unchanged.
            AlphaAnimation alphaAnimation = Animations.getHiddenAlphaAnimation(duration);
            // The wrapper forwards every callback to animationListener, which may be null, and
            // toggles clickability only when isBanClick is true.
            alphaAnimation.setAnimationListener(new GoneAnimationListener(isBanClick, view, animationListener));
            // startAnimation replaces any animation already running on the view, such as a show
            // fade still in progress.
            view.startAnimation(alphaAnimation);
        }
    }


    /**
     * Invisible view by alpha(400) then use default listener.
     * default no single click ban.
     * default no call animation events.
     *
     * @param view
     */
    public static void invisibleViewByAlpha(final View view) {
        invisibleViewByAlpha(view, 400, false, null);
    }


    /**
     * Invisible view by alpha then use default listener.
     * default no single click ban.
     * default no call animation events.
     *
     * @param view
     * @param duration
     */
    public static void invisibleViewByAlpha(final View view, final long duration) {
        invisibleViewByAlpha(view, duration, false, null);
    }


    /**
     * Invisible view by alpha then use your listener.
     * default no single click anim.
     *
     * @param view
     * @param duration
     * @param animationListener    Animation.AnimationListener instance.
     */
    public static void invisibleViewByAlpha(final View view, final long duration, final Animation.AnimationListener animationListener) {
        invisibleViewByAlpha(view, duration, false, animationListener);
    }


    /**
     * Invisible view by alpha then use default listener.
     * default no call animation events.
     *
     * @param view
     * @param duration
     * @param isBanClick
     */
    public static void invisibleViewByAlpha(final View view, final long duration, final boolean isBanClick) {
        invisibleViewByAlpha(view, duration, isBanClick, null);
    }


    /**
     * Invisible view by alpha(400) then use your listener.
     * default no single click anim.
     * Animation.AnimationListener callback events:
     * {@link android.view.animation.Animation.AnimationListener}
     * <pre class="prettyprint">
     * //on start.
     * void onAnimationStart(Animation anim)
     * //on end.
     * void onAnimationEnd(Animation anim)
     * //on repeat.
     * void onAnimationRepeat(Animation anim)</pre>
     *
     * @param view
     * @param animationListener    Animation.AnimationListener instance.
     */
    public static void invisibleViewByAlpha(final View view, final Animation.AnimationListener animationListener) {
        invisibleViewByAlpha(view, 400, false, animationListener);
    }


    /**
     * Invisible view by alpha(400) then use your listener.
     * Animation.AnimationListener callback events:
     * {@link android.view.animation.Animation.AnimationListener}
     * <pre class="prettyprint">
     * //on start.
     * void onAnimationStart(Animation anim)
     * //on end.
     * void onAnimationEnd(Animation anim)
     * //on repeat.
     * void onAnimationRepeat(Animation anim)</pre>
     *
     * @param view
     * @param isBanClick
     * @param animationListener    Animation.AnimationListener instance.
     */
    public static void invisibleViewByAlpha(final View view, final boolean isBanClick, final Animation.AnimationListener animationListener) {
        invisibleViewByAlpha(view, 400, isBanClick, animationListener);
    }

    /**
     * Invisible view by alpha(400) then use default listener.
     * default no call animation events.
     *
     * @param view
     * @param isBanClick
     */
    public static void invisibleViewByAlpha(final View view, final boolean isBanClick) {
        invisibleViewByAlpha(view, 400, isBanClick, null);
    }

    /**
     * Invisible view by alpha then use your listener.
     * Animation.AnimationListener callback events:
     * {@link android.view.animation.Animation.AnimationListener}
     * <pre class="prettyprint">
     * //on start.
     * void onAnimationStart(Animation anim)
     * //on end.
     * void onAnimationEnd(Animation anim)
     * //on repeat.
     * void onAnimationRepeat(Animation anim)</pre>
     *
     * @param view
     * @param duration
     * @param isBanClick
     * @param animationListener    Animation.AnimationListener instance.
     */
    public static void invisibleViewByAlpha(final View view, final long duration, final boolean isBanClick, final Animation.AnimationListener animationListener) {
        // Same rule as the GONE path: a view already INVISIBLE is left alone and the listener is
        // not called.
        if (view.getVisibility() != View.INVISIBLE) {
            // Unlike GONE, INVISIBLE keeps the view's layout space, so surrounding views do not
            // move when the fade ends.
            view.setVisibility(View.INVISIBLE);
            AlphaAnimation alphaAnimation = Animations.getHiddenAlphaAnimation(duration);
            alphaAnimation.setAnimationListener(new InvisibleAnimationListener(isBanClick, view, animationListener));
            view.startAnimation(alphaAnimation);
        }
    }

    /**
     * Shake view. Animation runtime = 700ms.
     * default: no single click ban, end repeat count 7 and animation styles like trembling
     *
     * @param view
     */
    public static void shake(final View view) {
        // With the defaults this becomes translate(view, 0, 10, 0, 0, 7, 700, false): seven
        // back-and-forth swings of up to 10 pixels over 700 ms.
        shake(view, 7, 700, false);
    }

    /**
     * Shake view. Animation runtime = 700ms.
     * default: no single click ban.
     *
     * @param view
     * @param cycleCount
     */
    public static void shake(final View view, final float cycleCount) {
        shake(view, cycleCount, 700, false);
    }

    /**
     * Shake view from fromX to toX. default: no single click ban.
     *
     * @param view
     * @param fromX
     * @param toX
     * @param cycleCount
     * @param duration
     */
    public static void shake(final View view, final float fromX, final float toX, final float cycleCount, final long duration) {
        translate(view, fromX, toX, 0, 0, cycleCount, duration, false);
    }

    /**
     * Shake view. default: no single click ban.
     *
     * @param view
     * @param cycleCount
     * @param duration
     */
    public static void shake(final View view, final float cycleCount, final long duration) {
        shake(view, cycleCount, duration, false);
    }

    /**
     * Shake view. Animation runtime = 700ms.
     * Notice as below:
     * if (isBanClick:) {
     * set view isClickable(false) on start
     * set view isClickable(true) on end
     * }
     *
     * @param view
     * @param cycleCount
     * @param isBanClick
     */
    public static void shake(final View view, final float cycleCount, final boolean isBanClick) {
        shake(view, cycleCount, 700, isBanClick);
    }

    /**
     * Shake view. default: no single click ban, end repeat count 7.
     *
     * @param view
     * @param duration
     */
    public static void shake(final View view, final long duration) {
        shake(view, 7, duration, false);
    }

    /**
     * Shake view. Animation runtime = 700ms, default end repeat count 7.
     *
     * @param view
     * @param isBanClick
     */
    public static void shake(final View view, final boolean isBanClick) {
        shake(view, 7, 700, isBanClick);
    }

    /**
     * Shake view. default end repeat count 7 and animation styles as trembling
     * Notice as below:
     * if (isBanClick) {
     * set view isClickable(false) on start
     * set view isClickable(true) on end
     * }
     *
     * @param view
     * @param isBanClick
     * @param duration
     */
    public static void shake(final View view, final long duration, final boolean isBanClick) {
        shake(view, 7, duration, isBanClick);
    }

    /**
     * Shake view.
     * Notice as below:
     * if (isBanClick) {
     * set view isClickable(false) on start
     * set view isClickable(true) on end
     * }
     *
     * @param view
     * @param cycleCount
     * @param duration
     * @param isBanClick
     */
    public static void shake(final View view, final float cycleCount, final long duration, final boolean isBanClick) {
        // Horizontal only, from 0 to 10 pixels; the CycleInterpolator set in translate makes the
        // view swing both ways around its start rather than slide once.
        translate(view, 0, 10, 0, 0, cycleCount, duration, isBanClick);
    }

    /**
     * Shake view from fromX to toX.
     *
     * @param view
     * @param fromX
     * @param toX
     * @param cycleCount
     * @param duration
     * @param isBanClick
     */
    public static void shake(final View view, final float fromX, final float toX, final float cycleCount, final long duration, final boolean isBanClick) {
        translate(view, fromX, toX, 0, 0, cycleCount, duration, isBanClick);
    }

    /**
     * translate view position.
     *
     * @param view
     * @param fromX
     * @param toX
     * @param cycleCount
     * @param duration
     */
    public static void translate(final View view, final float fromX, final float toX, final float fromY, final float toY, final float cycleCount, final long duration) {
        translate(view, fromX, toX, fromY, toY, cycleCount, duration, false);
    }


    /**
     * translate view position.
     * default:
     * if (isBanClick) {
     * set view isClickable(false) on start
     * set view isClickable(true) on end
     * }
     *
     * @param view
     * @param fromX
     * @param toX
     * @param fromY
     * @param toY
     * @param duration
     * @param isBanClick
     */
    public static void translate(final View view, final float fromX, final float toX, final float fromY, final float toY, final float cycleCount, final long duration, final boolean isBanClick) {
        // These four values are absolute pixel offsets from the view's current place, so fromX 0
        // and toX 10 move the drawing by 10 px without touching layout or touch bounds.
        TranslateAnimation animation = new TranslateAnimation(fromX, toX, fromY, toY);
        animation.setDuration(duration);
        // A cycleCount of zero or below keeps the default interpolator, giving a single one-way
        // move instead of an oscillation. For example 7 gives seven full sine cycles within the
        // duration.
        if (cycleCount > 0)
            animation.setInterpolator(new CycleInterpolator(cycleCount));
        // No caller listener is accepted here; this wrapper only handles the click ban.
        animation.setAnimationListener(new TranslateAnimationListener(isBanClick, view));
        // The animation changes only how the view is drawn; when it ends the view is shown at its
        // layout position again.
        view.startAnimation(animation);
    }


    /**
     * Visible view by alpha(400) then use default listener.
     * default no animation call events.
     *
     * @param view
     */
    public static void visibleViewByAlpha(final View view) {
        visibleViewByAlpha(view, 400, false, null);
    }

    /**
     * Visible view by alpha then use default listener.
     * default no animation call events.
     *
     * @param view
     * @param duration
     */
    public static void visibleViewByAlpha(final View view, final long duration) {
        visibleViewByAlpha(view, duration, false, null);
    }

    /**
     * Visible view by alpha then use your listener.
     * default no single click anim.
     *
     * @param view
     * @param duration
     * @param animationListener    Animation.AnimationListener instance.
     */
    public static void visibleViewByAlpha(final View view, final long duration, final Animation.AnimationListener animationListener) {
        visibleViewByAlpha(view, duration, false, animationListener);
    }

    /**
     * Visible view by alpha(400) then use your listener.
     * default no single click anim.
     * Animation.AnimationListener callback events:
     * {@link android.view.animation.Animation.AnimationListener}
     * <pre class="prettyprint">
     * //on start.
     * void onAnimationStart(Animation anim)
     * //on end.
     * void onAnimationEnd(Animation anim)
     * //on repeat.
     * void onAnimationRepeat(Animation anim)</pre>
     *
     * @param view
     * @param animationListener    Animation.AnimationListener instance.
     */
    public static void visibleViewByAlpha(final View view, final Animation.AnimationListener animationListener) {
        visibleViewByAlpha(view, 400, false, animationListener);
    }

    /**
     * Visible view by alpha(400) then use default listener.
     * default no animation call events.
     *
     * @param view
     * @param isBanClick
     */
    public static void visibleViewByAlpha(final View view, final boolean isBanClick) {
        visibleViewByAlpha(view, 400, isBanClick, null);
    }

    /**
     * Visible view by alpha(400) then use your listener.
     * Animation.AnimationListener callback events:
     * {@link android.view.animation.Animation.AnimationListener}
     * <pre class="prettyprint">
     * //on start.
     * void onAnimationStart(Animation anim)
     * //on end.
     * void onAnimationEnd(Animation anim)
     * //on repeat.
     * void onAnimationRepeat(Animation anim)</pre>
     *
     * @param view
     * @param isBanClick
     * @param animationListener    Animation.AnimationListener instance.
     */
    public static void visibleViewByAlpha(final View view, final boolean isBanClick, final Animation.AnimationListener animationListener) {
        visibleViewByAlpha(view, 400, isBanClick, animationListener);
    }


    /**
     * Visible view by alpha then use default listener.
     * default no animation call events.
     *
     * @param view
     * @param isBanClick
     * @param duration
     */
    public static void visibleViewByAlpha(final View view, final long duration, final boolean isBanClick) {
        visibleViewByAlpha(view, duration, isBanClick, null);
    }

    /**
     * Visible view by alpha then use your listener.
     * Animation.AnimationListener callback events:
     * {@link android.view.animation.Animation.AnimationListener}
     * <pre class="prettyprint">
     * //on start.
     * void onAnimationStart(Animation anim)
     * //on end.
     * void onAnimationEnd(Animation anim)
     * //on repeat.
     * void onAnimationRepeat(Animation anim)</pre>
     *
     * @param view
     * @param isBanClick
     * @param duration
     * @param animationListener
     */
    public static void visibleViewByAlpha(final View view, final long duration, final boolean isBanClick, final Animation.AnimationListener animationListener) {
        // Already VISIBLE means no fade and no listener callbacks.
        if (view.getVisibility() != View.VISIBLE) {
            // Visibility must be VISIBLE before starting, otherwise the view would not be drawn
            // while it fades in.
            view.setVisibility(View.VISIBLE);
            // The fade-in comes from Animations, whose code is elsewhere.
            AlphaAnimation alphaAnimation = Animations.getShowAlphaAnimation(duration);
            alphaAnimation.setAnimationListener(new VisibleAnimationListener(isBanClick, view, animationListener));
            view.startAnimation(alphaAnimation);
        }
    }


}
