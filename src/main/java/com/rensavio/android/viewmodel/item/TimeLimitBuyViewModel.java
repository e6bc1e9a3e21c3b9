/*
 * Shows a flash-sale countdown together with a remaining-stock line. The timer is created and
 * started on the first attach from durationMillis, with one-second ticks. This object is the
 * timer's listener, so onTick and onFinish write the time text while a view is attached. onDestroy
 * stops the timer and keeps the view holder from being recycled.
 */
package com.rensavio.android.viewmodel.item;

import android.databinding.ObservableField;
import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.binding.ProductDetailTimeLimitBuyBinding;
import com.rensavio.android.entity.ProductActivitiesEntity;
import com.rensavio.android.util.countdown.CountDownListener;
import com.rensavio.android.util.countdown.FormattedCountDownTimer;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.AdapterInterface;

/**
 * 限时抢购倒计时
 */
public class TimeLimitBuyViewModel extends BaseViewModel<AdapterInterface<ProductDetailTimeLimitBuyBinding>>
        implements CountDownListener {
    private ObservableField<String> timeText = new ObservableField<>();
    private ObservableField<String> remainingText = new ObservableField<>();
    private ObservableField<String> extraText = new ObservableField<>();

    private FormattedCountDownTimer timer;
    /**
     * Must be set through setDuration before the first attach; the timer is built from it only
     * once.
     */
    private long durationMillis = 0;
    /**
     * Read only in onViewAttached, so a value set after attach appears on the next attach.
     */
    private String remainingNumber = "";
    private ProductActivitiesEntity activities;

    public TimeLimitBuyViewModel setDuration(long durationMillis) {
        this.durationMillis = durationMillis;
        return this;
    }

    public TimeLimitBuyViewModel setActivities(ProductActivitiesEntity activities) {
        this.activities = activities;
        return this;
    }

    @Override
    public void onFinish() {
        // Without an attached view the finish text is not set.
        if (isAttach()) {
            timeText.set(getStrings(R.string.menu_finish));
        }
        // Cancels the timer once it reports it has finished.
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void onTick(String time) {
        if (isAttach()) {
            timeText.set(time);
        }
    }

    public ObservableField<String> getTimeText() {
        return timeText;
    }

    public TimeLimitBuyViewModel setRemainingNumber(String remainingNumber) {
        this.remainingNumber = remainingNumber;
        return this;
    }

    public ObservableField<String> getRemainingText() {
        return remainingText;
    }

    public TimeLimitBuyViewModel setExtraText(String extraText) {
        this.extraText.set(extraText);
        return this;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_product_detail_time_limit_buy;
    }

    @Override
    public void onDestroy() {
        // Marked non-recyclable before the timer is cancelled and the base teardown runs.
        getView().getViewHolder().setIsRecyclable(false);
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onViewAttached(View view) {
        remainingText.set(getStringFormatArgs(R.string.menu_product_remaining_number, remainingNumber));
        // The null check keeps one timer per view model across reattachment, so the countdown is
        // not restarted.
        if (timer == null) {
            // Ticks every 1000 ms, and onTick receives the time as a ready string.
            timer = new FormattedCountDownTimer(durationMillis, 1000L, this);
            timer.start();
        }
    }
}
