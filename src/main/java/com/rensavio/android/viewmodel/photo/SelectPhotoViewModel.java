/*
 * Drives the photo selection activity. On attach it reads the allowed count from the launch
 * intent, builds the toolbar, footer and photo grid, and asks for storage permission; once
 * permission is granted, PhotoLoaderCallbacks fills the grid. In single mode a tap sets imagePath,
 * whose observer decodes the image and finishes with it. Otherwise taps maintain selectedPhotos
 * and the footer count, and confirm compresses the selection and finishes with the file list.
 * selectedPhotos, maxCount and singleMode are shared with the package-private callback classes.
 */
package com.rensavio.android.viewmodel.photo;

import android.Manifest;
import android.app.Activity;
import android.app.LoaderManager;
import android.content.Intent;
import android.database.Cursor;
import android.location.LocationManager;
import android.view.View;

import com.rensavio.android.AppContext;
import com.rensavio.android.R;
import com.rensavio.android.binding.ActivitySelectPhotoBinding;
import com.rensavio.android.util.CommonUtils;
import com.tbruyelle.rxpermissions.RxPermissions;

import io.galvafen.library.rx.RxActions;
import io.galvafen.library.rx.RxProperty;
import io.galvafen.library.ui.adapter.v7.ViewModelAdapter;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.RecyclerViewModel;
import io.galvafen.library.viewmodel.ViewModelHelper;
import io.galvafen.library.viewmodel.view.ActivityInterface;
import io.galvafen.utils.util.Tasks;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action2;
import rx.functions.Func0;
import rx.schedulers.Schedulers;

/**
 * 照片选择界面
 */

public class SelectPhotoViewModel extends BaseViewModel<ActivityInterface<ActivitySelectPhotoBinding>> {
    /**
     * Path of the photo tapped in single mode; its emissions drive decodePicture through
     * observeImagePath.
     */
    RxProperty<String> imagePath = new RxProperty<>("");
    /**
     * Photos chosen in multi mode, in selection order. Removal relies on PhotoViewModel.equals,
     * which matches by path.
     */
    List<PhotoViewModel> selectedPhotos = new ArrayList<>();
    /**
     * Upper bound on selectedPhotos. onViewAttached replaces it with the "intent_max_count" extra,
     * defaulting to 1.
     */
    int maxCount = 1;
    /**
     * Set in initFooter, which onViewAttached runs before any photo can be tapped.
     * SelectionChangeAction updates its count.
     */
    SelectPhotoFooterViewModel footerViewModel;
    LoaderManager.LoaderCallbacks<Cursor> loaderCallbacks = new PhotoLoaderCallbacks(this);
    /**
     * Both callbacks are shared by every PhotoViewModel the loader creates, so all cells consult
     * and update the same selection state.
     */
    Func0 canSelectFunc = new CanSelectMoreFunc(this);
    Action2 selectionAction = new SelectionChangeAction(this);
    /**
     * When true, tapping a photo returns it at once and the footer is hidden.
     */
    boolean singleMode;
    private RecyclerViewModel gridViewModel;

    public SelectPhotoViewModel(boolean singleMode) {
        this.singleMode = singleMode;
    }

    // Gives the confirm callback access to the private finishWithFiles
    static void returnFiles(SelectPhotoViewModel viewModel, List<File> files) {
        viewModel.finishWithFiles(files);
    }

    /**
     * Puts the files under "intent_photo_file_list" in the activity's own launch intent, which is
     * returned as the result with RESULT_OK before the activity finishes.
     */
    private void finishWithFiles(List<File> files) {
        Intent intent = getView().getActivity().getIntent();
        intent.putExtra("intent_photo_file_list", (Serializable) files);
        getView().getActivity().setResult(Activity.RESULT_OK, intent);
        getView().getActivity().finish();
    }

    /**
     * Replaces the whole grid content with the loaded photos each time the loader delivers a
     * cursor.
     */
    final void updateAdapter(List<PhotoViewModel> data) {
        getPhotoAdapter().clear();
        getPhotoAdapter().addAll(data);
        getPhotoAdapter().notifyDataSetChanged();
    }

