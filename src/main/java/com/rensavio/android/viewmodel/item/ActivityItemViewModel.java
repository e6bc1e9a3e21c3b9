/*
 * Backs one activity row in a list. The constructor copies image, title, id, type and finished
 * status from an ActivitiesEntity, and onViewAttached then fills the discount text and the
 * start-to-end time range. The fields finished, type and id are package-visible so
 * ActivityClickListener can read them when the row is tapped. Type 1 turns the limit badge on.
 */
package com.rensavio.android.viewmodel.item;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.binding.ItemCommonActivityBinding;
import com.rensavio.android.entity.ActivitiesEntity;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.ViewInterface;
import io.galvafen.utils.util.Strings;
import io.galvafen.utils.util.date.DateTime;
import io.galvafen.utils.util.date.DateTimeZone;

public class ActivityItemViewModel extends BaseViewModel<ViewInterface<ItemCommonActivityBinding>> {
    private ObservableField<String> image = new ObservableField<>();
    private ObservableField<String> title = new ObservableField<>();
    private ObservableField<String> dateRange = new ObservableField<>();
    private ObservableBoolean limitVisible = new ObservableBoolean(false);
    private ObservableField<String> discountText = new ObservableField<>();
    /**
     * True only when the entity status equals "finish"; ActivityClickListener then ignores taps.
     */
    ObservableBoolean finished = new ObservableBoolean(false);
    int type = 0;
    private ActivitiesEntity entity;
    String id;


    public ActivityItemViewModel(ActivitiesEntity entity, int type) {
        this.entity = entity;
        this.image.set(entity.getImage());
        this.title.set(entity.getTitle());
        this.id = entity.getId();
        this.type = type;
        // The constructor always runs first, so bindDiscount can still hide this badge later when
        // no limit discount is set.
        this.limitVisible.set(type == 1);
        finished.set(Strings.isEquals(entity.getStatus(), "finish"));

    }

    /**
     * Returns "" for a null or empty time; otherwise parses the string and formats it with the
     * hours-and-minutes pattern through DateTimeZone.
     */
    private String formatTime(String time) {
        return !Strings.isEmpty(time) ?
                DateTimeZone.formatFor(
                        DateTime.FORMATTER_HH_MM, DateTime.parseFor(time)) : "";
    }

    private void bindDiscount() {
        // With no limit discount the badge is hidden even for type 1, and discountText keeps
        // whatever value it had.
        if (entity.getLimitDiscount() == null) {
            limitVisible.set(false);
        } else {
            discountText.set(getStringFormatArgs(R.string.menu_limit_discount, entity.getLimitDiscount()));
        }
    }

    /**
     * Both ends go through formatTime, so a missing start or end leaves an empty slot in the
     * formatted range.
     */
    private void bindDateRange() {
        dateRange.set(getStringFormatArgs(R.string.menu_effective_date,
                formatTime(entity.getStart()), formatTime(entity.getEnd())
        ));
    }

    public ObservableField<String> getImage() {
        return image;
    }

    public View.OnClickListener getClickListener() {
        return new ActivityClickListener(this);
    }

    public ObservableField<String> getTitle() {
        return title;
    }

    public ObservableField<String> getDateRange() {
        return dateRange;
    }

    public ObservableBoolean getLimitVisible() {
        return limitVisible;
    }

    public ObservableField<String> getDiscountText() {
        return discountText;
    }

    public ObservableBoolean getFinished() {
        return finished;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_common_activity;
    }

    @Override
    public int getPlaceHolderResId() {
        return R.drawable.ic_exercise_default;
    }

    @Override
    public void onViewAttached(View view) {
        bindDiscount();
        bindDateRange();
    }
}
