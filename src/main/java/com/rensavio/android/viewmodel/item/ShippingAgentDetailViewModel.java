/*
 * Detail row holding a title and subtitle in observable fields, plus a visibility flag that starts
 * true and is set through a chainable setter; nothing is set up on attach.
 */
package com.rensavio.android.viewmodel.item;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.binding.ItemShippingAgentDetailBinding;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.ViewInterface;

public class ShippingAgentDetailViewModel extends BaseViewModel<ViewInterface<ItemShippingAgentDetailBinding>> {
    private ObservableField<String> title = new ObservableField<>();
    private ObservableField<String> subtitle = new ObservableField<>();
    private ObservableBoolean visible = new ObservableBoolean(true);

    public ShippingAgentDetailViewModel(String title, String subtitle) {
        this.title.set(title);
        this.subtitle.set(subtitle);
    }

    public ObservableField<String> getTitle() {
        return title;
    }

    /**
     * Returns this, so visibility can be set in the same expression that creates the row.
     */
    public ShippingAgentDetailViewModel setVisible(boolean visible) {
        this.visible.set(visible);
        return this;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_shipping_agent_detail;
    }

    public ObservableField<String> getSubtitle() {
        return subtitle;
    }

    @Override
    public void onViewAttached(View view) {

    }
}
