/*
 * Fills a shared empty-list placeholder with text and an icon chosen by EmptyType. onViewAttached
 * first turns dimenRes into the pixel topOffset, then runs applyEmptyContent. That method maps the
 * type to a string and drawable and writes them into the text and icon observables. setDimenRes
 * only has an effect if it is called before attach, because the dimension is read there. Until
 * attach, text and icon stay null. The click listener and the refresh label are handed out
 * unchanged for the layout to bind.
 */
package com.rensavio.android.viewmodel.reuse;

import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.support.annotation.DimenRes;
import android.view.View;

import com.rensavio.android.R;
import com.rensavio.android.binding.IncludeCommonEmptyBinding;

import io.galvafen.library.rx.RxProperty;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.view.ViewInterface;

/**
 * for normal list empty
 */

public class CommonEmptyViewModel extends BaseViewModel<ViewInterface<IncludeCommonEmptyBinding>> {

    /**
     * type
     */
    private EmptyType type;
    /**
     * Written only by applyEmptyContent.
     */
    private ObservableField<String> text = new ObservableField<>();
    private ObservableField<Drawable> placeholderIcon = new ObservableField<>();
    /**
     * Set to null for types whose case gives text only.
     */
    private ObservableField<Drawable> icon = new ObservableField<>();
    /**
     * Read only in onViewAttached. The default is dp_86.
     */
    private int dimenRes = R.dimen.dp_86;
    /**
     * 0 until attach, then the pixel offset of dimenRes.
     */
    private RxProperty<Integer> topOffset = new RxProperty<>(0);
    /**
     * Starts with a fixed literal; getRefreshText hands out the property itself, so callers can
     * set another value.
     */
    private RxProperty<String> refreshText = new RxProperty<>("刷新一下");
    /**
     * Null when built with the one-argument constructor. getClickListener returns it as is.
     */
    private View.OnClickListener clickListener;


    /**
     * CommonEmptyViewModel
     */
    public CommonEmptyViewModel(EmptyType type) {
        // No listener is set here, so getClickListener returns null.
        this.type = type;
    }

    /**
     * The listener is stored as given and returned unchanged by getClickListener.
     */
    public CommonEmptyViewModel(EmptyType type, View.OnClickListener clickListener) {
        this.type = type;
        this.clickListener = clickListener;
    }

    /**
     * Must run before onViewAttached to change topOffset. Returns this for chaining onto a
     * constructor.
     */
    public CommonEmptyViewModel setDimenRes(@DimenRes int dimenRes) {
        this.dimenRes = dimenRes;
        return this;
    }


    public RxProperty<String> getRefreshText() {
        return refreshText;
    }


    /**
     * handle click
     */

    public View.OnClickListener getClickListener() {
        // May be null, so anything binding it must accept no listener.
        return clickListener;
    }