    private Action0 createConfirmAction() {
        return new ConfirmSelectionAction(this);
    }

    private Action0 createPreviewAction() {
        return new OpenPreviewAction(this);
    }

    /**
     * Emits one list: every selected photo compressed, in selection order, or an empty list with
     * no selection. Compression runs on the io scheduler. The loading indicator appears on
     * subscribe and is hidden when the subscription ends, with unsubscribeOn putting that hide on
     * the main thread.
     */
    final Observable<List<File>> buildFileList() {
        return Observable.from(selectedPhotos).subscribeOn(Schedulers.io())
                .doOnSubscribe(new ShowLoadingAction(this))
                .map(new CompressPhotoMapper(this)).toList()
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .doOnUnsubscribe(new HideLoadingAction(this));
    }

    /**
     * Requests write storage permission after a one-second delay and handles the answer on the
     * main thread in PermissionResultAction; errors are only logged.
     */
    private void requestStoragePermission() {
        RxPermissions.getInstance(AppContext.me()).request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .delaySubscription(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PermissionResultAction(this), RxActions.printThrowable(LocationManager.class.getSimpleName() + "_initLoader"));
    }

    /**
     * Created once and cached, so the adapter that updateAdapter fills is the same one bound to
     * the recycler view.
     */
    private RecyclerViewModel getGridViewModel() {
        if (this.gridViewModel == null) {
            this.gridViewModel = RecyclerViewModel.gridLayout(getContext(), 4, 1);
        }
        return this.gridViewModel;
    }

    private ViewModelAdapter getPhotoAdapter() {
        return getGridViewModel().getAdapter();
    }

    /**
     * Drops the first value the property emits, so only later values start a decode;
     * ImagePathAction handles each of them on the main thread.
     */
    private void observeImagePath() {
        imagePath.asObservable()
                .skip(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ImagePathAction(this), RxActions.printThrowable("_observeImagePath"));
    }

    public void initToolbar() {
        io.galvafen.recycler.IncludeHeaderViewModel headerViewModel = new io.galvafen.recycler.IncludeHeaderViewModel.Builder()
                .addLeftModel(new io.galvafen.recycler.ItemHeaderViewModel.BackHeaderViewModel(getView().getActivity()))
                .addRightModel(new io.galvafen.recycler.ItemHeaderViewModel.TitleHeaderViewModel(getResources().getString(R.string.lately_photo)))
                .build();
        ViewModelHelper.bind(getView().getBinding().toolbar, this, headerViewModel);
    }

    /**
     * Shows a loading indicator at once, then decodes on the thread pool; DecodedResultAction
     * finishes the activity with the result.
     */
    public void decodePicture(final String path) {
        CommonUtils.createLoadingAction(getContext(), getStrings(R.string.hint_Loading)).call();

        Tasks.runOnThreadPool(new DecodePictureTask(this, path));
    }

    /**
     * The confirm action is set before binding, and the preview action is set on the model that
     * bind returns.
     */
    public void initFooter() {
        footerViewModel = new SelectPhotoFooterViewModel()
                .setConfirmAction(createConfirmAction());

        ((SelectPhotoFooterViewModel) ViewModelHelper.bind(getView().getBinding().footer, this, footerViewModel))
                .setPreviewAction(createPreviewAction());

        if (singleMode) {
            getView().getBinding().footer.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.activity_select_photo;
    }


    @Override
    public void onViewAttached(View view) {
        if (singleMode)
            observeImagePath();
        maxCount = getView().getActivity().getIntent().getIntExtra("intent_max_count", 1);
        initToolbar();
        initFooter();
        ViewModelHelper.bind(getView().getBinding().recyclerView, getGridViewModel());
        // Permission is requested last, after the grid is bound, because granting it starts the
        // loader that fills that grid.
        requestStoragePermission();
    }

}
