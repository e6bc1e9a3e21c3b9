/*
 * Full-screen picture viewer. createIntent stores the image list under "data" and the selected
 * index under "position", and buildViewModel reads both into PreviewPictureViewModel. Binding
 * switches the window to full screen. Back first restores the non-fullscreen flag, then posts a
 * FinishPreviewRunnable for 200 ms later, which finishes the activity with a fade.
 */
package com.rensavio.android.view.activity;

import android.content.Context;
import android.content.Intent;
import android.view.WindowManager;

import com.rensavio.android.viewmodel.activity.PreviewPictureViewModel;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.ViewModelActivity;
import io.galvafen.utils.util.Tasks;

import java.util.ArrayList;

/**
 * description 图片浏览
 */
public class PreviewPictureActivity extends ViewModelActivity {

    /**
     * 跳转
     *
     * @param data      图片集
     * @param selected 第几个图片呗选中
     */
    public static Intent createIntent(Context context, ArrayList<String> data, int selected) {
        Intent intent = new Intent(context, PreviewPictureActivity.class);
        intent.putStringArrayListExtra("data", data);
        intent.putExtra("position", selected);
        return intent;
    }

    public PreviewPictureViewModel buildViewModel() {
        ArrayList<String> data = getIntent().getStringArrayListExtra("data");
        // A missing position becomes -1, and a missing list arrives as null. The view model gets
        // both as they are.
        int selectPosition = getIntent().getIntExtra("position", -1);
        return new PreviewPictureViewModel(data, selectPosition);
    }

    public void bindViewModel(PreviewPictureViewModel viewModel) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);


    }

    @Override
    public BaseViewModel createViewModel() {
        return buildViewModel();
    }

    @Override
    public void onBackPressed() {
        // Full screen is left before the screen closes, so the status bar returns ahead of the
        // fade.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN, WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

        // super.onBackPressed is not called, so this posted runnable is what closes the screen.
        Tasks.handler().postDelayed(new FinishPreviewRunnable(this), 200L);
    }

    @Override
    public void onViewAttached(BaseViewModel model) {
        bindViewModel((PreviewPictureViewModel) model);
    }
}
