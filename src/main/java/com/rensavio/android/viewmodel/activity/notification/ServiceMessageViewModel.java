/*
 * Screen view model that hosts the customer-service fragment from the Unicorn library. On attach
 * it updates user info through ConsultServiceUtil, binds a header whose back button runs
 * ServiceBackClickAction, and puts into the fly_content container a service fragment built from
 * the ConsultSource given to the constructor. The fragment is handed the binding's entranceLayout,
 * so the view binding has to exist when the view attaches.
 */
package com.rensavio.android.viewmodel.activity.notification;

import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.binding.ActivityServiceMessageModelBinding;
import com.rensavio.android.util.ConsultServiceUtil;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.ui.fragment.ServiceMessageFragment;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.ViewModelHelper;
import io.galvafen.library.viewmodel.view.ActivityInterface;
import io.galvafen.recycler.IncludeHeaderViewModel;
import io.galvafen.recycler.ItemHeaderViewModel;

public class ServiceMessageViewModel extends BaseViewModel<ActivityInterface<ActivityServiceMessageModelBinding>> {

    /**
     * Passed unchanged to the service fragment on every attach.
     */
    private ConsultSource consultSource;

    public ServiceMessageViewModel(ConsultSource consultSource) {
        this.consultSource = consultSource;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.activity_service_message_model;
    }

    @Override
    public void onViewAttached(View view) {

        ConsultServiceUtil.updateUserInfo();
        bindToolbar();
        attachServiceFragment();
    }

    private void attachServiceFragment() {
        ServiceMessageFragment serviceMessageFragment = Unicorn.newServiceFragment("", consultSource, getView().getBinding().entranceLayout);
        // getContext must be an AppCompatActivity here; any other context fails the cast with
        // ClassCastException.
        FragmentManager fragmentManager = ((AppCompatActivity) getContext()).getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace removes any fragment already in fly_content, so a repeated attach leaves one
        // service fragment rather than stacking them.
        transaction.replace(R.id.fly_content, serviceMessageFragment);
        try {
            // commitAllowingStateLoss lets the transaction go through even after the activity has
            // saved its state, where commit would throw; the fragment change may then be missing
            // from the restored state.
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
        }
    }

    public void bindToolbar() {
        IncludeHeaderViewModel vm = new IncludeHeaderViewModel.Builder()
                .setBackgroundRes(R.color.colorPrimary)
                .addLeftModel(new ItemHeaderViewModel.BackHeaderViewModel(((Activity) getContext())).setClickAction(new ServiceBackClickAction(this)))
                .addRightModel(new ItemHeaderViewModel.TitleHeaderViewModel(getStrings(R.string.system_rensavio)))
                .build();
        // The back model carries its own click action, so pressing back hides the keyboard before
        // the activity finishes.
        ViewModelHelper.bind(getView().getBinding().includeHeader, this, vm);
    }
}
