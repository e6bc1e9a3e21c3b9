package com.rensavio.android.viewmodel.reuse;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.rensavio.android.R;
import com.rensavio.android.api2.OrderService;
import com.rensavio.android.binding.CancelReasonBinding;

import io.galvafen.library.Config;
import io.galvafen.library.rx.RxActions;
import io.galvafen.library.rx.RxVMLifecycle;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.DialogInterface;
import io.galvafen.utils.util.Strings;
import io.galvafen.utils.util.gson.Gsons;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * cancel reason
 */
public class CancelReasonViewModel extends BaseViewModel<DialogInterface<CancelReasonBinding>> {

    /**
     * Reasons shown in order; they are filled from the cached config JSON or from
     * CancelReasonAction.
     */
    List<String> reasons = new ArrayList<>();
    /**
     * True until the first button is added. It is used to skip the divider before the first option
     * and to check that option.
     */
    private boolean first = true;
    private Action1<String> callback;


    public CancelReasonViewModel(Action1<String> action) {
        this.callback = action;
    }

    /**
     * 选中的原因
     */
    private String reasonAt(int position) {
        // Maps a checked RadioButton id to a 1-based index. It relies on the dynamically created
        // buttons getting ids that follow the list order, and it fails when the id is 0 or below.
        return position <= reasons.size() ? reasons.get(position - 1) : "";
    }

    /**
     * 添加选项按钮
     */
    void addReasonButton(String title) {
        //add divider
        if (!first) {
            View divider = new View(getContext());
            divider.setBackgroundResource(R.color.e1e1e1);
            // Dividers are separate children 2 px high, placed between options only.
            getView().getBinding().rgReasons.addView(divider, ViewGroup.LayoutParams.MATCH_PARENT, 2);
        }
        RadioButton radioButton = new RadioButton(getContext());
        radioButton.setButtonDrawable(R.drawable.selector_agent_check);
        radioButton.setPadding(getDimensionPixelOffsets(R.dimen.dp_10), 0, 0, 0);
        radioButton.setText(title);
        radioButton.setTextColor(getColors(R.color.a333333));
        getView().getBinding().rgReasons.addView(radioButton, ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelOffset(R.dimen.dp_55));
        if (first) {
            first = false;
            // Pre-selecting the first option means confirm normally has a checked id.
            getView().getBinding().rgReasons.check(radioButton.getId());
        }
    }

    /**
     * 显示选项
     */
    void showReasons(List<String> reasons) {
        // Buttons are added on the main thread, one per emitted reason, in list order.
        Observable.from(reasons).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new StringAction(this), RxActions.printThrowable("_handleReason"));
    }

    /**
     * 获取取消原因
     */
    private void loadReasons() {
        // A non-empty cached "cancel_reason" JSON skips the network call completely.
        if (Strings.isNotEmpty(Config.getString("cancel_reason"))) {
            reasons = Gsons.fromJson(Config.getString("cancel_reason"), new StringListTypeToken(this).getType());
            showReasons(reasons);
        } else {
            // The network path stays bound to the view model's lifecycle. It runs without
            // observeOn here, so main-thread delivery is up to CancelReasonAction.
            OrderService.getCancelReasons()
                    .compose(RxVMLifecycle.bindViewModel(this))
                    .subscribeOn(Schedulers.newThread())
                    .subscribe(new CancelReasonAction(this), RxActions.printThrowable("_getCancelReason"));
        }

    }


    //============================================================= handle listener start ===========================================================
    public View.OnClickListener getClickListener() {
        return new DismissClickListener(this);
    }
//============================================================= handle listener end ===========================================================

    public void onConfirm(View view) {
        if (callback != null) {
            // Passes the reason mapped from the checked button id; the dialog is dismissed only
            // when a callback is present.
            callback.call(reasonAt(getView().getBinding().rgReasons.getCheckedRadioButtonId()));
            getView().getDialog().dismiss();
        }
    }


    @Override
    public int getItemLayoutId() {
        return R.layout.dialog_cancel_reason;
    }

    @Override
    public void onViewAttached(View view) {
        loadReasons();
    }

}
