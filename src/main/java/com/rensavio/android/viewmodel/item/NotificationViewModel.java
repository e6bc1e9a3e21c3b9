/*
 * List row for one notification. The constructor copies title, body, type and a friendly-formatted
 * creation time from the point entity. onViewAttached may override the type based on the title,
 * and onItemClick routes to a screen by that type, so the type field serves as both displayed data
 * and the routing key.
 */
package com.rensavio.android.viewmodel.item;

import android.databinding.ObservableField;
import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.binding.ItemNotificationBinding;
import com.rensavio.android.entity.PointEntity;
import com.rensavio.android.util.CommonUtils;
import com.rensavio.android.view.activity.PointDetailActivity;
import com.rensavio.android.view.activity.message.DeliveryNotificationActivity;
import com.rensavio.android.view.activity.message.WelfareNotificationActivity;
import com.rensavio.android.view.activity.mine.ImproveUserInfoActivity;
import com.rensavio.android.view.activity.mine.MyTeamActivity;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.ViewInterface;
import io.galvafen.utils.util.Strings;

public class NotificationViewModel extends BaseViewModel<ViewInterface<ItemNotificationBinding>> {
    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<String> body = new ObservableField<>("");
    public ObservableField<String> createdTime = new ObservableField<>("");
    public ObservableField<String> type = new ObservableField<>("");
    private PointEntity point;


    public NotificationViewModel(PointEntity point) {
        this.point = point;

        this.title.set(point.getTitle());
        this.body.set(point.getBody());
        this.type.set(point.getType());
        this.createdTime.set(CommonUtils.formatFriendlyDate(point.getCreatedAt()));
    }

    public void onItemClick(View view) {
        String type = this.type.get();
        // "point" opens the team screen when the sender type is "team" and the point detail
        // otherwise. "welfare" and "delivery" pass the entity id, and "upgrade" opens the
        // user-info form. "system" and any other type do nothing.
        switch (type) {
            case "point":
                if (Strings.isEquals(point.getSenderType(), "team")) {
                    getContext().startActivity(MyTeamActivity.createIntent(getContext()));
                    break;
                }
                getContext().startActivity(PointDetailActivity.createIntent(getContext()));
                break;
            case "welfare":
                getContext().startActivity(WelfareNotificationActivity.newIntent(getContext(), point.getId()));
                break;
            case "delivery":
                getContext().startActivity(DeliveryNotificationActivity.newIntent(getContext(), point.getId()));
                break;
            case "system":
                break;
            case "upgrade":
                getContext().startActivity(ImproveUserInfoActivity.newIntent(getContext()));
                break;
        }
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_notification;
    }

    @Override
    public void onViewAttached(View view) {
        // Three fixed titles force the type to welfare, delivery or upgrade, whatever the entity
        // sent; any other title keeps the type set in the constructor. Because this runs on
        // attach, a click handled before attachment routes by the original type.
        if (Strings.isEquals(title.get(), "福利通知")) {
            type.set("welfare");
        } else if (Strings.isEquals(title.get(), "发货通知")) {
            type.set("delivery");
        } else if (Strings.isEquals(title.get(), "升级通知")) {
            type.set("upgrade");
        }
    }
}
