/*
 * Robolectric tests of the product detail screen. The first test puts two units of inventory 10101
 * in the cart through the API, then opens product 101. It checks the name, the market and retail
 * prices and the cart badge count. It also checks that back first closes the add-to-cart dialog
 * and only then finishes the screen. The second test opens an id with no product and waits for the
 * empty view.
 */
package com.rensavio.android.product;

import android.app.Activity;

import com.rensavio.android.Host;
import com.rensavio.android.R;
import com.rensavio.android.api.CartApi;
import com.rensavio.android.binding.ItemShoppingCartIconBinding;
import com.rensavio.android.entity.params.CartsParam;
import com.rensavio.android.http.ApiClient;
import com.rensavio.android.view.activity.product.ProductDetailsActivity;
import com.rensavio.android.viewmodel.activity.productdetail.ProductDetailsViewModel;

import io.galvafen.library.viewmodel.ViewModelActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The product detail screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class ProductDetailTest {

    @Test
    public void showsTheProductAndTheCartCount() {
        Host.login();
        CartsParam line = new CartsParam();
        line.setProductId("101");
        line.setInventoryId("10101");
        line.setRoleId("1");
        line.setNumber(2);
        // The badge assertion below expects this line to be all the user's cart holds, so its
        // quantity 2 is the whole count.
        ApiClient.createService(CartApi.class).addCarts(line).toBlocking().first();

        Activity detail = Host.open(ProductDetailsActivity.class, ProductDetailsActivity.newIntent(Host.context(), "101"));
        Host.await("the detail", () -> Host.shows(detail, "西湖龙井 明前特级"));
        assertTrue("no market price", Host.shows(detail, "228"));
        assertTrue("no retail price", Host.shows(detail, "168"));
        // The badge label is reached through the generated binding of the cart icon layout rather
        // than a text search, since "2" could appear elsewhere.
        assertEquals("the cart's quantity", "2", Host.binding(detail, ItemShoppingCartIconBinding.class).iconLabel.getText().toString());

        // back first closes the attribute dialog, then leaves
        Host.click(detail, detail.getString(R.string.product_add_to_cart));
        // Whether the dialog is open is read from the activity's view model, so the test depends
        // on the activity being a ViewModelActivity.
        ProductDetailsViewModel vm = (ProductDetailsViewModel) ((ViewModelActivity) detail).getViewModel();
        assertTrue(vm.isCartDialogShowing());
        detail.onBackPressed();
        // Idling lets the dismissal run before the view model is asked again.
        Host.idle();
        assertFalse(vm.isCartDialogShowing());
        assertFalse(detail.isFinishing());
        // With no dialog open, the second back must finish the activity.
        detail.onBackPressed();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void unknownProductShowsTheEmptyView() {
        // No login here; product 999 is expected not to exist, so the screen falls back to its
        // empty-product text.
        Activity detail = Host.open(ProductDetailsActivity.class, ProductDetailsActivity.newIntent(Host.context(), "999"));
        Host.await("the empty view", () -> Host.shows(detail, detail.getString(R.string.empty_product_nonentity)));
    }
}
