/*
 * One selectable row in an agent search result list. It shows the agent's name, falling back to
 * the hint_un_set_name string when the name is empty, and a check box whose visibility can be
 * switched off. toggleSelected flips the selected property and reports the row's adapter position
 * to the click callback.
 */
package com.rensavio.android.viewmodel.item;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.binding.ItemSearchAgentResultBinding;
import com.rensavio.android.entity.UserEntity;

import io.galvafen.library.rx.RxProperty;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.AdapterInterface;
import io.galvafen.utils.util.Strings;

import rx.functions.Action1;

public class SearchAgentResultViewModel extends BaseViewModel<AdapterInterface<ItemSearchAgentResultBinding>> {
    /**
     * Public reactive selection state. It starts false, and only toggleSelected changes it in this
     * class.
     */
    public RxProperty<Boolean> selected = new RxProperty<>(false);
    private ObservableField<String> agentName = new ObservableField<>();
    private ObservableBoolean checkVisible = new ObservableBoolean(true);
    private UserEntity user;
    private Action1<Integer> onItemClick;

    public SearchAgentResultViewModel(UserEntity user, Action1<Integer> onItemClick) {
        this.user = user;
        this.onItemClick = onItemClick;
    }

    /**
     * 是否显示复选框
     * @return
     */
    public ObservableBoolean getCheckVisible() {
        return checkVisible;
    }

    public SearchAgentResultViewModel setCheckVisible(boolean visible) {
        this.checkVisible.set(visible);
        return this;
    }

    public ObservableField<String> getAgentName() {
        return agentName;
    }

    public UserEntity getUser() {
        return user;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_search_agent_result;
    }

    @Override
    public void onViewAttached(View view) {
        // The name is read on each attach, so the label reflects the user entity's value at that
        // time rather than at construction.
        agentName.set(Strings.isEmpty(user.getAgentName())?getStrings(R.string.hint_un_set_name):user.getAgentName());
    }

    public void toggleSelected() {
        selected.setValue(!selected.getValue());
        if (onItemClick != null) {
            // Reports the holder's adapter position at click time rather than a stored index,
            // which requires an attached view.
            onItemClick.call(getView().getViewHolder().getAdapterPosition());
        }
    }
}
