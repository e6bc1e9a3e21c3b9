/*
 * Renders a refund message as a label, a state text, and an icon whose selected state marks a
 * successful refund. Below these sits a container rebuilt on each bind, with one grey 14sp line
 * for each refunded item. bindData fills the views that initViews looked up, so initViews must run
 * first.
 */
package com.qiyukf.unicorn.ui.viewholder;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qiyukf.nimlib.util.ui.ScreenUtil;
import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.model.msg.attachment.custom.RefundAttachment;

public class RefundViewHolder extends MessageViewHolderBase {
    private TextView labelView;
    private ImageView stateIcon;
    private TextView stateText;
    private LinearLayout itemContainer;

    @Override
    protected final int getLayoutId() {
        return R.layout.ysf_message_item_refund;
    }

    @Override
    protected final void initViews() {
        labelView = (TextView) findView(R.id.ysf_tv_refund_label);
        stateIcon = (ImageView) findView(R.id.ysf_iv_refund_state_icon);
        stateText = (TextView) findView(R.id.ysf_tv_refund_state);
        itemContainer = (LinearLayout) findView(R.id.ysf_ll_refund_item_container);
    }

    @Override
    protected final void bindData() {
        RefundAttachment attachment = (RefundAttachment) message.getAttachment();
        labelView.setText(attachment.getLabel());
        stateText.setText(attachment.getState().getText());
        // The icon is selected only when the state code is exactly "success". TextUtils.equals
        // returns false for a null code, so "success" selects the icon while "processing" or null
        // leaves it unselected.
        stateIcon.setSelected(TextUtils.equals(attachment.getState().getCode(), "success"));

        // Removing the old rows keeps a rebind from stacking items; an empty item list leaves the
        // container empty.
        itemContainer.removeAllViews();
        TextView textView;
        for (String goodItem : attachment.getItems()) {
            textView = (TextView) LayoutInflater.from(context).inflate(R.layout.ysf_message_item_bot_text, itemContainer, false);
            textView.setTextSize(14.0F);
            textView.setTextColor(ContextCompat.getColor(context, R.color.ysf_grey_666666));
            textView.setText(goodItem);
            // The params come from inflating against itemContainer, so they are LinearLayout
            // params; each item gets a 10dp top margin.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) textView.getLayoutParams();
            params.topMargin = ScreenUtil.dpToPx(10.0F);
            itemContainer.addView(textView, params);
        }
    }
}
