/*
 * Bottom-sheet picker that offers take photo, album and cancel options, and exposes the result as
 * an Observable of file lists. show builds the dialog and returns a serialized subject. Each
 * option action is built with a reference to this picker, and cancelling the dialog completes the
 * subject. The context is held weakly, so getContext can return null once that context is
 * collected. compressToSize is a standalone helper that re-encodes an oversized image as JPEG at
 * falling quality until it fits.
 */
package com.rensavio.android.util;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;

import com.rensavio.android.AppContext;
import com.rensavio.android.R;
import com.rensavio.android.viewmodel.photo.PhotoChoseViewModel;
import com.rensavio.android.viewmodel.reuse.DividerViewModel;

import io.galvafen.library.ui.dialog.BottomRecyclerDialog;
import io.galvafen.utils.util.Photos;
import io.galvafen.utils.util.Systems;
import io.galvafen.utils.util.log.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.UUID;

import rx.Observable;
import rx.functions.Action0;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;

/**
 * 选择图片弹出框
 */
public class PhotoPickerDialog implements DialogInterface.OnCancelListener {
    /**
     * Held weakly so the picker does not keep the context alive; the dialog methods need the
     * context to still exist.
     */
    private WeakReference<Context> contextRef;
    private BottomRecyclerDialog dialog;
    int count;

    /**
     * Serialized so that emissions from different threads reach observers one at a time. A
     * PublishSubject delivers only to observers that were subscribed before an event, so callers
     * should subscribe to the result of show right away.
     */
    SerializedSubject<List<File>, List<File>> resultSubject;

    private PhotoPickerDialog(Context context, int count) {
        this.count = count;
        this.contextRef = new WeakReference<Context>(context);
        this.resultSubject = PublishSubject.<List<File>>create().toSerialized();
    }

    /**
     * 生成PhotoPickerDialog
     *
     * @param context
     * @param count
     * @return
     */
    public static PhotoPickerDialog create2(Context context, int count) {
        return new PhotoPickerDialog(context, count);
    }

    /**
     * 压缩图片
     *
     * @param file 要压缩的图片文件
     * @param maxKByteSize 要压缩到的大小，单位KB
     * @param directory 压缩图片保存到的目录
     * @return  压缩后的图片文件
     */
    public static File compressToSize(File file, long maxKByteSize, String directory) {
        // Sizes are compared in whole kilobytes using integer division, so a 1500-byte file counts
        // as 1 KB.
        long realKSize = file.length() / 1024;

        // A file already within the limit is returned unchanged, without being decoded.
        if (realKSize > maxKByteSize) {
            // 获得原图片
            int screenWidth = Systems.getScreenWidth(AppContext.me()) / 2;
            int screenHeight = Systems.getScreenHeight(AppContext.me()) / 2;
            Bitmap orgBitmap = Photos.getRegularBitmap(file.getAbsolutePath(), screenWidth, screenHeight);
            File saveFile = file;
            try {
                int quality = 100;
                // The output goes in the given directory under a random UUID with its hyphens
                // removed, so each call writes a new file and never overwrites the source.
                saveFile = new File(directory + File.separator + UUID.randomUUID().toString().replace("-",""));
                // Each pass rewrites the same output file at a quality 10 points lower: first 90,
                // then 80, and so on. The loop stops when the file fits or quality reaches 0, so
                // at most ten passes run, and the final file may still exceed the limit.
                while (realKSize > maxKByteSize && quality > 0) {
                    FileOutputStream out = new FileOutputStream(saveFile);
                    quality = quality - 10;
                    orgBitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);    // quality为压缩比例
                    realKSize = saveFile.length()/1024;
                    out.flush();
                    out.close();
                }
            } catch (IOException e) {
                Logger.e("compressPhotoToSize: fail");
                e.printStackTrace();
            } finally {
                // The decoded bitmap is recycled whether compression succeeded or failed, so that
                // its pixel memory is freed promptly.
                if (orgBitmap != null && !orgBitmap.isRecycled())
                    orgBitmap.recycle();
            }
            file = saveFile;
        }
        return file;
    }

    /**
     * 包装 action
     *
     * @param action
     * @return
     */
    private Action0 wrapAction(final Action0 action) {
        // Pairs the given action with this picker in a ChainedCompletionAction; cancelAction
        // passes a null action here.
        return new ChainedCompletionAction(this, action);
    }

    private void showDialog() {
        // A new dialog is built on every show, and it replaces the reference that dismissDialog
        // uses.
        dialog = new BottomRecyclerDialog(getContext());
        // Options are added in display order: take photo, divider, album, divider, cancel. The
        // notifyDataSetChanged call afterwards makes the adapter render them.
        dialog.getAdapter().add(new PhotoChoseViewModel(getContext().getString(R.string.take_photo), takePhotoAction())
                .setColorRes(R.color.fa4141));
        dialog.getAdapter().add(new DividerViewModel().setDividerSize(2).setOrientation(R.color.ebebeb));
        dialog.getAdapter().add(new PhotoChoseViewModel(getContext().getString(R.string.album), albumAction())
                .setColorRes(R.color.a157ee9));
        dialog.getAdapter().add(new DividerViewModel().setDividerSize(2).setOrientation(R.color.ebebeb));
        dialog.getAdapter().add(new PhotoChoseViewModel(getContext().getString(R.string.cancel), cancelAction())
                .setColorRes(R.color.a157ee9));
        dialog.getAdapter().notifyDataSetChanged();
        // With this picker registered as the cancel listener, cancelling the dialog completes the
        // result subject.
        dialog.setOnCancelListener(this);
        dialog.show();
    }

    /**
     * 拍照选项的点击动作
     *
     * @return
     */
    private Action0 takePhotoAction() {
        return new PickImagesAction(this);
    }

    private Action0 albumAction() {
        return new SelectPhotoAction(this);
    }

    private Action0 cancelAction() {
        return wrapAction(null);
    }

    /**
     * Does nothing if show has not yet built a dialog.
     */
    final void dismissDialog() {
        if (null != dialog) {
            dialog.dismiss();
        }
    }

    /**
     * May return null once the weakly held context has been garbage collected.
     */
    final Context getContext() {
        return this.contextRef.get();
    }

    /**
     * 显示对话框
     */
    public Observable<List<File>> show() {
        // The dialog is shown before the subject is returned. Events come only from later user
        // input, so a caller that subscribes right away still receives them.
        showDialog();
        return resultSubject;
    }

    @Override public void onCancel(DialogInterface dialog) {
        // Completes the stream without emitting a list. Subscribers therefore see the stream end
        // with no items and no error.
        resultSubject.onCompleted();
    }
}
