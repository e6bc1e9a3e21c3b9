/*
 * Adapts Android's CountDownTimer so a CountDownListener receives readable remaining time. Each
 * tick's millisecond count goes through formatRemaining, which builds HH:MM:SS text and puts a day
 * count in front once a full day or more remains. With a null listener, ticks and finish do
 * nothing.
 */
package com.rensavio.android.util.countdown;

import android.os.CountDownTimer;

/**
 * description 格式化倒计时
 */
public class FormattedCountDownTimer extends CountDownTimer {
    private CountDownListener listener;

    public FormattedCountDownTimer(final long millisInFuture, final long countDownInterval, final CountDownListener listener) {
        super(millisInFuture, countDownInterval);
        this.listener = listener;
    }

    private String twoDigits(final int n) {
        // Pads 0 to 9 with a leading zero. Values of 10 or more are printed as they are.
        return (n >= 10) ? String.valueOf(n) : "0" + n;
    }

    private String formatClock(final int hours, final int minutes, final int seconds) {
        return twoDigits(hours) + ":" + twoDigits(minutes) + ":" + twoDigits(seconds);
    }

    private String formatRemaining(final long millisRemaining) {
        // Truncates to whole seconds, so 1999 ms shows as 00:00:01.
        final int seconds = (int) (millisRemaining / 1000L);
        final int minutes = seconds / 60;
        final int hours = minutes / 60;
        final int s = seconds % 60;
        final int m = minutes % 60;
        // Example: 90061000 ms is 90061 s, 1501 min and 25 h, giving "1天01:01:01". Under 24 h, no
        // day part is printed.
        if (hours / 24 >= 1) {
            return hours / 24 + "天" + formatClock(hours % 24, m, s);
        } else {
            return formatClock(hours, m, s);
        }
    }

    @Override
    public void onFinish() {
        if (listener != null) {
            listener.onFinish();
        }
    }

    @Override
    public void onTick(final long millisUntilFinished) {
        if (listener != null) {
            listener.onTick(formatRemaining(millisUntilFinished));
        }
    }
}
