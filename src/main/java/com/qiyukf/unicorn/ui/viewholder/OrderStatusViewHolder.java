/*
 * Renders an order-status message as a label plus a container rebuilt on each bind. The container
 * holds one grey description line, then one tappable row for each button in the attachment.
 * initViews caches the label and container views that bindData later fills, so bindData depends on
 * initViews having run. A tap on a button row passes that button's action, params and label to
 * onActionClick.
 */
package com.qiyukf.unicorn.ui.viewholder;

import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qiyukf.nimlib.util.ui.ScreenUtil;
import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.model.msg.attachment.custom.OrderStatusAttachment;

public class OrderStatusViewHolder extends MessageViewHolderBase {
    private TextView labelView;
    private LinearLayout actionContainer;

    @Override
    protected final int getLayoutId() {
        return R.layout.ysf_message_item_order_status;
    }

    @Override
    protected final void initViews() {
        labelView = (TextView) findView(R.id.ysf_tv_order_status_label);
        actionContainer = (LinearLayout) findView(R.id.ysf_order_status_action_container);
    }

    @Override
    protected final void bindData() {
        // The cast assumes this holder is only bound to messages carrying an
        // OrderStatusAttachment; any other attachment type throws ClassCastException.
        OrderStatusAttachment attachment = (OrderStatusAttachment) message.getAttachment();
        labelView.setText(attachment.getLabel());
        // Clearing first means a second bind replaces the rows instead of appending to the rows
        // from the earlier bind.
        actionContainer.removeAllViews();

        TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.ysf_message_item_bot_text, actionContainer, false);
        textView.setTextSize(14.0F);
        textView.setTextColor(ContextCompat.getColor(context, R.color.ysf_grey_666666));
        textView.setText(attachment.getDescription());
        actionContainer.addView(textView);
        for (final OrderStatusAttachment.OrderStatusButton button : attachment.getButtons()) {
            textView = (TextView) LayoutInflater.from(context).inflate(R.layout.ysf_message_item_bot_button, actionContainer, false);
            textView.setText(button.getLabel());
            // button is final for each loop pass, so each listener reports the button of its own
            // row.
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    onActionClick(button.getAction(), button.getParams(), button.getLabel());
                }
            });
            // Inflating against actionContainer without attaching gives LinearLayout params, which
            // is why this cast holds; the 10dp top margin spaces each button from the row above
            // it.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) textView.getLayoutParams();
            params.topMargin = ScreenUtil.dpToPx(10.0F);
            actionContainer.addView(textView, params);
        }
    }
}
