/*
 * Activity shell for MyQrCodeViewModel that forwards two framework callbacks to the model:
 * activity results, and new intents that arrive while this activity is reused. In each case the
 * base-class handling runs first, and then the model gets the same arguments.
 */
package com.rensavio.android.view.activity.mine;

import android.content.Context;
import android.content.Intent;

import com.rensavio.android.viewmodel.activity.mine.MyQrCodeViewModel;

import io.galvafen.library.viewmodel.ViewModelActivity;

/**
 * Description: 二维码
 */
public class MyQrCodeActivity extends ViewModelActivity<MyQrCodeViewModel> {

    public static Intent createIntent(Context context) {
        return new Intent(context, MyQrCodeActivity.class);
    }

    @Override
    public MyQrCodeViewModel createViewModel() {
        return new MyQrCodeViewModel();
    }


    @Override
    public void onViewAttached(MyQrCodeViewModel myQrCodeViewModel) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getViewModel().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Android does not replace getIntent() when a new intent arrives unless setIntent is
        // called, so the new data reaches the model only through this argument.
        getViewModel().onNewIntent(intent);
    }
}
