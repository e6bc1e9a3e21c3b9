/*
 * Predicate in the message center stream that passes only non-null DTOs, so the step that builds
 * rows never receives null.
 */
package com.rensavio.android.viewmodel.activity.notification;

import com.rensavio.android.dto.MessageCenterDTO;

import rx.functions.Func1;

class MessageCenterFilter implements Func1 {
    final MessageCenterViewModel owner;

    MessageCenterFilter(MessageCenterViewModel owner) {
        this.owner = owner;
    }

    public Boolean isDtoPresent(MessageCenterDTO centerDTO) {
        return centerDTO != null;
    }

    /**
     * Returns a boxed Boolean because this raw Func1 is used as an Rx filter.
     */
    public Object call(Object object) {
        return isDtoPresent((MessageCenterDTO) object);
    }
}
