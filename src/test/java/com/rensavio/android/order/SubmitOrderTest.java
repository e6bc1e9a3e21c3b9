/*
 * Submits buy-now orders from a logged-in user's submit screen, then checks the screen that opens
 * next and what the server holds for the order. An ordinary order with an address goes on to the
 * pay-mode screen with its remark saved. With no address, a snackbar stops the order and nothing
 * is submitted. A points order asks for the pay password in a dialog and leads to order detail
 * when a password is set, and otherwise offers to set one. The last test swaps the address through
 * the address list and its activity result.
 */
package com.rensavio.android.order;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.rensavio.android.Host;
import com.rensavio.android.R;
import com.rensavio.android.api.OrderApi;
import com.rensavio.android.api.UserApi;
import com.rensavio.android.http.ApiClient;
import com.rensavio.android.model.UserModel;
import com.rensavio.android.view.activity.cart.SubmitOrdersActivity;
import com.rensavio.android.view.activity.mine.AddressManageActivity;
import com.rensavio.android.view.activity.mine.SetPayPwdActivity;
import com.rensavio.android.view.activity.order.OrderDetailActivity;
import com.rensavio.android.view.activity.pay.ChoosePayModeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Submitting an order.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1000dp")
public class SubmitOrderTest {

    @Test
    public void submitsOrderAndGoesToPayment() throws Exception {
        Host.login();
        Orders.addAddress("张三");
        // Product 101, role 1, inventory 10101, one item: the same order the other ordinary tests
        // here use, shown at a total of 168.00.
        String sn = Orders.buyNow("101", "1", "10101", 1);
        Activity submit = Host.open(SubmitOrdersActivity.class, SubmitOrdersActivity.createIntent(Host.context(), sn));
        Host.await("the order's amounts", () -> Host.shows(submit, submit.getString(R.string.menu_price_total, "168.00")));
        Host.shot(submit, "submit-order");
        assertTrue(Host.shows(submit, "西湖龙井 明前特级"));
        assertTrue(Host.shows(submit, "张三"));
        // The remark goes into the EditText that Host.find returns from the window; Host.idle lets
        // the change settle before submitting. The remark is read back from the server at the end.
        Host.find(submit.getWindow().getDecorView(), EditText.class).setText("请尽快发货");
        Host.idle();

        Host.click(submit, submit.getString(R.string.commit_order));
        Host.await("the order's submission", submit::isFinishing);
        Activity pay = Host.openNext(submit);
        assertTrue(pay instanceof ChoosePayModeActivity);
        // get(0) relies on submittedOrders listing the newest order first, so the order just
        // submitted must lead.
        assertEquals(sn, Orders.submittedOrders().get(0));
        assertEquals("请尽快发货", Orders.call(ApiClient.createService(OrderApi.class).getOrder(sn)).getRemark());
    }

    @Test
    public void noAddressShowsItsMessage() {
        Host.login();
        String sn = Orders.buyNow("101", "1", "10101", 1);
        Activity submit = Host.open(SubmitOrdersActivity.class, SubmitOrdersActivity.createIntent(Host.context(), sn));
        Host.await("the order's amounts", () -> Host.shows(submit, submit.getString(R.string.menu_price_total, "168.00")));
        Host.click(submit, submit.getString(R.string.commit_order));
        // The snackbar is read straight after the click with no await, so the missing-address
        // check must act on the click itself. The server must then hold no submitted order.
        assertEquals(submit.getString(R.string.hint_no_address), Host.snackbar(submit));
        assertTrue(Orders.submittedOrders().isEmpty());
    }

    @Test
    public void pointsOrderIsConfirmedWithThePayPassword() {
        Host.login();
        // The pay password is set through the API, and the user it returns is saved into
        // UserModel, so the locally saved user matches the server's.
        UserModel.getInstance().saveUser(Orders.call(ApiClient.createService(UserApi.class).setPayPassword("654321")));
        Orders.addAddress("张三");
        // Product 108, role 5, inventory 10801 is the points order, shown as 2900 on the submit
        // screen.
        String sn = Orders.buyNow("108", "5", "10801", 1);
        Activity submit = Host.open(SubmitOrdersActivity.class, SubmitOrdersActivity.createIntent(Host.context(), sn));
        Host.await("the order's points", () -> Host.shows(submit, "2900"));
        Host.click(submit, submit.getString(R.string.commit_order));

        // The password dialog is the latest one Robolectric saw shown; its EditText gets the
        // password set above, and the confirm button is pressed inside that dialog's window.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Host.find(dialog, EditText.class).setText("654321");
        Host.click(dialog, submit.getString(R.string.menu_confirm));
        Host.await("the order's submission", submit::isFinishing);
        // A points order goes from submit straight to order detail, not to the pay-mode screen.
        assertTrue(Host.openNext(submit) instanceof OrderDetailActivity);
        assertEquals(sn, Orders.submittedOrders().get(0));
    }

    @Test
    public void pointsOrderWithoutPayPasswordAsksToSetOne() {
        Host.login();
        Orders.addAddress("张三");
        String sn = Orders.buyNow("108", "5", "10801", 1);
        Activity submit = Host.open(SubmitOrdersActivity.class, SubmitOrdersActivity.createIntent(Host.context(), sn));
        Host.await("the order's points", () -> Host.shows(submit, "2900"));
        Host.click(submit, submit.getString(R.string.commit_order));

        // With no pay password the dialog offers a 设置 button. Pressing it must start
        // SetPayPwdActivity and leave no order submitted.
        Host.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "设置");
        assertTrue(Host.openNext(submit) instanceof SetPayPwdActivity);
        assertTrue(Orders.submittedOrders().isEmpty());
    }

    @Test
    public void addressIsChangedThroughTheAddressList() {
        Host.login();
        Orders.addAddress("张三");
        Orders.addAddress("李四");
        String sn = Orders.buyNow("101", "1", "10101", 1);
        Activity submit = Host.open(SubmitOrdersActivity.class, SubmitOrdersActivity.createIntent(Host.context(), sn));
        Host.await("the order's amounts", () -> Host.shows(submit, submit.getString(R.string.menu_price_total, "168.00")));

        // The address row is found by the name it shows, the first address added.
        Host.clickRow(submit, "张三");
        Intent request = shadowOf(submit).getNextStartedActivity();
        assertNotNull("the address row opened no list", request);
        Activity addresses = Host.open(AddressManageActivity.class, request);
        Host.await("the addresses", () -> Host.shows(addresses, "李四"));
        // Tapping an entry must finish the list at once with a result. The result is then handed
        // to the submit screen with the original intent as the request.
        Host.click(addresses, "李四");
        assertTrue(addresses.isFinishing());
        shadowOf(submit).receiveResult(request, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
        Host.await("the new address", () -> Host.shows(submit, "李四"));

        Host.click(submit, submit.getString(R.string.commit_order));
        Host.await("the order's submission", submit::isFinishing);
        // The submitted order must carry the name of the newly picked address, not the first one.
        assertEquals("李四", Orders.call(ApiClient.createService(OrderApi.class).getOrder(sn)).getAddressName());
    }
}
