/*
 * Follow-up action handed to ConsultServiceUtil.checkToken. It opens a consult session with the
 * owner's context, an empty first argument, the localized system name and null.
 */
package com.rensavio.android.viewmodel.item;

import com.rensavio.android.R;
import com.rensavio.android.util.ConsultServiceUtil;

import rx.functions.Action0;

class ConsultDialogAction implements Action0 {
    final MessageCenterItemViewModel owner;

    ConsultDialogAction(MessageCenterItemViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void call() {
        ConsultServiceUtil.startConsult(owner.getContext(), "", owner.getStrings(R.string.system_rensavio), null);
    }
}
