/*
 * Two Robolectric tests of the order screens, each creating orders through the Orders helper
 * before any activity opens. The first opens Home, clicks the fifth tab, reads the badges beside
 * the pay, delivery and shipment labels of the Mine order row, then opens All orders and checks
 * the card buttons shown. The second makes 16 unpaid orders, opens the pending-payment list,
 * scrolls to its end to load the next page, and checks that no first-page order appears twice.
 * rows counts header rows for an order number in the adapter's data, and badge finds a label's
 * sibling view.
 */
package com.rensavio.android.orders;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galvafen.tab.SlidingTabLayout;
import com.rensavio.android.Host;
import com.rensavio.android.R;
import com.rensavio.android.binding.ActivityHomeBinding;
import com.rensavio.android.binding.ItemMineOrderBinding;
import com.rensavio.android.view.activity.HomeActivity;
import com.rensavio.android.view.activity.mine.PendingPaymentActivity;
import com.rensavio.android.viewmodel.item.OrderHeaderViewModel;

import io.galvafen.library.viewmodel.ViewModelActivity;
import io.galvafen.recycler.RecyclerRefreshViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Orders by status from the Mine tab, with badge counts and each status's card buttons.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class OrderListTest {

    @Test
    public void mineTabCountsOrdersAndListsThemWithTheirButtons() throws Exception {
        Host.login();
        // One unpaid and one delivered order, which the to-pay and to-receive badges must each
        // count as 1.
        Orders.waitingPay();
        Orders.delivered();
        Activity home = Host.open(HomeActivity.class, HomeActivity.createIntent(Host.context(), false));
        SlidingTabLayout tabs = Host.find(((ActivityHomeBinding) ((ViewModelActivity) home).getBinding()).tabLayout, SlidingTabLayout.class);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(4).performClick();
        Host.idle();
        View row = Host.binding(home, ItemMineOrderBinding.class).getRoot();
        TextView toPay = badge(row, R.id.tv_pay);
        TextView toReceive = badge(row, R.id.tv_delivery);
        Host.await("the order badges", () -> toPay.isShown() && toReceive.isShown());
        Host.shot(home, "orders-mine");
        assertEquals("1", toPay.getText().toString());
        assertEquals("1", toReceive.getText().toString());
        // No order waits to ship, so the shipment badge must not be shown at all.
        assertFalse("the to-ship badge shows with no order to ship", badge(row, R.id.tv_shipment).isShown());

        Host.click(home, home.getString(R.string.all_orders));
        // All orders opens as a new activity started from home, which openNext picks up.
        Activity all = Host.openNext(home);
        Host.await("the order cards", () -> Host.shows(all, all.getString(R.string.pay_now)));
        Host.shot(all, "orders-all");
        // Pay now alone could come from one card; these three cover the other buttons expected
        // across the unpaid and delivered cards.
        assertTrue(Host.shows(all, all.getString(R.string.cancel_order)));
        assertTrue(Host.shows(all, all.getString(R.string.confirm_receipt)));
        assertTrue(Host.shows(all, all.getString(R.string.check_logistics)));
    }

    @Test
    public void aSecondPageOfUnpaidOrdersFollowsTheFirstWithoutRepeatingIt() {
        Host.login();
        List<String> sns = new ArrayList<>();
        // Sixteen unpaid orders; index 0 is made first and index 15 last. The test expects index
        // 15 on the first page and index 0 only after scrolling, so it relies on newest-first
        // order and a page smaller than 16.
        for (int i = 0; i < 16; i++) {
            sns.add(Orders.waitingPay());
        }
        Activity pending = Host.open(PendingPaymentActivity.class, PendingPaymentActivity.createIntent(Host.context()));
        RecyclerRefreshViewModel list = (RecyclerRefreshViewModel) ((ViewModelActivity) pending).getViewModel();
        Host.await("the first page", () -> rows(list, sns.get(15)) > 0);
        // Idling here lets the first page finish its work before the scroll asks for more.
        Host.idleFor(1500);
        RecyclerView recycler = list.getRecyclerView();
        // Scrolling to the last row is what asks the list for its next page; the earlier await
        // guarantees at least one row, so the position is never -1.
        recycler.scrollToPosition(recycler.getAdapter().getItemCount() - 1);
        Host.await("the second page", () -> rows(list, sns.get(0)) > 0);
        // A second idle gives any extra append time to land, so a repeated row would be counted.
        Host.idleFor(1500);
        // subList(1, 16) covers indexes 1 to 15; each must have exactly one header row, so a
        // second page that repeated any of them would count 2 for it.
        for (String sn : sns.subList(1, 16)) {
            assertEquals("order " + sn + " of the first page", 1, rows(list, sn));
        }
    }

    /** The order's header rows in the list. */
    private static int rows(RecyclerRefreshViewModel list, String sn) {
        // Only OrderHeaderViewModel rows are counted; rows of any other type are skipped, and
        // sn.equals also skips headers whose orderSn is null.
        int headers = 0;
        for (Object row : list.getAdapter().getData()) {
            if (row instanceof OrderHeaderViewModel && sn.equals(((OrderHeaderViewModel) row).orderSn.get())) headers++;
        }
        return headers;
    }

    /**
     * The badge is the second child of the label's parent; a layout of another shape breaks the
     * casts or returns the wrong view.
     */
    private static TextView badge(View row, int label) {
        return (TextView) ((ViewGroup) row.findViewById(label).getParent()).getChildAt(1);
    }
}
