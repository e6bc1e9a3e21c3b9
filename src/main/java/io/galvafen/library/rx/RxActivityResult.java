package io.galvafen.library.rx;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import io.galvafen.library.core.container.ActivityResult;

import rx.Observable;
import rx.subjects.AsyncSubject;

/**
 * Starts an activity for a result and emits that one result. The activity is started at once, not
 * on subscribe, so the returned observable may also be ignored.
 */
public final class RxActivityResult {

    private static final int DEFAULT_REQUEST_CODE = 100;
    private static final String TAG = "RxActivityResult";

    private RxActivityResult() {
    }

    public static Observable<ActivityResult> startIntent(Activity activity, Intent intent) {
        return startIntent(activity, intent, DEFAULT_REQUEST_CODE);
    }

    /**
     * The activity must be a FragmentActivity: an invisible fragment added to it receives the
     * result. requestCode must fit in 16 bits.
     */
    public static Observable<ActivityResult> startIntent(Activity activity, Intent intent, int requestCode) {
        // AsyncSubject emits only once it completes, and only its last value, so a subscriber that
        // arrives after the result still gets it.
        AsyncSubject<ActivityResult> subject = AsyncSubject.create();
        ResultFragment fragment = new ResultFragment();
        fragment.subject = subject;
        // A retained fragment keeps the same instance, and with it the subject, across
        // configuration changes, so the result still reaches the subject.
        fragment.setRetainInstance(true);
        ((FragmentActivity) activity).getSupportFragmentManager()
                .beginTransaction()
                .add(fragment, TAG)
                .commitNowAllowingStateLoss();
        fragment.startActivityForResult(intent, requestCode);
        return subject.asObservable();
    }

    /**
     * Headless fragment that starts the activity and removes itself once the result is back.
     */
    public static class ResultFragment extends Fragment {

        AsyncSubject<ActivityResult> subject;

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (subject != null) {
                subject.onNext(new ActivityResult(requestCode, resultCode, data));
                subject.onCompleted();
                // The subject is cleared so that a second result cannot reach it again.
                subject = null;
            }
            // The fragment manager is null once the fragment is detached.
            if (getFragmentManager() != null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
