/*
 * Android countdown timer. On each tick it formats the remaining time into an observable field,
 * and when it finishes it runs an optional action.
 */
package com.rensavio.android.util;

import android.databinding.ObservableField;
import android.os.CountDownTimer;

import rx.functions.Action0;

final class CountdownTimerAction extends CountDownTimer {

    final StringBuilder builder;
    final ObservableField field;
    final Action0 action;

    CountdownTimerAction(long millisInFuture,
                         long countDownInterval,
                         StringBuilder builder,
                         ObservableField field,
                         Action0 action) {
        super(millisInFuture, countDownInterval);
        this.builder = builder;
        this.field = field;
        this.action = action;
    }

    @Override
    public void onFinish() {
        // The action may be null, in which case finishing has no further effect.
        if (null != action) {
            action.call();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // The builder is shared across ticks, so it is cleared before each new value is written.
        builder.setLength(0);
        // Whole minutes are shown only while at least one remains. For 125000 ms this writes "2:",
        // then pads 5 seconds to give "2:05". For 45000 ms it writes just "45".
        if (millisUntilFinished / (1000 * 60) > 0) {
            builder
                    .append(String.valueOf(millisUntilFinished / (1000 * 60)))
                    .append(":");
            if (millisUntilFinished % (1000 * 60) / 1000 < 10) {
                builder.append("0");
            }
        }
        builder.append(String.valueOf(millisUntilFinished % (1000 * 60) / 1000));
        field.set(builder.toString());
    }
}