    /**
     * create the empty text and image
     */
    private void applyEmptyContent() {
        // Start values; d stays null for any case that sets only text.
        String t = "";
        Drawable d = null;
        // A null type makes this switch throw NullPointerException, so the constructors must
        // receive a real type.
        switch (type) {

            // Text only, so the icon is cleared to null.
            case PRODUCT_COMMENTS_LIST:
                t = getStrings(R.string.empty_product_comment);
                break;
            // SEARCH_PRODUCT and PRODUCT_LIST give identical text and icon.
            case SEARCH_PRODUCT:
                t = getStrings(R.string.empty_product);
                d = getDrawables(R.drawable.ic_product_empty);
                break;
            case PRODUCT_LIST:
                t = getStrings(R.string.empty_product);
                d = getDrawables(R.drawable.ic_product_empty);
                break;
            case ADDRESS_MANAGE:
                t = getStrings(R.string.address_empty);
                d = getDrawables(R.drawable.ic_address);
                break;
            case MY_AGENT:
                t = getStrings(R.string.my_agent_empty);
                d = getDrawables(R.drawable.ic_agent_empty);
                break;
            // Shares ic_order_empty with the two order lists, but uses its own text.
            case AGENT_ORDERS:
                t = getStrings(R.string.hint_no_agent_orders);
                d = getDrawables(R.drawable.ic_order_empty);
                break;
            // Text only, like PRODUCT_COMMENTS_LIST, so the icon becomes null.
            case SEARCH_AGENT:
                t = getStrings(R.string.search_agent_result_empty);
                break;
            case MY_APPOINTMENT:
                t = getStrings(R.string.my_appointment_empty);
                d = getDrawables(R.drawable.ic_subscribe_empty);
                break;
            // This case handles a failed load rather than an empty one, with its own text and
            // icon.
            case NETWORK_ERROR:
                t = getStrings(R.string.network_error);
                d = getDrawables(R.drawable.ic_network_empty);
                break;
            // The three coupon types share ic_coupons_empty and differ only in text.
            case COUPONS_CHOOSE_LIST:
                t = getStrings(R.string.empty_coupons_choose);
                d = getDrawables(R.drawable.ic_coupons_empty);
                break;
            case COUPONS_LIST:
                t = getStrings(R.string.empty_coupons);
                d = getDrawables(R.drawable.ic_coupons_empty);
                break;
            case MINE_COUPONS_LIST:
                t = getStrings(R.string.empty_mine_coupons);
                d = getDrawables(R.drawable.ic_coupons_empty);
                break;
            case COLLECT_LIST:
                t = getStrings(R.string.empty_mine_collect);
                d = getDrawables(R.drawable.ic_collect_empty);
                break;
            // ORDER_LIST and ORDER_LIST_ALL share the icon and differ in their message.
            case ORDER_LIST:
                t = getStrings(R.string.empty_orders_message);
                d = getDrawables(R.drawable.ic_order_empty);
                break;
            case ORDER_LIST_ALL:
                t = getStrings(R.string.empty_all_orders_message);
                d = getDrawables(R.drawable.ic_order_empty);
                break;
            case POINT_LIST:
                t = getStrings(R.string.empty_point_message);
                d = getDrawables(R.drawable.ic_point_empty);
                break;
            case BALANCE_LIST:
                t = getStrings(R.string.empty_balance_message);
                d = getDrawables(R.drawable.ic_balance_empty);
                break;
            // MESSAGE_LIST and NOTIFICATION share ic_message_empty.
            case MESSAGE_LIST:
                t = getStrings(R.string.empty_message);
                d = getDrawables(R.drawable.ic_message_empty);
                break;
            case NOTIFICATION:
                t = getStrings(R.string.empty_notification);
                d = getDrawables(R.drawable.ic_message_empty);
                break;
            // The two classify types share ic_classify_empty.
            case CLASSIFY_LIST:
                t = getStrings(R.string.empty_classify);
                d = getDrawables(R.drawable.ic_classify_empty);
                break;
            case CLASSIFY_CHILD_LIST:
                t = getStrings(R.string.empty_classify_child);
                d = getDrawables(R.drawable.ic_classify_empty);
                break;
            case VIDEO_LIST:
                t = getStrings(R.string.empty_video);
                d = getDrawables(R.drawable.ic_video_empty);
                break;
            case ARTICLE_LIST:
                t = getStrings(R.string.empty_article);
                d = getDrawables(R.drawable.ic_article_empty);
                break;
            case ACTIVITIES_LIST:
                t = getStrings(R.string.empty_activities);
                d = getDrawables(R.drawable.ic_label_empty);
                break;
            // MY_TEAM and MY_TEAM_DETAIL share ic_team_empty.
            case MY_TEAM:
                t = getStrings(R.string.empty_team);
                d = getDrawables(R.drawable.ic_team_empty);
                break;
            case MY_TEAM_DETAIL:
                t = getStrings(R.string.empty_team_detail);
                d = getDrawables(R.drawable.ic_team_empty);
                break;
            // Reuses the product icon with its own text.
            case PRODUCT_IMPENITENCE:
                t = getStrings(R.string.empty_product_nonentity);
                d = getDrawables(R.drawable.ic_product_empty);
                break;
            // Enum values with no case, CONSULTING_SERVICE and SUBSCRIBE_LIST, land here and get
            // empty_data with the coupons icon.
            default:
                t = getStrings(R.string.empty_data);
                d = getDrawables(R.drawable.ic_coupons_empty);
                break;
        }
        // Both fields are replaced on every call, so each attach reapplies the same content.
        text.set(t);
        icon.set(d);
    }


