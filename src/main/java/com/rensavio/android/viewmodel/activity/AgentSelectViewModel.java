/*
 * Shows one agent user's details as a list and lets the user confirm that agent. onViewAttached
 * fills the adapter with rows built from the given agent. The footer button runs
 * ConfirmAgentAction, which calls submitAgent. submitAgent fetches the user by the agent's id on
 * an IO thread and shows a loading dialog while the request runs. The result goes to
 * AgentSelectedAction on the main thread. The agent and fromSelect fields are package-visible so
 * those helper actions can read them.
 */
package com.rensavio.android.viewmodel.activity;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.rensavio.android.R;
import com.rensavio.android.entity.UserEntity;
import com.rensavio.android.api2.UserService;
import com.rensavio.android.viewmodel.item.ShippingAgentDetailViewModel;
import com.rensavio.android.viewmodel.reuse.CommonIconButtonViewModel;

import io.galvafen.library.rx.RxActions;
import io.galvafen.library.rx.RxVMLifecycle;
import io.galvafen.library.viewmodel.ViewModelHelper;
import io.galvafen.library.viewmodel.view.ActivityInterface;
import io.galvafen.binding.ActivityBinding;
import io.galvafen.recycler.IncludeHeaderViewModel;
import io.galvafen.recycler.ItemHeaderViewModel;
import io.galvafen.recycler.RecyclerRefreshViewModel;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Actions;
import rx.schedulers.Schedulers;

public class AgentSelectViewModel extends RecyclerRefreshViewModel<ActivityInterface<ActivityBinding>> {
    /**
     * Sent unchanged as the payload of "select_agent_event" once the selected user has been saved.
     */
    boolean fromSelect = false;
    /**
     * May be null; then no rows are added and the confirm button does nothing.
     */
    UserEntity agent;

    public AgentSelectViewModel(UserEntity agent, boolean fromSelect) {
        this.agent = agent;
        this.fromSelect = fromSelect;
    }

    @Override
    protected int getBackgroundRes() {
        return R.color.ebebeb;
    }

    @Override
    public void initHeader(ViewGroup group) {
        ViewModelHelper.bind(group, this, new IncludeHeaderViewModel.Builder()
                .addLeftModel(new ItemHeaderViewModel.BackHeaderViewModel((Activity) getContext()))
                .addRightModel(new ItemHeaderViewModel.TitleHeaderViewModel(getStrings(R.string.menu_shipping_agent_detail)))
                .setBackgroundRes(R.color.fd4c5b)
                .build()
        );
    }

    @Override
    public void initFooter(ViewGroup group) {
        super.initFooter(group);
        ViewModelHelper.bind(group, this, new CommonIconButtonViewModel(getStrings(R.string.menu_confirm_choose), new ConfirmAgentAction(this)));
    }

    @Override
    public void onViewAttached(View view) {
        // Pull-to-refresh is off because the rows come only from the agent passed in, not from a
        // request.
        getSwipeRefreshLayout().setEnabled(false);
        getRecyclerView().setBackgroundColor(getColors(R.color.white));
        // Runs before any rows are added, so it sees an empty adapter.
        toggleEmptyView();
        if (agent != null) {
            getAdapter().add(new ShippingAgentDetailViewModel(getStrings(R.string.menu_agent_name), agent.getAgentName()));
            getAdapter().add(new ShippingAgentDetailViewModel(getStrings(R.string.menu_real_name), agent.getRealName()));
            getAdapter().add(new ShippingAgentDetailViewModel(getStrings(R.string.menu_agent_phone), agent.getPhone()));
            // The mailing address row is built like the others but is hidden with
            // setVisible(false).
            getAdapter().add(new ShippingAgentDetailViewModel(getStrings(R.string.menu_mailing_address), agent.getMailingAddress()).setVisible(false));
            // A single notify after all four adds redraws the list once.
            getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Precondition: agent is not null. Only ConfirmAgentAction calls this, and it checks for null
     * first. The loading dialog is shown when the request is subscribed. It is hidden when the
     * request completes or fails.
     */
    final void submitAgent() {
        // doOnSubscribe sits below subscribeOn, so the dialog is shown on the calling thread.
        // doOnNext and doOnTerminate come after observeOn, so the selection handling and the
        // dialog hiding run on the main thread. The lifecycle compose ties the request to this
        // view model.
        UserService.getUser(agent.getId())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new ShowLoadingAction(this))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new AgentSelectedAction(this))
                .doOnTerminate(new HideLoadingAction(this))
                .compose(RxVMLifecycle.bindViewModel(this))
                .subscribe(Actions.empty(), RxActions.printThrowable("add_agent_error"));
    }
}
