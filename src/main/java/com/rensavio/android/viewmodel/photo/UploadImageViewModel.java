/*
 * One cell of an image upload grid: either the placeholder, which has a drawable and no file, or a
 * cell holding a picked file. All cells share one adapter. Tapping the placeholder opens a picker
 * sized to the free slots, maps each picked file to a new cell and inserts it at the front. A file
 * cell can remove itself and restore the placeholder. getFiles reads the files back out of an
 * adapter.
 */
package com.rensavio.android.viewmodel.photo;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.rensavio.android.AppContext;
import com.rensavio.android.R;
import com.rensavio.android.binding.UploadImageBinding;
import com.rensavio.android.util.PhotoPickerDialog;

import io.galvafen.library.rx.RxActions;
import io.galvafen.library.rx.RxVMLifecycle;
import io.galvafen.library.ui.adapter.v7.ViewModelAdapter;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.ViewInterface;
import io.galvafen.utils.util.Collections;
import io.galvafen.utils.util.Systems;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class UploadImageViewModel extends BaseViewModel<ViewInterface<UploadImageBinding>> {
    /**
     * Adapter shared by every cell of one upload grid; new cells are inserted into it and removed
     * from it.
     */
    ViewModelAdapter adapter;
    /**
     * Set only on the placeholder through create. Cells made by createFromFile keep 0, and only
     * the placeholder uses this value, to size picks and trim the grid.
     */
    int maxCount;
    /**
     * For a file cell, the placeholder cell that created it; removeSelf re-adds it when it is
     * missing.
     */
    private UploadImageViewModel placeholder;
    private File file;
    private Drawable drawable;

    /**
     * Builds the placeholder cell, with no file, the given drawable and the image limit.
     */
    public static UploadImageViewModel create(ViewModelAdapter adapter, int maxCount, int placeholder) {
        return new UploadImageViewModel()
                .setAdapter(adapter).setMaxCount(maxCount).setDrawableRes(placeholder);
    }

    static UploadImageViewModel createFromFile(ViewModelAdapter adapter, File file, UploadImageViewModel placeholder) {
        return new UploadImageViewModel().setAdapter(adapter).setFile(file).setPlaceholder(placeholder);
    }

    /**
     * 获取缓存文件列表
     */
    public static List<File> getFiles(ViewModelAdapter adapter) {
        // The Observable has no scheduler, so it runs synchronously and files is complete when
        // returned. Empty adapter data gives an empty list.
        List<File> files = new ArrayList<>();
        if (!Collections.isEmpty(adapter.getData())) {
            Observable.from(adapter.getData())
                    .filter(new HasFileFilter())
                    .doOnNext(new FileCollectAction(files))
                    .doOnError(RxActions.printThrowable("_getFiles"))
                    .subscribe();
        }
        return files;
    }


    @Override
    public void onViewAttached(View view) {

    }

    public UploadImageViewModel setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public UploadImageViewModel setPlaceholder(UploadImageViewModel placeholder) {
        this.placeholder = placeholder;
        return this;
    }

    public UploadImageViewModel setAdapter(ViewModelAdapter adapter) {
        this.adapter = adapter;
        return this;
    }


    public UploadImageViewModel setFile(File file) {
        this.file = file;
        return this;
    }

    public File getFile() {
        return file;
    }

    public UploadImageViewModel setDrawableRes(int placeholder) {
        this.drawable = AppContext.getApp().getResources().getDrawable(placeholder);
        return this;
    }
    public boolean hasFile(){
        return file != null;
    }

    public String getFilePath(){
        // Returns an empty string when the cell holds no file.
        return hasFile() ? file.getAbsolutePath() : "";
    }



    /**
     * 上传图片
     */
    public void pickImage() {
        Systems.hideKeyboard(getContext());
        // File cells do nothing here; only the placeholder opens the picker.
        if (hasFile()) {
            return;
        }
        // Counts free slots with the placeholder itself counted as free. With maxCount 3 and only
        // the placeholder (size 1), the picker allows 3; with two images plus the placeholder
        // (size 3), it allows 1.
        int count = 1 + this.maxCount - adapter.size();
        // Each picked file becomes a new file cell inserted at the front by InsertItemAction. The
        // chain is bound to this view model's lifecycle, and errors are only logged.
        PhotoPickerDialog.create2(
                getContext(), count
        ).show()
                .compose(RxVMLifecycle.bindViewModel(this))
                .flatMap(new UploadFileListFlattener(this))
                .map(new UploadItemMapper(this))
                .subscribe(new InsertItemAction(this), RxActions.printThrowable(UploadImageViewModel.class.getSimpleName() + "_pickListener"));
    }

    public void removeSelf() {
        int index = adapter.indexOf(this);
        adapter.remove(index);
        adapter.notifyItemRemoved(index);
        // Example: with maxCount 3 and three images, the placeholder was trimmed away. Removing
        // one image leaves two and puts the placeholder back at the end.
        if (!adapter.contains(this.placeholder)){
            adapter.add(this.placeholder);
            adapter.notifyItemInserted(adapter.getItemCount() - 1);
        }
    }

    public Drawable getDrawable2(){
        return drawable;
    }
    @Override
    public int getItemLayoutId() {
        return R.layout.item_upload_image;
    }

}
