// Stand-in for RxImagePicker (ProGuard name com.mlsdev.rximagepicker.c): starts the camera/gallery intent and emits the picture as a File.
package com.mlsdev.rximagepicker;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * {@code a(100)} asks {@link MediaStore#ACTION_IMAGE_CAPTURE} (the returned thumbnail is saved), {@code a(200)}
 * asks {@link Intent#ACTION_GET_CONTENT} for an image (the content is copied). The file goes to the cache dir;
 * a cancelled pick completes without a value. The result comes back through a headless fragment.
 */
public final class c {
    private static final int CAMERA = 100;
    private final Context context;

    private c(Context context) {
        this.context = context;
    }

    public static c a(Context context) {
        return new c(context);
    }

    public Observable<File> a(int source) {
        Activity activity = activityOf(context);
        if (activity == null)
            return Observable.error(new IllegalStateException("RxImagePicker needs an Activity context"));
        PickerFragment fragment = new PickerFragment();
        fragment.source = source;
        fragment.subject = PublishSubject.create();
        activity.getFragmentManager().beginTransaction().add(fragment, "rx_image_picker").commitAllowingStateLoss();
        return fragment.subject;
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity)
                return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static class PickerFragment extends Fragment {
        int source;
        PublishSubject<File> subject;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (subject == null)
                return;
            Intent intent;
            if (source == CAMERA) {
                // No EXTRA_OUTPUT is passed, so only the small thumbnail in the "data" extra is
                // saved; RxImagePicker passes an output uri and gets the full-size photo.
                intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            } else {
                intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
            }
            try {
                startActivityForResult(intent, source);
            } catch (RuntimeException e) {
                finish();
                subject.onError(e);
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            finish();
            if (subject == null || requestCode != source)
                return;
            if (resultCode != Activity.RESULT_OK || data == null) {
                subject.onCompleted();
                return;
            }
            try {
                File file = new File(getActivity().getCacheDir(), "picked_" + System.currentTimeMillis() + ".jpg");
                OutputStream out = new FileOutputStream(file);
                try {
                    Bitmap thumbnail = data.getExtras() != null ? (Bitmap) data.getExtras().get("data") : null;
                    if (thumbnail != null) {
                        thumbnail.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    } else {
                        InputStream in = getActivity().getContentResolver().openInputStream(data.getData());
                        try {
                            byte[] buffer = new byte[8192];
                            for (int n; (n = in.read(buffer)) != -1; )
                                out.write(buffer, 0, n);
                        } finally {
                            in.close();
                        }
                    }
                } finally {
                    out.close();
                }
                subject.onNext(file);
                subject.onCompleted();
            } catch (Exception e) {
                subject.onError(e);
            }
        }

        private void finish() {
            if (getFragmentManager() != null)
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
