/*
 * Activity shell for MyCollectionsViewModel that passes no launch data and does nothing on attach,
 * so the model alone drives the screen.
 */
package com.rensavio.android.view.activity.mine;

import android.content.Context;
import android.content.Intent;

import com.rensavio.android.viewmodel.activity.mine.MyCollectionsViewModel;

import io.galvafen.library.viewmodel.ViewModelActivity;

/**
 * Description: 我的收藏
 */
public class MyCollectionsActivity extends ViewModelActivity<MyCollectionsViewModel> {

    /**
     * Callers start the screen with this intent, which carries no extras.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, MyCollectionsActivity.class);
    }


    @Override
    public MyCollectionsViewModel createViewModel() {
        return new MyCollectionsViewModel();
    }


    @Override
    public void onViewAttached(MyCollectionsViewModel viewModel) {

    }

}
