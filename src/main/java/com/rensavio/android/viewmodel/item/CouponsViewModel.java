/*
 * Backs one coupon row. The constructor copies received state, usefulness, title, id, description,
 * validity date and value from a CouponsEntity. Fluent setters let the caller add a used flag,
 * enabled, selected and received state, and two callbacks. onViewAttached turns the used flag into
 * the used and disabled state and picks the status icon. CouponsToggleClickListener and
 * CouponsUseClickListener read the package-visible flags and callbacks, so taps go back to the
 * code that built this view model. The type value changes the rules in both isAvailable and the
 * use listener.
 */
package com.rensavio.android.viewmodel.item;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.binding.ItemCouponsCommonBinding;
import com.rensavio.android.entity.CouponsEntity;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.AdapterInterface;
import io.galvafen.utils.util.Strings;

import rx.functions.Action2;
import rx.functions.Action3;

@SuppressWarnings("unused")
public class CouponsViewModel extends BaseViewModel<AdapterInterface<ItemCouponsCommonBinding>> {
    /**
     * Called with the coupon id and this view model when the use button is tapped; while null, the
     * tap does nothing.
     */
    Action2<String, CouponsViewModel> useAction;
    /**
     * Called with the new selected state, the coupon and this view model after each toggle; while
     * null, the toggle does not happen.
     */
    Action3<Boolean, CouponsEntity, CouponsViewModel> toggleAction;
    ObservableBoolean useful = new ObservableBoolean(true);
    ObservableBoolean received = new ObservableBoolean(false);
    /**
     * Set only in onViewAttached from usedFlag, so it reads false until the view attaches.
     */
    ObservableBoolean used = new ObservableBoolean(false);
    ObservableBoolean enabled = new ObservableBoolean(true);
    ObservableBoolean selected = new ObservableBoolean(false);
    private ObservableBoolean disabled = new ObservableBoolean(false);
    private ObservableField<String> title = new ObservableField<>();
    ObservableField<String> id = new ObservableField<>();
    private ObservableField<String> description = new ObservableField<>();
    private ObservableField<String> validityDate = new ObservableField<>();
    private ObservableField<String> value = new ObservableField<>();
    private ObservableField<Drawable> icon = new ObservableField<>();
    /**
     * Compared with "1" on attach; any other value, including the default "0", means not used.
     */
    private String usedFlag = "0";
    int type;
    CouponsEntity coupon;

    public CouponsViewModel(int type, CouponsEntity coupon) {
        this.type = type;
        this.coupon = coupon;
        this.received.set(coupon.isReceived());
        this.useful.set(Strings.isEquals(coupon.getStatus(), "useful"));
        this.title.set(coupon.getTitle());
        this.id.set(coupon.getId());
        this.description.set(coupon.getDescription());
        this.validityDate.set(coupon.getCouponsValidityDate());
        this.value.set(coupon.getValue());
    }

    public ObservableBoolean getDisabled() {
        return disabled;
    }

    /**
     * Only affects the used state at the next onViewAttached, because used is derived there.
     */
    public CouponsViewModel setUsedFlag(String usedFlag) {
        this.usedFlag = usedFlag;
        return this;
    }

    public CouponsViewModel setUseAction(Action2<String, CouponsViewModel> useAction) {
        this.useAction = useAction;
        return this;
    }

    public CouponsViewModel setToggleAction(Action3<Boolean, CouponsEntity, CouponsViewModel> toggleAction) {
        this.toggleAction = toggleAction;
        return this;
    }

    public CouponsViewModel setEnabled(boolean enabled) {
        this.enabled.set(enabled);
        return this;
    }

    public ObservableBoolean getUseful() {
        return useful;
    }

    public CouponsViewModel setSelected(boolean selected) {
        this.selected.set(selected);
        return this;
    }

    public ObservableField<String> getTitle() {
        return title;
    }

    public CouponsViewModel setReceived(boolean received) {
        this.received.set(received);
        return this;
    }

    public ObservableField<String> getDescription() {
        return description;
    }

    public ObservableField<String> getValidityDate() {
        return validityDate;
    }

    public ObservableField<String> getValue() {
        return value;
    }

    public ObservableBoolean getReceived() {
        return received;
    }

    public ObservableBoolean getSelected() {
        return selected;
    }

    public ObservableField<Drawable> getIcon() {
        return icon;
    }

    /**
     * Returns true only when the coupon is enabled, not used and useful. Types 2 and 3 are then
     * available, since useful is already true at that point. Any other type also needs the coupon
     * not yet received. Example: a type 1 coupon that is enabled, unused, useful and received
     * gives false; the same coupon as type 2 gives true.
     */
    public boolean isAvailable() {
        boolean available = false;
        if (enabled.get() && !used.get() && useful.get()) {
            if (this.type == 2) {
                available = useful.get();
            } else if (this.type == 3) {
                available = useful.get();
            } else {
                if (!received.get()) {
                    available = true;
                }
            }
        }
        return available;
    }

    public boolean isTypeOne() {
        return this.type == 1;
    }

    public View.OnClickListener getToggleListener() {
        return new CouponsToggleClickListener(this);
    }

    public View.OnClickListener getUseClickListener() {
        return new CouponsUseClickListener(this);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_coupons_common;
    }


    @Override
    public void onViewAttached(View view) {
        // used is true only when usedFlag is "1"; disabled then covers both used coupons and
        // coupons that are not useful.
        used.set(Strings.isEquals(usedFlag, "1"));
        disabled.set(used.get() || !useful.get());
        // Any coupon not marked as used gets the overdue icon.
        icon.set(used.get() ? getDrawables(R.drawable.ic_use) : getDrawables(R.drawable.ic_overdue));
    }
}
