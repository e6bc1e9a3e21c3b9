/*
 * Applies each upgrade result to the mine header's status line.
 */
package com.rensavio.android.viewmodel.item;

import com.rensavio.android.model.UserModel;

import io.galvafen.utils.util.Strings;

import rx.functions.Action1;

class UpgradeStatusAction implements Action1<String> {
    final MineHeaderViewModel owner;

    UpgradeStatusAction(MineHeaderViewModel owner) {
        this.owner = owner;
    }

    public void onUpgradeStatus(String status) {
        // The line is shown only for a non-empty status while the user's role id is 2. For
        // example, status "1" with role 2 shows the verifying text, while any other role or an
        // empty status hides it.
        if (Strings.isNotEmpty(status)
                && UserModel.getInstance().getRoleId().getValue() == 2) {
            owner.showUpgrade.set(true);
            owner.upgradeText.set(owner.getStrings(owner.mapStatusToRes(status)));
        } else {
            owner.showUpgrade.set(false);
        }
    }

    @Override
    public void call(String status) {
        onUpgradeStatus(status);
    }
}
