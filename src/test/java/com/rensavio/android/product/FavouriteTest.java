/*
 * Logs in, opens product 103's detail page, taps the favourite cell in its footer, and checks both
 * the server's favourites count and the footer's selected state. My collections must then list the
 * product, and a tap on its row must start ProductDetailsActivity. In edit mode, delete with
 * nothing selected must show a hint, and select all followed by delete must empty the favourites.
 * favourites counts page 1 of the user's favourites through UserApi.
 */
package com.rensavio.android.product;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.rensavio.android.Host;
import com.rensavio.android.R;
import com.rensavio.android.api.UserApi;
import com.rensavio.android.http.ApiClient;
import com.rensavio.android.view.activity.mine.MyCollectionsActivity;
import com.rensavio.android.view.activity.product.ProductDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Favouriting a product from its detail footer, and My collections.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class FavouriteTest {

    @Test
    public void favouritesAndDeletesFromMyCollections() {
        Host.login();
        Activity detail = Host.open(ProductDetailsActivity.class, ProductDetailsActivity.newIntent(Host.context(), "103"));
        Host.await("the detail", () -> Host.shows(detail, "正山小种"));
        // the label shows the state; the cover over the footer cell takes the tap
        ViewGroup cell = (ViewGroup) Host.findText(detail.getWindow().getDecorView(), detail.getString(R.string.product_favourite)).getParent().getParent();
        cell.getChildAt(1).performClick();
        // The server count is awaited first; the footer's state is then awaited on its own, idling
        // 50 ms before each look.
        Host.await("the favourite", () -> favourites() == 1);
        Host.await("the footer's favourite state", () -> {
            Host.idleFor(50);
            return ((ViewGroup) cell.getChildAt(0)).getChildAt(0).isSelected();
        });

        Activity mine = Host.open(MyCollectionsActivity.class, MyCollectionsActivity.createIntent(Host.context()));
        Host.await("the collection", () -> Host.shows(mine, "正山小种"));
        // Awaiting the reload keeps the row tap from landing on a row that the reload then
        // replaces.
        Host.awaitReload(mine);
        Host.clickRow(mine, "正山小种");
        // getNextStartedActivity gives the intent the row tap started; only its target class is
        // checked, not which product it carries.
        assertEquals(ProductDetailsActivity.class.getName(), shadowOf(mine).getNextStartedActivity().getComponent().getClassName());

        Host.click(mine, mine.getString(R.string.edit));
        // Delete with nothing selected must only show the hint.
        Host.click(mine, mine.getString(R.string.menu_delete));
        assertEquals(mine.getString(R.string.hint_no_collections_selected), Host.snackbar(mine));
        Host.click(mine, mine.getString(R.string.cart_select_all));
        // Select all must tick the row's CheckBox, found two parents up from the product name,
        // before delete is tapped again.
        Host.await("the selection", () -> {
            Host.idleFor(50);
            View row = (View) Host.findText(mine.getWindow().getDecorView(), "正山小种").getParent().getParent();
            return Host.find(row, CheckBox.class).isChecked();
        });
        Host.click(mine, mine.getString(R.string.menu_delete));
        // The server decides the deletion: page 1 of favourites must be empty.
        Host.await("the deletion", () -> favourites() == 0);
    }

    /**
     * Size of the first page only; with a single favourite that is the whole list.
     */
    static int favourites() {
        return ApiClient.createService(UserApi.class).getFavorites(1).toBlocking().first().getData().getData().size();
    }
}
