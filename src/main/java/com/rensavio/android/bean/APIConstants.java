/*
 * Central table of endpoint paths for the app's HTTP API, held as string constants so callers
 * refer to one name instead of repeating a path. Every path is relative, with no leading slash, so
 * it forms a full address only once it is joined to a base URL kept elsewhere. Segments in braces,
 * such as {type} or {order_sn}, are placeholders that the caller must replace with a real value
 * before the request is sent. Some names share one path and differ only in the name used where
 * they are called.
 */
package com.rensavio.android.bean;

public class APIConstants {

    /**
     * GET_CODE and CAPTCHA hold the same path, so editing one string leaves the other pointing at
     * the old endpoint.
     */
    public static final String GET_CODE = "services/captcha";
    public static final String CAPTCHA = "services/captcha";
    public static final String REGISTER = "auth/register";
    public static final String MODIFY_PASSWORD = "auth/reset-password";
    /**
     * The {type} segment is filled in per request; SHARE_CONTENT and MY_TEAM_LIST use the same
     * placeholder name, but each is substituted on its own.
     */
    public static final String SMS_CODE = "sms-code/{type}";
    public static final String LOGIN = "auth/login";

    public static final String CHECK_VERSION= "version/newest";

    /**
     * The bare "my" path is the root that most per-user paths below extend, such as "my/profile"
     * or "my/orders".
     */
    public static final String GET_USER_INFO= "my";
    public static final String GET_CATEGORIES_DATA= "categories";
    public static final String GET_PRODUCT_LIST_DATA = "products";
    /**
     * {product_id} is replaced with the product's id, e.g. 42 gives "products/42"; GET_COMMENTS
     * uses the same placeholder name under "comments/".
     */
    public static final String GET_PRODUCT_DETAIL_DATA = "products/{product_id}";

    public static final String GET_AGENT_LIST = "my/agents";
    public static final String AGENT_INFO = "my/agent-info";
    public static final String ADD_AGENT = "my/agents/{superior_id}";
    public static final String ADD_RECOMMENDED_PERSON = "my/team";

    public static final String SHARE_CONTENT = "services/share/{type}";

    public static final String GET_QINIU_TOKEN = "services/qiniu";

    public static final String EDIT_USER_INFO = "my/profile";
    public static final String POINT_RECORDS = "my/point/records";
    public static final String APPOINTMENTS = "my/appointments";
    public static final String BALANCE_RECORDS = "my/balance/records";
    public static final String PAY_PWD = "my/pay-password";
    public static final String RESET_LOGIN_PWD = "my/password";
    public static final String MY_FAVORITES = "my/favorites";
    public static final String CANCEL_MY_FAVORITES = "my/favorites/{id}";

    public static final String GET_COUPONS_DATA = "my/coupons";
    public static final String GET_NOTIFICATIONS = "my/notifications";
    public static final String GET_NOTIFICATIONS_DETAIL="my/notifications/{message_id}";
    public static final String GET_REGION_DATA = "administrative-areas";
    public static final String RECEIPT_ADDRESS = "my/addresses";
    public static final String EDIT_ADDRESS= "my/addresses/{id}";
    /**
     * GET_CARTS_DATA and COMMON_CARTS are the same "my/carts" string; COMMON_CARTS_ID adds an {id}
     * segment to address one cart entry.
     */
    public static final String GET_CARTS_DATA= "my/carts";
    public static final String CARTS_INVENTORY= "my/carts-getInventory";
    public static final String COMMON_CARTS= "my/carts";
    public static final String COMMON_CARTS_ID= "my/carts/{id}";
    public static final String GET_COMMENTS= "comments/{product_id}";
    public static final String GET_HOME_DATA= "home";
    public static final String ORDER_CART = "my/orders/cart";
    public static final String ORDER_BUY = "my/orders/buy";
    public static final String GET_ORDER_SUBMIT = "my/submit-orders";
    public static final String POST_ORDER_SUBMIT = "my/orders/submit";
    /**
     * {order_sn} takes an order's serial string, as it does in GET_MY_ORDER_DETAIL and
     * POST_REQUEST_PAY.
     */
    public static final String GET_ORDER_LOGISTICS= "my/order-packages/{order_sn}";

    public static final String GET_MY_ORDERS = "my/orders";
    public static final String GET_MY_ORDER_DETAIL = "my/orders/{order_sn}";
    public static final String GET_MY_ORDER_STATUS = "my/orders/status-count";
    public static final String GET_CANCEL_REASON = "my/orders/cancel-reason";
    public static final String GET_NEWS_LIST = "information";
    public static final String GET_NEWS_VIDEO_LIST = "information-top";
    public static final String GET_NEWS_TYPE = "information/type";
    public static final String GET_MY_AGENT_ORDERS = "my/agents-orders";
    public static final String GET_ACTIVITIES = "activities";
    public static final String GET_ACTIVITY_PRODUCT_LIST_DATA = "activities/{activity_id}";
    public static final String GET_ABOUT_US = "services/h5/about";
    public static final String SERVICE_PHONE = "services/service-phone";
    public static final String GET_COUPONS_AVAILABLE = "my/available-coupons";
    public static final String VERIFY_PAY_PASSWORD = "my/verify-pay-password";
    public static final String POST_ORDER_PACKAGES = "my/order-packages";
    public static final String POST_ORDER_TEST_PAY = "my/test-pay";
    /**
     * NOTIFICATION_CENTER and GET_NOTIFICATION_CENTER resolve to the identical path.
     */
    public static final String NOTIFICATION_CENTER = "my/notification-center";
    public static final String MY_TEAM_LIST = "my/team-member/{type}";
    public static final String MEMBER_DETAIL = "my/team/{leader_user_id}";
    public static final String GET_NOTIFICATION_CENTER = "my/notification-center";
    public static final String GET_NOTIFICATION_ACTION = "my/notification-action";
    public static final String POST_COMMENTS = "comments";
    public static final String POST_ORDER_PAY_FEE = "my/orders/payfee";
    /**
     * Carries the order serial in the path, whereas POST_MY_ORDER_REQUEST_PAY at the end of this
     * class uses the same prefix with no placeholder.
     */
    public static final String POST_REQUEST_PAY = "my/orders/request-pay/{order_sn}";
    public static final String POST_MY_ORDER_CANCEL = "my/orders/cancel";
    public static final String POST_ORDER_CONFIRM = "my/orders/confirm";
    public static final String GET_ME_COUPONS = "my/coupon-records";
    public static final String RECEIVE_COUPONS = "my/coupon-records/create";
    public static final String POST_MY_SUPERIOR = "my/bind-superior";
    /**
     * Has two placeholders, and both must be replaced; e.g. order_product_id 7 and type "x" give
     * "my/order-products/7/refund/x".
     */
    public static final String POST_ORDER_PRODUCTS_REFUND = "my/order-products/{order_product_id}/refund/{type}";
    public static final String POST_ORDER_PRODUCTS_REJECT = "my/order-products/{order_product_id}/reject";
    public static final String DELETE_ORDER_PRODUCTS = "my/order-products/{order_product_id}";
    public static final String POST_ORDER_PRODUCTS_AGREE = "my/order-products/{order_product_id}/agree";
    public static final String POST_MY_ORDER_REQUEST_PAY = "my/orders/request-pay";
}
