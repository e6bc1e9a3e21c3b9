/*
 * Seeds the server cart through CartApi and then opens the cart screen. The first test checks the
 * activity label and spec text, and that check-out with nothing selected is refused. After select
 * all, it checks the total and that check-out starts SubmitOrdersActivity with extras. The second
 * test uses edit mode: delete is refused with nothing selected, while select all plus the
 * confirmation removes every line from the server and the screen.
 */
package com.rensavio.android.cart;

import android.app.Activity;
import android.content.Intent;

import com.rensavio.android.Host;
import com.rensavio.android.R;
import com.rensavio.android.api.CartApi;
import com.rensavio.android.entity.params.CartsParam;
import com.rensavio.android.http.ApiClient;
import com.rensavio.android.view.activity.cart.ShoppingCartActivity;
import com.rensavio.android.view.activity.cart.SubmitOrdersActivity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The cart, its activity groups, totals and check-out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class CartTest {

    @Test
    public void showsGroupsTotalsAndChecksOutTheSelection() {
        Host.login();
        // One line of 101 and two of 102. The expected total of 364 depends on these quantities.
        add("101", "10101", 1);
        add("102", "10201", 2);
        Activity cart = Host.open(ShoppingCartActivity.class, ShoppingCartActivity.createIntent(Host.context()));
        Host.await("the items", () -> Host.shows(cart, "安吉白茶") && Host.shows(cart, "西湖龙井"));
        assertTrue("no label of the spend-and-save activity", Host.shows(cart, "满299减30"));
        assertTrue("no spec of the line", Host.shows(cart, "250g,礼盒"));

        Host.click(cart, cart.getString(R.string.cart_check_out));
        // Check-out with nothing selected stays on the cart and only shows the hint, so select all
        // must come before the real check-out.
        assertEquals(cart.getString(R.string.hint_un_selected_carts), Host.snackbar(cart));

        Host.click(cart, cart.getString(R.string.cart_select_all));
        // 168 + 2 x 98
        Host.await("the total", () -> Host.shows(cart, "364"));
        Host.click(cart, cart.getString(R.string.cart_check_out));
        // The order screen is started asynchronously; peek waits without consuming, and get then
        // takes the intent.
        Host.await("the order", () -> shadowOf(cart).peekNextStartedActivity() != null);
        Intent next = shadowOf(cart).getNextStartedActivity();
        assertEquals(SubmitOrdersActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull(next.getExtras());
    }

    @Test
    public void batchDeleteNeedsASelectionAndAConfirmation() {
        Host.login();
        add("101", "10101", 1);
        add("102", "10201", 1);
        Activity cart = Host.open(ShoppingCartActivity.class, ShoppingCartActivity.createIntent(Host.context()));
        Host.await("the items", () -> Host.shows(cart, "安吉白茶") && Host.shows(cart, "满299减30"));
        Host.click(cart, cart.getString(R.string.edit));
        Host.click(cart, cart.getString(R.string.menu_delete));
        // Delete with nothing selected is refused the same way as check-out.
        assertEquals(cart.getString(R.string.hint_un_selected_delete_carts), Host.snackbar(cart));

        Host.click(cart, cart.getString(R.string.cart_select_all));
        Host.click(cart, cart.getString(R.string.menu_delete));
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // The server cart is checked empty first, then the screen is checked for the removed label
        // and product.
        Host.await("the deletion", () -> AddToCartTest.cart().getCarts().isEmpty());
        Host.await("the emptied cart", () -> !Host.shows(cart, "满299减30") && !Host.shows(cart, "安吉白茶"));
    }

    /**
     * The role id is fixed at "1". toBlocking().first() waits for the server's reply, so the line
     * exists before the cart screen opens.
     */
    static void add(String product, String inventory, int number) {
        CartsParam line = new CartsParam();
        line.setProductId(product);
        line.setInventoryId(inventory);
        line.setRoleId("1");
        line.setNumber(number);
        ApiClient.createService(CartApi.class).addCarts(line).toBlocking().first();
    }
}
