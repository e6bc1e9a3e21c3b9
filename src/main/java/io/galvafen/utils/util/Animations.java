package io.galvafen.utils.util;

import android.view.animation.AlphaAnimation;

/**
 * Ready-made animations used by {@link ViewAnimations}.
 */
public class Animations {
    private Animations() {
        throw new Error("this is static util.");
    }

    /** Fades from opaque to transparent. */
    public static AlphaAnimation getHiddenAlphaAnimation(long duration) {
        AlphaAnimation animation = new AlphaAnimation(1f, 0f);
        // Duration in milliseconds. No fill-after is set, so the view returns to its own alpha
        // when the animation ends.
        animation.setDuration(duration);
        return animation;
    }

    /** Fades from transparent to opaque. */
    public static AlphaAnimation getShowAlphaAnimation(long duration) {
        // Same as the hidden animation, in reverse: alpha 0 to 1 over the duration.
        AlphaAnimation animation = new AlphaAnimation(0f, 1f);
        animation.setDuration(duration);
        return animation;
    }
}
