/*
 * Callback contract for a countdown: it gets the remaining time as formatted text on each tick,
 * then one finish signal.
 */
package com.rensavio.android.util.countdown;

/**
 * description 倒计时监听
 */
public interface CountDownListener {
    void onTick(String formatText);

    void onFinish();
}
