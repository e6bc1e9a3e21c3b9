/*
 * Drives the in-app update flow. checkVersion fetches the newest release, and VersionCheckAction
 * compares it with the installed version code through isNewerVersion; if it is newer,
 * showUpdateDialog opens a dialog whose button calls startUpdate. startUpdate checks both storage
 * permissions and requests them if either is missing. downloadApk then either installs an APK
 * already at getApkPath or downloads one there with a pausable progress dialog. The APK path
 * depends only on the package name and version name, so a finished download is reused on the next
 * attempt.
 */
package com.rensavio.android.util;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.content.ContextCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.rensavio.android.R;
import com.rensavio.android.api2.SettingsService;
import com.rensavio.android.entity.NewestEntity;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.tbruyelle.rxpermissions.RxPermissions;

import io.galvafen.library.Config;
import io.galvafen.library.rx.RxActions;
import io.galvafen.library.rx.RxVMLifecycle;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.utils.common.LoadingHelper;
import io.galvafen.utils.util.Files;
import io.galvafen.utils.util.Regs;
import io.galvafen.utils.util.Strings;
import io.galvafen.utils.util.Systems;

import java.io.File;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Actions;
import rx.schedulers.Schedulers;

public class DownloadUtils {

    //region createPauseCallback
    public static MaterialDialog.SingleButtonCallback createPauseCallback(BaseDownloadTask downloadTask) {
        return new PauseDownloadAction(downloadTask);
    }

    //endregion
    public static BaseDownloadTask createDownloadTask(Context context, String url, String versionName) {
        // The task writes to getApkPath for this version, the same path downloadApk checks before
        // starting a download.
        return FileDownloader.getImpl().create(url).setPath(getApkPath(context, versionName));
    }

    public static FileDownloadSampleListener createDownloadListener(BaseViewModel viewModel) {
        return new DownloadListener(viewModel);
    }

    public static Action1<NewestEntity> createVersionCheckAction(BaseViewModel viewModel,boolean isShowToast) {
        return new VersionCheckAction(viewModel,isShowToast);
    }

    public static void installApk(Context context, String filePath) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(Uri.parse("file://" + filePath),
                "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    public static void showUpdateDialog(BaseViewModel viewModel,NewestEntity newestEntity) {
        DialogUtil.showUpdateDialog(viewModel.getView().getContext(),newestEntity.getDescription(), new UpdateDialogClickAction(viewModel,newestEntity));
    }

    public static void downloadApk(BaseViewModel viewModel,String url,String versionName) {
        String apkPath = getApkPath(viewModel.getView().getContext(), versionName);
        // If an APK for this version name is already at the path, it is installed without
        // downloading again.
        if (Files.checkFileExists(apkPath)) {
            installApk(viewModel.getView().getContext(), apkPath);
        } else {
            BaseDownloadTask downloadTask = createDownloadTask(viewModel.getView().getContext(), url, versionName);
            // The progress dialog is shown before the download starts, and its button pauses this
            // same task.
            LoadingHelper.showMaterProgressLoading(viewModel.getView().getContext(), viewModel.getStrings(R.string.download_ing), createPauseCallback(downloadTask));
            // The listener is attached before start so no download event is missed.
            downloadTask.setListener(createDownloadListener(viewModel));
            downloadTask.start();
        }
    }

    public static void checkVersion(BaseViewModel viewModel,boolean shouldShowLoading,boolean shouldShowToast) {
        // Returns without making a request when the view model is null or detached.
        if(viewModel ==null || !viewModel.isAttach()) return;
        Context context = viewModel.getRootView().getContext();
        // Order matters here. Delay holds the result back 500 ms, and the request runs on the io
        // scheduler. The loading hook sits below subscribeOn, so it runs on the subscribing
        // thread. Results are observed on the main thread before VersionCheckAction touches the
        // UI. Errors are only printed, tagged checkVersion_.
        SettingsService.getNewestVersion("android")
                .delay(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new ConditionalLoadingAction(shouldShowLoading, context,viewModel))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(createVersionCheckAction(viewModel,shouldShowToast))
                .doOnCompleted(CommonUtils.createNoopAction())
                .compose(RxVMLifecycle.bindViewModel(viewModel))
                .subscribe(Actions.empty(), RxActions.printVariable("checkVersion_"));
    }

    public static boolean isNewerVersion(Context ctx, NewestEntity entity) {
        // Every condition must hold: the entity and its version code are non-null, the version
        // code is strictly greater than the installed one, and the download link is non-empty and
        // passes the URL check. Example: installed 12 and server 13 with a valid link gives true;
        // server 12 gives false.
        return entity != null && entity.getVersionCode() != null && entity.getVersionCode() > Systems.getVersionCode(ctx) && !Strings.isEmpty(entity.getDownloadLink()) && Regs.isUrl(entity.getDownloadLink());
    }

    public static String getApkPath(Context context, String versionName) {
        // Wrapping the name in File and taking getName keeps only the text after the last
        // separator, so a version name that contains one shortens the name. Example: package
        // com.example.app with version 2.1 gives com.example.app2.1.apk inside the data directory.
        String fileName = new File(Systems.getPackageInfo(context).packageName + versionName + ".apk").getName();
        return  Config.getDataPath().getPath() + File.separator + fileName;
    }

    public static void startUpdate(BaseViewModel viewModel,NewestEntity newestEntity) {
        // Both read and write storage permission must be granted; if either is missing, the
        // request path runs instead of the download.
        if (ContextCompat.checkSelfPermission(viewModel.getView().getContext(), Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(viewModel.getView().getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            downloadApk(viewModel,newestEntity.getDownloadLink(),newestEntity.getVersionName());
        } else {
            requestStoragePermission(viewModel,newestEntity);
        }
    }

    public static void requestStoragePermission(BaseViewModel viewModel,NewestEntity newestEntity) {
        // Requests both permissions in one call and hands the outcome, together with the release
        // to install, to DownloadPermissionAction.
        RxPermissions.getInstance(viewModel.getView().getContext())
                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new DownloadPermissionAction(viewModel,newestEntity));
    }
}
