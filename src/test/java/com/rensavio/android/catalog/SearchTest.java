/*
 * Exercises keyword search. enter() types a query into the search header and sends Enter down and
 * up, and history() reads the stored search history through SearchHistoryManager. The test checks
 * four things: an empty query only toasts, results are filtered by keyword, and eleven queries
 * with one repeat leave ten entries newest first with the repeat moved to the front. Last, after
 * the history header is tapped and its confirm dialog accepted, the store is empty.
 */
package com.rensavio.android.catalog;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.rensavio.android.Host;
import com.rensavio.android.R;
import com.rensavio.android.binding.SearchHeaderBinding;
import com.rensavio.android.entity.SeachHistoryEntity;
import com.rensavio.android.util.database.SearchHistoryManager;
import com.rensavio.android.view.activity.home.SearchProductActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Searching products by keyword; the history keeps the queries newest first, without repeats,
 * ten at most, and is cleared after a confirm; an empty query only says so.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Test
    public void searchesAndKeepsTheHistory() {
        SearchProductActivity search = Host.open(SearchProductActivity.class, SearchProductActivity.newIntent(Host.context()));
        SearchHeaderBinding bar = Host.binding(search, SearchHeaderBinding.class);
        // An empty query must leave the history untouched, checked below as the string of an empty
        // list.
        enter(bar, "");
        assertEquals(search.getString(R.string.hint_search_empty), ShadowToast.getTextOfLatestToast());
        assertEquals("[]", history().toString());

        enter(bar, "龙井");
        Host.await("the results", () -> Host.shows(search, "西湖龙井 明前特级"));
        assertFalse("a product without the keyword", Host.shows(search, "金骏眉"));
        // Ten distinct queries, k1 to k10, fill the history. Re-entering k5 moves it to the front
        // instead of adding a duplicate, giving k5, k10 … k6, k4 … k1, still ten in all.
        for (int i = 1; i <= 10; i++) enter(bar, "k" + i);
        enter(bar, "k5");
        assertEquals("[k5, k10, k9, k8, k7, k6, k4, k3, k2, k1]", history().toString());

        // The clear button beside the query brings the history back.
        Host.find((View) bar.searchEditText.getParent(), ImageButton.class).performClick();
        // Lets the history view appear before its header text is tapped.
        Host.idle();
        // Tapping the history header's "History" text opens a MaterialDialog confirm, and pressing
        // its positive button clears the store.
        Host.click(search, "History");
        MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        confirm.getActionButton(DialogAction.POSITIVE).performClick();
        Host.idle();
        assertEquals("[]", history().toString());
    }

    private static void enter(SearchHeaderBinding bar, String query) {
        // Under Robolectric this advances the paused clock by 5 ms rather than blocking, so
        // successive queries are entered at distinct clock times.
        SystemClock.sleep(5);
        bar.searchEditText.setText(query);
        Host.idle();
        // Submitting sends both an Enter down and an Enter up; the text is set and the looper
        // idled first so the screen sees the final query.
        bar.searchEditText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        bar.searchEditText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        Host.idle();
    }

    private static List<String> history() {
        List<String> names = new ArrayList<>();
        // Reads straight from the persisted store, so the assertions check what was saved, not
        // what the list shows.
        for (SeachHistoryEntity entity : SearchHistoryManager.getInstance(RuntimeEnvironment.getApplication()).getHistoryList()) {
            names.add(entity.getSearchName());
        }
        return names;
    }
}
