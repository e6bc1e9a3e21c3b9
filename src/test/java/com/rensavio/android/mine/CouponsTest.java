/*
 * Logs in, opens the coupon centre, claims the coupon labelled get-now, and checks through the
 * coupon API that exactly one record exists and that tapping the received label adds no second
 * one. It then submits an order with that coupon through the address and order APIs, opens My
 * coupons, and requires a visible ImageView made from ic_use there. myCoupons reads the server's
 * records directly, and showsIcon searches the window's view tree. The order of steps matters: the
 * reload settles before the claim, and the order is submitted before My coupons opens.
 */
package com.rensavio.android.mine;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.rensavio.android.Host;
import com.rensavio.android.R;
import com.rensavio.android.api.AddressApi;
import com.rensavio.android.api.CouponApi;
import com.rensavio.android.api.OrderApi;
import com.rensavio.android.entity.ReceiptAddressEntity;
import com.rensavio.android.entity.params.CartsParam;
import com.rensavio.android.entity.params.OrderSubmitParam;
import com.rensavio.android.http.ApiClient;
import com.rensavio.android.entity.MeCouponsEntity;
import com.rensavio.android.view.activity.home.CouponsActivity;
import com.rensavio.android.view.activity.mine.MyCouponsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Claiming a coupon in the coupon centre; the claimed record in My coupons, marked used once an order used it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class CouponsTest {

    @Test
    public void claimsACouponOnce() throws Exception {
        Host.login();
        Activity centre = Host.open(CouponsActivity.class, CouponsActivity.newIntent(Host.context()));
        String getNow = centre.getString(R.string.coupon_get_now);
        // Until the get-now label appears the coupon list has not loaded, so there is nothing to
        // claim yet.
        Host.await("the coupons", () -> Host.shows(centre, getNow));
        // The reload has to land before the claim, or it brings back the unclaimed row.
        Host.awaitReload(centre);
        Host.click(centre, getNow);
        // Each check first idles the UI for 100 ms, giving the claim's answer time to reach the
        // row before the received label is looked for.
        Host.await("the row marked received", () -> {
            Host.idleFor(100);
            return Host.shows(centre, centre.getString(R.string.coupon_received));
        });
        // Counted on the server, not on screen: page 1 of the coupon records must hold exactly the
        // one claimed coupon.
        assertEquals(1, myCoupons().size());
        assertEquals(centre.getString(R.string.hint_receive_coupons_success), Host.snackbar(centre));
        // Tapping the row again, now labelled received, and idling 1000 ms must leave the server's
        // count at 1.
        Host.click(centre, centre.getString(R.string.coupon_received));
        Host.idleFor(1000);
        assertEquals("a received coupon is claimed again", 1, myCoupons().size());
        // The title is read before the order is placed so that My coupons can later be recognised
        // by it.
        String claimed = myCoupons().get(0).getCoupon().getTitle();
        useInAnOrder(myCoupons().get(0).getCoupon().getId());

        // Opened only after the order is submitted, so its first load already reflects the order.
        Activity mine = Host.open(MyCouponsActivity.class, MyCouponsActivity.createIntent(Host.context()));
        Host.await("my coupons", () -> Host.shows(mine, claimed));
        Host.shot(mine, "my-coupons");
        // Any visible ImageView made from ic_use anywhere in the window passes; the check is not
        // tied to the claimed coupon's row.
        assertTrue("a used coupon shows no used mark", showsIcon(mine.getWindow().getDecorView(), R.drawable.ic_use));
    }

    /**
     * Three blocking API calls in order: the address and the pending order must exist first,
     * because the submit refers to both by the ids they return, together with the claimed coupon's
     * id. A failed call or a null data field ends the test here with an exception.
     */
    private static void useInAnOrder(String couponId) {
        ReceiptAddressEntity address = new ReceiptAddressEntity();
        address.setName("张三");
        address.setPhone("13912345678");
        address.setRegion("浙江省 杭州市 西湖区");
        address.setDetailedAddress("文三路 1 号");
        CartsParam item = new CartsParam();
        item.setProductId("105");
        item.setInventoryId("10501");
        item.setRoleId("1");
        item.setNumber(1);
        OrderSubmitParam submit = new OrderSubmitParam();
        submit.setAddressId(ApiClient.createService(AddressApi.class).addAddress(address).toBlocking().first().getData().getId());
        submit.setOrderSn(ApiClient.createService(OrderApi.class).buyOrders(item).toBlocking().first().getData().getOrderSn());
        submit.setCouponId(couponId);
        // The submit's answer is discarded; only its effect on the coupon record matters to the
        // test.
        ApiClient.createService(OrderApi.class).submitOrder(submit).toBlocking().first();
    }

    /**
     * Depth-first search from the given view: true at the first ImageView that is shown, has a
     * drawable, and that Robolectric's shadow records as created from drawableRes; false when the
     * tree holds none.
     */
    private static boolean showsIcon(View view, int drawableRes) {
        // isShown also needs every ancestor to be visible, so an icon inside a hidden row does not
        // count; the null check keeps shadowOf off a missing drawable.
        if (view instanceof ImageView && view.isShown() && ((ImageView) view).getDrawable() != null
                && shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId() == drawableRes) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsIcon(((ViewGroup) view).getChildAt(i), drawableRes)) return true;
            }
        }
        return false;
    }

    /**
     * Only the first page is read; getData is called twice because the envelope's data is itself a
     * page whose own data is the list.
     */
    static List<MeCouponsEntity> myCoupons() {
        return ApiClient.createService(CouponApi.class).getCouponRecords(1).toBlocking().first().getData().getData();
    }
}
