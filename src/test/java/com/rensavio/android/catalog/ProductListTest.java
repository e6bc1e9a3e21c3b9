/*
 * Opens the product list of category "1" and reads the grid's order as product names joined by
 * "|". The grid must have 2 columns. Two price states and one sales state are checked first. The
 * right-hand filter drawer is then opened by stepping its slide by hand. In the drawer, the test
 * enters a reversed price range and picks 福建 under 产地. On confirm, only one product remains and
 * the range fields come back swapped.
 */
package com.rensavio.android.catalog;

import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.rensavio.android.Host;
import com.rensavio.android.R;
import com.rensavio.android.binding.PriceRangeBinding;
import com.rensavio.android.binding.ProductMainViewModelBinding;
import com.rensavio.android.view.activity.product.ProductListMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A category's products in a two-column grid, sorted by price (cheapest first, then dearest)
 * and by sales, and filtered through the drawer by a price range (a min above the max is swapped)
 * and a filter group.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class ProductListTest {

    @Test
    public void sortsAndFiltersACategorysProducts() throws Exception {
        ProductListMainActivity list = Host.open(ProductListMainActivity.class, ProductListMainActivity.newIntent(Host.context(), "1", "categories"));
        ProductMainViewModelBinding main = Host.binding(list, ProductMainViewModelBinding.class);
        RecyclerView grid = Host.find(main.flyContent, RecyclerView.class);
        Host.await("the tea, cheapest first", () -> "安吉白茶|正山小种|西湖龙井 明前特级|金骏眉".equals(names(grid)));
        assertEquals("columns", 2, ((android.support.v7.widget.GridLayoutManager) grid.getLayoutManager()).getSpanCount());

        Host.click(list, list.getString(R.string.product_prices));
        // The first tap on the price sort reverses the initial cheapest-first order to dearest
        // first.
        awaitRefresh(grid, "金骏眉|西湖龙井 明前特级|正山小种|安吉白茶");
        Host.click(list, "Sales");
        awaitRefresh(grid, "西湖龙井 明前特级|安吉白茶|正山小种|金骏眉");

        Host.click(list, "Filter");
        // Robolectric does not draw, so the drawer's slide is run here frame by frame.
        for (int frame = 0; frame < 30; frame++) {
            Host.idleFor(20);
            main.drawerLayout.computeScroll();
        }
        // Thirty frames of 20 ms give the drawer 600 ms to finish its slide before this check.
        assertTrue("the filter drawer is closed", main.drawerLayout.isDrawerOpen(Gravity.RIGHT));
        PriceRangeBinding range = Host.binding(list, PriceRangeBinding.class);
        EditText min = range.minPriceEdit;
        EditText max = range.maxPriceEdit;
        // A minimum of 200 above a maximum of 100 is entered on purpose; after confirm the fields
        // read 100 and 200.
        min.setText("200");
        max.setText("100");
        Host.click(list, "产地");
        Host.await("the places", () -> Host.shows(list, "福建"));
        Host.click(list, "福建");
        Host.click(list, list.getString(R.string.menu_confirm));
        awaitRefresh(grid, "正山小种");
        assertEquals("100", min.getText().toString());
        assertEquals("200", max.getText().toString());
    }

    /**
     * Idles a second so the reload and relayout can run, then polls until the grid's names match
     * the expected order.
     */
    private static void awaitRefresh(RecyclerView grid, String names) {
        Host.idleFor(1000);
        Host.await(names, () -> names.equals(names(grid)));
    }

    /**
     * The product names in the grid, in order.
     */
    private static String names(RecyclerView grid) {
        // Stops at the first position that has no laid-out view, so only rows inside the 640dp
        // window are counted. Each item's name is the first TextView Host.find returns within it.
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            View item = grid.getLayoutManager().findViewByPosition(i);
            if (item == null) break;
            TextView name = Host.find(item, TextView.class);
            out.append(out.length() == 0 ? "" : "|").append(name.getText());
        }
        return out.toString();
    }
}
