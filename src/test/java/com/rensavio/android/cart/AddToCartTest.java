/*
 * Adds a product to the cart through the product detail's attribute dialog. openDialog opens the
 * detail, waits for the product name and taps add to cart. pick taps a choice and waits for the
 * dialog's summary to name it. dialog returns the decor view of the cart dialog held by the view
 * model. cart reads the server cart synchronously, so assertions check the server rather than the
 * screen, and CartTest reuses it.
 */
package com.rensavio.android.cart;

import android.app.Activity;
import android.view.View;

import com.rensavio.android.Host;
import com.rensavio.android.R;
import com.rensavio.android.binding.ItemShoppingCartIconBinding;
import com.rensavio.android.api.ProductApi;
import com.rensavio.android.dto.CartsDTO;
import com.rensavio.android.http.ApiClient;
import com.rensavio.android.view.activity.product.ProductDetailsActivity;
import com.rensavio.android.viewmodel.activity.productdetail.ProductDetailsViewModel;

import io.galvafen.library.viewmodel.ViewModelActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Adding a product to the cart from the attribute dialog.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class AddToCartTest {

    @Test
    public void addsThePickedInventoryAndRaisesTheBadge() {
        Host.login();
        Activity detail = openDialog("102", "安吉白茶");
        View dialog = dialog(detail);
        pick(detail, "零售价");
        pick(detail, "250g");
        Host.click(dialog, detail.getString(R.string.menu_confirm));
        // The price type 零售价 and spec 250g must resolve to one cart line with inventory 10202.
        Host.await("the cart", () -> cart().getCarts().size() == 1);
        assertEquals("10202", cart().getCarts().get(0).getInventoryId());
        // the picture flies to the cart for a second; then the dialog closes and the badge counts the line
        Host.await("the dialog to close", () -> {
            // The main looper is idled 100 ms between checks, so the animation and the dialog
            // dismissal can advance while the test waits.
            Host.idleFor(100);
            return !vm(detail).isCartDialogShowing();
        });
        // The cart icon's badge reads "1" for one cart line.
        assertEquals("1", Host.binding(detail, ItemShoppingCartIconBinding.class).iconLabel.getText().toString());
    }

    @Test
    public void incompletePicksNameWhatIsMissing() {
        Host.login();
        Activity detail = openDialog("102", "安吉白茶");
        pick(detail, "零售价");
        Host.click(dialog(detail), detail.getString(R.string.menu_confirm));
        // With only the price type picked, the toast names the missing attribute 规格, and nothing
        // reaches the server cart.
        assertEquals(detail.getString(R.string.hint_selected_attribute, "规格"), ShadowToast.getTextOfLatestToast());
        assertTrue(cart().getCarts().isEmpty());
    }

    static Activity openDialog(String productId, String name) {
        Activity detail = Host.open(ProductDetailsActivity.class, ProductDetailsActivity.newIntent(Host.context(), productId));
        Host.await("the detail", () -> Host.shows(detail, name));
        Host.click(detail, detail.getString(R.string.product_add_to_cart));
        return detail;
    }

    /**
     * Taps a price type or attribute value; the dialog takes the pick on a later turn of the main
     * loop, when its summary names it.
     */
    public static void pick(Activity detail, String value) {
        Host.click(dialog(detail), value);
        String selected = detail.getString(R.string.product_selected);
        // The first findText guards against null before the second call reads the summary's text.
        Host.await("the pick of " + value, () -> Host.findText(dialog(detail), selected) != null
                && Host.findText(dialog(detail), selected).getText().toString().contains(value));
    }

    static ProductDetailsViewModel vm(Activity detail) {
        return (ProductDetailsViewModel) ((ViewModelActivity) detail).getViewModel();
    }

    static View dialog(Activity detail) {
        // Every helper that reaches the dialog fails here first, with a clear message, when the
        // dialog is not showing.
        assertTrue("the attribute dialog is not shown", vm(detail).isCartDialogShowing());
        return vm(detail).getCartDialog().getWindow().getDecorView();
    }

    static CartsDTO cart() {
        // The call blocks until the server replies, so each await re-reads the current server
        // cart.
        return ApiClient.createService(ProductApi.class).getCart().toBlocking().first().getData();
    }
}