    public ObservableField<String> getText() {
        return text;
    }

    public ObservableField<Drawable> getIcon() {
        return icon;
    }

    public RxProperty<Integer> getTopOffset() {
        return topOffset;
    }

    public ObservableField<Drawable> getPlaceholderIcon() {
        return placeholderIcon;
    }

    /**
     * Each value selects one text and icon pair in applyEmptyContent. A value added without a
     * matching case gets the default pair.
     */
    public enum EmptyType {
        /**
         * 搜索商品的空视图
         */
        SEARCH_PRODUCT,
        /**
         * 商品列表的空视图
         */
        PRODUCT_LIST,
        /**
         * 商品评论列表空视图
         */
        PRODUCT_COMMENTS_LIST,
        /**
         * 地址列表数据为空
         */
        ADDRESS_MANAGE,
        /**
         * 我的代理数据为空
         */
        MY_AGENT,

        /**
         * 搜索代理结果为空
         */
        SEARCH_AGENT,
        /**
         * 我的预约数据为空
         */
        MY_APPOINTMENT,
        /**
         * 我的消息：咨询服务 空视图
         */
        CONSULTING_SERVICE,
        /**
         * 网络异常视图
         */
        NETWORK_ERROR,
        /**
         * 优惠券列表的空视图
         */
        COUPONS_LIST,
        /**
         * 订单支付选择优惠券列表的空视图
         */
        COUPONS_CHOOSE_LIST,
        /**
         * 我的优惠券列表的空视图
         */
        MINE_COUPONS_LIST,

        /**
         * 我的收藏列表的空视图
         */
        COLLECT_LIST,

        /**
         * 消息列表的空视图
         */
        MESSAGE_LIST,
        /**
         * 订单列表的空视图
         */
        ORDER_LIST,

        /**
         * 全部订单列表的空视图
         */
        ORDER_LIST_ALL,


        /**
         * 积分列表的空视图
         */
        POINT_LIST,
        /**
         * 余额列表的空视图
         */
        BALANCE_LIST,

        /**
         * 我的咨询列表的空视图
         */
        SUBSCRIBE_LIST,

        /**
         * 分类视图
         */
        CLASSIFY_LIST,
        /**
         * 商品分类视图
         */
        CLASSIFY_CHILD_LIST,

        /**
         * 视频视图
         */
        VIDEO_LIST,
        /**
         * 文章视图
         */
        ARTICLE_LIST,
        /**
         * 活动视图
         */
        ACTIVITIES_LIST,
        /**
         * 我的团队空视图
         */
        MY_TEAM,
        /**
         * 我的团队详情空视图
         */
        MY_TEAM_DETAIL,
        /**
         * 通知空视图
         */
        NOTIFICATION,
        /**
         * 积分商品为空
         */
        PRODUCT_IMPENITENCE,
        /**
         * 代理单列表的空视图
         */
        AGENT_ORDERS
    }


    //============================================================= init start ===========================================================
    @Override
    public int getItemLayoutId() {
        return R.layout.include_common_empty;
    }

    @Override
    public void onViewAttached(View view) {
        // The offset is set first, then the content. Both happen only on attach, so a change of
        // dimenRes after attach is not reflected until the next one.
        topOffset.setValue(getResources().getDimensionPixelOffset(dimenRes));
        applyEmptyContent();
    }
    //============================================================= init end ===========================================================

}
