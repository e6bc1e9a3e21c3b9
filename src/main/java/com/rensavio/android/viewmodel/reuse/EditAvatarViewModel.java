/*
 * Shows the edit-avatar layout and turns a click into a Boolean for the listener given at
 * construction. The value is true when the clicked view is tv_camera and false for any other view
 * wired to onCameraClicked. With a null listener, clicks do nothing.
 */
package com.rensavio.android.viewmodel.reuse;

import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.binding.IncludeEditAvatarBinding;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.ViewInterface;

import rx.functions.Action1;

/**
 * 修改头像VM
 */
public class EditAvatarViewModel extends BaseViewModel<ViewInterface<IncludeEditAvatarBinding>> {
    private Action1<Boolean> listener;

    public EditAvatarViewModel(Action1<Boolean> listener) {
        this.listener = listener;
    }

    public void onCameraClicked(View v) {
        if (null != listener) {
            listener.call(v.getId() == R.id.tv_camera);
        }
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.include_edit_avatar;
    }

    @Override
    public void onViewAttached(View view) {
    }
}
