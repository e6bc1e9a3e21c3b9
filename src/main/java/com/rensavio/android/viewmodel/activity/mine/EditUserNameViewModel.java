/*
 * Shows one editable text row, prefilled with the cached nickname, and a save item in the header.
 * Save rejects empty input, then compares the trimmed text with the cached user name. An unchanged
 * name just finishes the activity. Otherwise a copy of the user with the new name is sent through
 * UserUtils.loadUserWithLoading, and the returned user replaces the cached one before the activity
 * finishes with result 333.
 */
package com.rensavio.android.viewmodel.activity.mine;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.rensavio.android.R;
import com.rensavio.android.entity.UserEntity;
import com.rensavio.android.model.UserModel;
import com.rensavio.android.util.UserUtils;
import com.rensavio.android.viewmodel.item.EditUserInfoViewModel;

import io.galvafen.library.rx.RxProperty;
import io.galvafen.library.viewmodel.ViewModelHelper;
import io.galvafen.recycler.IncludeHeaderViewModel;
import io.galvafen.recycler.ItemHeaderViewModel;
import io.galvafen.recycler.RecyclerRefreshViewModel;
import io.galvafen.utils.common.UIHelper;
import io.galvafen.utils.util.Strings;
import io.galvafen.utils.util.Systems;
import io.galvafen.utils.util.gson.Gsons;

import rx.functions.Action1;

public class EditUserNameViewModel extends RecyclerRefreshViewModel {

    /**
     * Holds the input row's text; initView seeds it and saveUserInfoChange reads it.
     */
    private RxProperty<String> inputValue = new RxProperty<>("");

    /**
     * Builds the clickable save title; initHeader places it in the header's center slot, with the
     * screen title on the right.
     */
    private ItemHeaderViewModel getHeaderRightVModel() {
        return new ItemHeaderViewModel()
                .setMarginRes(R.dimen.dp_10)
                .setTitle(getStrings(R.string.save))
                .setTextSizeRes(R.dimen.font_15)
                .setColorRes(R.color.white)
                .setClickAction(saveAction());
    }

    private void initView() {
        // Seeded from the nickname property, while saveUserInfoChange compares against the
        // entity's user name.
        inputValue.setValue(UserModel.getInstance().getNickname().getValue());
        getLoadingView().setVisibility(View.GONE);
        getSwipeRefreshLayout().setEnabled(false);
        getAdapter().add(new EditUserInfoViewModel()
                .setTextProperty(inputValue)
                .setText(getStrings(R.string.edit_user_name_hint)));
        getAdapter().notifyDataSetChanged();

    }

    final boolean isInputUnavailable() {
        // Only an empty value fails here, and the hint text doubles as the error message.
        if (Strings.isEmpty(inputValue.getValue())) {
            toastError(getStrings(R.string.edit_user_name_hint));
            return true;
        }
        return false;
    }

    private Action1<View> saveAction() {
        return new Action1<View>() {
            @Override
            public void call(View view) {
                if (!isInputUnavailable())
                    saveUserInfoChange();
            }
        };
    }

    final void saveUserInfoChange() {
        // Serializing the cached user and parsing it back with Gson produces a new UserEntity
        // instance built from its fields.
        UserEntity entity = Gsons.fromJson(Gsons.toJson(UserModel.getInstance().getUser()), UserEntity.class);
        String name = inputValue.getValue().trim();
        // When the trimmed name equals the stored one, no request is sent and the activity closes
        // without setting a result.
        if (Strings.isEquals(name, entity.getUserName())) {
            ((Activity) getContext()).finish();
        } else {
            // The name goes on a copy, so the cached user changes only with what the server saves.
            entity.setUserName(name);
            UserUtils.loadUserWithLoading(getContext(), entity, this, new Action1<UserEntity>() {
                @Override
                public void call(UserEntity userEntity) {
                    // Only the entity the call returns is cached; then the keyboard is hidden and
                    // the activity closes with result 333.
                    UserModel.getInstance().saveUser(userEntity);
                    Systems.hideKeyboard(getContext());
                    ((Activity) getContext()).setResult(333);
                    ((Activity) getContext()).finish();
                }
            });
        }
    }

    private void toastError(String title) {
        UIHelper.snackBar(getRootView(), title);
    }

    @Override
    protected int getBackgroundRes() {
        return R.color.ebebeb;
    }

    @Override
    public void initHeader(ViewGroup header) {
        ViewModelHelper.bind(header, this, new IncludeHeaderViewModel.Builder()
                .setBackgroundRes(R.color.fd4c5b)
                .addLeftModel(new ItemHeaderViewModel.BackHeaderViewModel((Activity) getContext()))
                .addRightModel(new ItemHeaderViewModel.TitleHeaderViewModel(getStrings(R.string.edit_user_name)))
                .addCenterModel(getHeaderRightVModel())
                .build());
    }

    @Override
    public void onViewAttached(View view) {
        initView();
    }

}
