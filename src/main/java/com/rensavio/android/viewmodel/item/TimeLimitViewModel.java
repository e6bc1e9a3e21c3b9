/*
 * Flash-sale list item that copies a product's fields into observable fields at construction and,
 * if the product has an activity, either marks it ended or starts a one-second countdown to its
 * end time. The timer calls onTick and onFinish, which update the countdown text only while
 * attached; onFinish also marks the activity ended so the click listener shows a hint instead of
 * opening details. onViewAttached captures the binding and strikes through the market price, and
 * onDestroy cancels the timer.
 */
package com.rensavio.android.viewmodel.item;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableDouble;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.Paint;
import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.binding.TimeLimitViewModelBinding;
import com.rensavio.android.entity.ProductActivitiesEntity;
import com.rensavio.android.entity.ProductEntity;
import com.rensavio.android.util.CommonUtils;
import com.rensavio.android.util.countdown.CountDownListener;
import com.rensavio.android.util.countdown.FormattedCountDownTimer;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.AdapterInterface;
import io.galvafen.utils.util.Strings;

/**
 * Description： 限时抢购Item布局ViewModel
 */
public class TimeLimitViewModel extends BaseViewModel<AdapterInterface<TimeLimitViewModelBinding>>
        implements CountDownListener {
    private ObservableBoolean visible = new ObservableBoolean(true);
    private ObservableField<String> countDownText = new ObservableField<>();
    private ObservableField<String> productImage = new ObservableField<>();
    private ObservableField<String> productName = new ObservableField<>();
    private ObservableField<String> status = new ObservableField<>();
    private ObservableDouble marketPrice = new ObservableDouble();
    private ObservableDouble price = new ObservableDouble();
    private ObservableInt sales = new ObservableInt();
    private ObservableField<String> residueNumber = new ObservableField<>();

    /**
     * Package-private for TimeLimitClickListener; false until refreshActivityState or onFinish
     * sets it.
     */
    ObservableBoolean activityEnded = new ObservableBoolean(false);  //活动是否结束
    private FormattedCountDownTimer countDownTimer;
    private ProductActivitiesEntity activitiesEntity;
    private TimeLimitViewModelBinding binding;
    /**
     * Package-private so the click listener can read the product id.
     */
    ProductEntity product;

    public TimeLimitViewModel(ProductEntity product) {
        this.activitiesEntity = product.getActivitiesEntity();
        this.product = product;
        productImage.set(this.product.getProductImage());
        productName.set(this.product.getProductName());
        marketPrice.set(this.product.getMarketPrice());
        price.set(this.product.getPrice());
        sales.set(this.product.getSales());
        residueNumber.set(this.product.getResidueNumber());
        refreshActivityState();
    }

    /**
     * 两个时间相差多少毫秒
     *
     * @param endTime
     * @param currentTime
     * @return millis
     */
    private long timeDifference(String endTime, String currentTime) {
        // A missing end or current time yields 0, which refreshActivityState treats as already
        // ended.
        if (Strings.isEmpty(endTime) || Strings.isEmpty(currentTime)) {
            return 0;
        }
        // Uses the entity's current time, not the device clock; an end time ten seconds after the
        // current time gives 10000.
        return CommonUtils.parseTimeMillis(endTime) - CommonUtils.parseTimeMillis(currentTime);
    }

    /**
     * 刷新活动状态
     */
    private void refreshActivityState() {
        // Without an activity entity, status stays unset, no timer starts and activityEnded stays
        // false, so clicks open details.
        if (activitiesEntity != null) {            // 是否有活动
            status.set(activitiesEntity.getStatus());
            long millisUntil = timeDifference(activitiesEntity.getEndTime(), activitiesEntity.getCurrentTime());
            // Counts as ended when no time remains or the status is anything but "underway", even
            // with time left.
            if (millisUntil <= 0 || !Strings.isEquals(status.get(), "underway")) {
                activityEnded.set(true);
            } else {
                // Starts at most one timer per instance; a call while a timer exists leaves it
                // alone.
                if (countDownTimer == null) {
                    activityEnded.set(false);
                    // Counts down millisUntil with a 1000 ms tick, reporting each formatted
                    // remaining time to onTick.
                    countDownTimer = new FormattedCountDownTimer(millisUntil, 1000, this);
                    countDownTimer.start();
                }
            }
        }
    }

    /**
     * 市场价格添加删除线
     */
    private void strikeThroughMarketPrice() {
        // Replaces all paint flags with strike-through plus anti-aliasing; needs binding, so it
        // only works after onViewAttached sets it.
        binding.priceText.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    public TimeLimitViewModel setVisible(boolean visi) {
        this.visible.set(visi);
        return this;
    }

    /***************************** CountDown 回调 *********************************/
    @Override
    public void onFinish() {
        // Set even when detached so later clicks show the hint instead of opening details.
        activityEnded.set(true);
        if (isAttach()) {
            status.set("underway");
            countDownText.set(getStrings(R.string.menu_finish));
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onTick(String format) {
        if (isAttach()) {
            // The text is the countdown prefix string followed by the timer's formatted remaining
            // time.
            countDownText.set(getStrings(R.string.hint_countdown_ing) + format);
        }
    }

    public ObservableField<String> getProductImage() {
        return productImage;
    }

    public ObservableBoolean isVisible() {
        return visible;
    }

    public ObservableBoolean isActivityEnded() {
        return activityEnded;
    }

    public ObservableField<String> getProductName() {
        return productName;
    }

    public ObservableDouble getMarketPrice() {
        return marketPrice;
    }

    public ObservableDouble getPrice() {
        return price;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_time_limit_view_model;
    }

    @Override
    public int getPlaceHolderResId() {
        return R.drawable.ic_home_product_default;
    }

    public ObservableField<String> getResidueNumber() {
        return residueNumber;
    }

    public View.OnClickListener getClickListener() {
        return new TimeLimitClickListener(this);
    }

    public ObservableField<String> getCountDownText() {
        return countDownText;
    }

    @Override
    public void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Stops the RecyclerView from reusing this item's holder before the base class tears down.
        getView().getViewHolder().setIsRecyclable(false);
        super.onDestroy();
    }

    @Override
    public void onViewAttached(View view) {
        binding = getView().getBinding();
        // An activity already over at construction gets the end text here, since no timer will
        // call onFinish for it.
        if (activityEnded.get()) {
            countDownText.set(getStrings(R.string.hint_countdown_time_end));
        }
        strikeThroughMarketPrice();
    }
}
