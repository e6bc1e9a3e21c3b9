/*
 * Drives the buy-now path from a logged-in user's product detail screen. Tapping buy-now must show
 * the attribute dialog held by the screen's view model. Picking a price type and a weight, then
 * confirming, must close that dialog and start the submit-order screen, which must list the
 * product and the chosen weight.
 */
package com.rensavio.android.order;

import android.app.Activity;
import android.view.View;

import com.rensavio.android.Host;
import com.rensavio.android.R;
import com.rensavio.android.cart.AddToCartTest;
import com.rensavio.android.view.activity.cart.SubmitOrdersActivity;
import com.rensavio.android.view.activity.product.ProductDetailsActivity;
import com.rensavio.android.viewmodel.activity.productdetail.ProductDetailsViewModel;

import io.galvafen.library.viewmodel.ViewModelActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Buying a product at once from the attribute dialog of its detail screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class BuyNowTest {

    @Test
    public void buyNowOpensTheNewOrder() {
        Host.login();
        Activity detail = Host.open(ProductDetailsActivity.class, ProductDetailsActivity.newIntent(Host.context(), "102"));
        Host.await("the detail", () -> Host.shows(detail, "安吉白茶"));
        Host.click(detail, detail.getString(R.string.product_buy_now));
        // The dialog's visibility is read from the view model, not from ShadowDialog, so the
        // activity is cast to the library's ViewModelActivity to reach it; the cast fails if the
        // detail screen is not one.
        ProductDetailsViewModel vm = (ProductDetailsViewModel) ((ViewModelActivity) detail).getViewModel();
        assertTrue("the attribute dialog is not shown", vm.isCartDialogShowing());
        // The confirm press below is looked up inside this decor view, the dialog's own window,
        // rather than the screen behind it.
        View dialog = vm.getCartDialog().getWindow().getDecorView();
        AddToCartTest.pick(detail, "零售价");
        AddToCartTest.pick(detail, "250g");
        Host.click(dialog, detail.getString(R.string.menu_confirm));

        // peekNextStartedActivity leaves the started intent in place, so Host.openNext below can
        // still take it; by then the dialog must already be closed.
        Host.await("the new order", () -> shadowOf(detail).peekNextStartedActivity() != null);
        assertFalse(vm.isCartDialogShowing());
        Activity submit = Host.openNext(detail);
        assertTrue(submit instanceof SubmitOrdersActivity);
        Host.await("the order's product", () -> Host.shows(submit, "安吉白茶"));
        assertTrue(Host.shows(submit, "250g"));
    }
}
