/*
 * Main screen. On attach, it hands any notification intent to ConsultServiceUtil and opens login
 * when the "data" extra asks for it and no user is logged in. A touch outside the focused text
 * field clears its focus and hides the keyboard, and a keyboard close is broadcast on the RxBus
 * under "close_key_board". Back goes through AppManager's double-press exit, and onNewIntent
 * replaces the stored intent so later getIntent calls see the newest one.
 */
package com.rensavio.android.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.rensavio.android.binding.ActivityHomeBinding;
import com.rensavio.android.model.UserModel;
import com.rensavio.android.util.ConsultServiceUtil;
import com.rensavio.android.view.activity.login.LoginActivity;
import com.rensavio.android.viewmodel.activity.HomeViewModel;

import io.galvafen.library.AppManager;
import io.galvafen.library.rx.bus.RxBus;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.ViewModelActivity;
import io.galvafen.utils.util.Systems;

/**
 * Description 首页
 */
public class HomeActivity extends ViewModelActivity {

    public static Intent createIntent(Context context, boolean isShowLogin) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra("data", isShowLogin);
        return intent;
    }

    /**
     * Returns true only when the view is an EditText and the touch point lies strictly outside its
     * window-space bounds. Null or non-EditText views give false. Example: a field at left 100
     * with width 200 treats x of 100 or 300 as outside.
     */
    private boolean isOutsideEditText(View current, MotionEvent event) {
        boolean result = false;

        if (current != null && current instanceof EditText) {
            int[] location = new int[]{0, 0};
            current.getLocationInWindow(location);

            int left = location[0];
            int top = location[1];
            int buttom = top + current.getHeight();
            int right = left + current.getWidth();

            result = !((event.getX() > left) && (event.getX() < right)
                    && (event.getY() > top) && (event.getY() < buttom));
        }

        return result;
    }

    public HomeViewModel buildViewModel() {
        return new HomeViewModel();
    }

    public void bindViewModel(HomeViewModel viewModel) {
        // Runs before the login check, so a notification intent is handled even when login is then
        // shown.
        ConsultServiceUtil.handleNotifyIntent(HomeActivity.this);
        boolean showLogin = getIntent().getBooleanExtra("data", false);
        // Login opens only when both hold: the caller asked for it, and no user is currently
        // logged in.
        if (showLogin && !UserModel.getInstance().isLoggedIn()) {
            startActivity(LoginActivity.newIntent(getContext()));
        }


    }

    @Override
    public BaseViewModel createViewModel() {
        return buildViewModel();
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // Only the first down of a gesture is checked, so moves and lifts do not hide the keyboard
        // again.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (isOutsideEditText(view, ev)) {
                if (view instanceof EditText) {
                    ((EditText) view).clearFocus();
                }
                Systems.hideKeyboard(getActivity());
            }
        }
        // The event is always passed on, so the tapped view still receives it.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onBackPressed() {
        // Back never calls super, so leaving depends on AppManager's double-press handling on the
        // root view.
        AppManager.exitByDoublePressed(((ActivityHomeBinding) getBinding()).getRoot(), false);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        // Without setIntent, getIntent would keep returning the intent the activity was first
        // started with.
        setIntent(intent);
    }

    @Override
    public void onKeyboardClosed() {
        // Sends an empty payload tagged "close_key_board". Subscribers react to the tag, not the
        // payload.
        RxBus.getDefault().send("", "close_key_board");
    }


    /**
     * Because super is not called, view and fragment state are not kept for recreation.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // state is intentionally not saved
    }

    @Override
    public void onViewAttached(BaseViewModel model) {
        bindViewModel((HomeViewModel) model);
    }


}
