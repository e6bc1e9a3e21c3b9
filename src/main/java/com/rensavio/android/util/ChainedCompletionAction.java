/*
 * Finishes a photo picker flow: it closes the host dialog, runs an optional follow-up action, and
 * then completes the host's result subject.
 */
package com.rensavio.android.util;

import rx.functions.Action0;

class ChainedCompletionAction implements Action0 {
    final PhotoPickerDialog host;
    final Action0 next;

    ChainedCompletionAction(PhotoPickerDialog host, Action0 next) {
        this.host = host;
        this.next = next;
    }

    //region call
    @Override
    public void call() {
        host.dismissDialog();
        if (next != null)
            next.call();
        // Completion comes after the follow-up, so anything the follow-up pushes to the subject
        // still reaches subscribers.
        host.resultSubject.onCompleted();

    }
    //endregion
}
