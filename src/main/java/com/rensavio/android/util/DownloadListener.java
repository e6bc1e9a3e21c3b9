/*
 * Drives the download progress dialog and the APK install for a FileDownloader task. progress
 * updates the dialog with a percentage and a pause callback; error hides it and shows a snackbar;
 * completed hides it and installs the file if it exists. In progress and error, dialog work
 * happens only while the view model is attached.
 */
package com.rensavio.android.util;

import com.rensavio.android.R;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadSampleListener;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.utils.common.LoadingHelper;
import io.galvafen.utils.common.UIHelper;
import io.galvafen.utils.util.Files;

/**
 * Description: 下载事件监听
 */

final class DownloadListener extends FileDownloadSampleListener {
    final BaseViewModel viewModel;

    DownloadListener(BaseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected void completed(BaseDownloadTask task) {
        super.completed(task);
        //隐藏进度框
        if (viewModel.isAttach()) {
            LoadingHelper.hideProgressMaterLoading();
        }
        // Installation is attempted only when a file exists at the task's target path.
        LoadingHelper.hideProgressMaterLoading();
        //下载完成，判断 文件是否存在
        if (Files.checkFileExists(task.getTargetFilePath())) {
            //安装apk
            DownloadUtils.installApk(viewModel.getView().getContext(), task.getTargetFilePath());
        }
    }

    @Override
    protected void error(BaseDownloadTask task, Throwable throwable) {
        super.error(task, throwable);
        if (viewModel.isAttach()) {
            LoadingHelper.hideProgressMaterLoading();
            UIHelper.snackBar(viewModel.getRootView(), viewModel.getStrings(R.string.download_error));
        }
    }

    @Override
    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        super.progress(task, soFarBytes, totalBytes);
        // The division is done in double before scaling, so integer division cannot drop it to 0.
        // For example, 512 of 2048 bytes gives 25.0, and the int cast truncates 1023 of 1024
        // (99.9) to 99.
        double percent = (double) soFarBytes / totalBytes * 100;
        if (viewModel.isAttach()) {
            //进度框
            LoadingHelper.upDateMaterProgress(viewModel.getView().getContext(), viewModel.getStrings(R.string.download_ing), (int) percent, DownloadUtils.createPauseCallback(task));
        }
    }

}
