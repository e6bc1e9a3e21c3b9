/*
 * Activity shell for MyTeamViewModel; the launch intent carries no extras and the attach hook is
 * empty, so the model owns the behaviour.
 */
package com.rensavio.android.view.activity.mine;

import android.content.Context;
import android.content.Intent;

import com.rensavio.android.viewmodel.activity.mine.MyTeamViewModel;

import io.galvafen.library.viewmodel.ViewModelActivity;

/**
 * Description: 我的团队
 */
public class MyTeamActivity extends ViewModelActivity<MyTeamViewModel> {

    /**
     * Plain explicit intent, because the model takes no launch arguments.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, MyTeamActivity.class);
    }

    @Override
    public MyTeamViewModel createViewModel() {
        return new MyTeamViewModel();
    }


    @Override
    public void onViewAttached(MyTeamViewModel myTeamViewModel) {

    }
}
