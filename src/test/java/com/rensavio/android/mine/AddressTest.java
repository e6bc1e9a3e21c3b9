/*
 * Drives the address management screens. A test creates an address with the region picker, edits
 * it and deletes it, checking both the list and the server copy fetched by addresses(). fields()
 * walks the decor view tree depth-first and returns every EditText in tree order, so tests refer
 * to inputs by index. Robolectric does not deliver results from finished screens by itself, so
 * returnResult passes each edit screen's result back to the list before the list is checked.
 */
package com.rensavio.android.mine;

import android.app.Activity;
import android.widget.EditText;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.rensavio.android.Host;
import com.rensavio.android.R;
import com.rensavio.android.api.AddressApi;
import com.rensavio.android.http.ApiClient;
import com.rensavio.android.entity.ReceiptAddressEntity;
import com.rensavio.android.view.activity.mine.AddressManageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The address list, creating an address with the region picker, editing and deleting it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class AddressTest {

    @Test
    public void createsEditsAndDeletesAnAddress() throws Exception {
        Host.login();
        Activity manage = Host.open(AddressManageActivity.class, AddressManageActivity.newIntent(Host.context(), false));
        Host.await("the list's footer", () -> Host.shows(manage, manage.getString(R.string.new_address)));
        Host.click(manage, manage.getString(R.string.new_address));
        Activity edit = Host.openNext(manage);
        Host.shot(edit, "address-new");
        // Inputs are filled by position, so a layout change that reorders the EditTexts shifts
        // these indices.
        List<EditText> fields = fields(edit);
        fields.get(0).setText("张三");
        fields.get(2).setText("文三路 1 号");
        fields.get(3).setText("13912345678");
        // The click is repeated inside the poll because the picker may open only after its region
        // data loads; polling stops once a dialog is showing.
        Host.await("the regions", () -> {
            Host.click(edit, edit.getString(R.string.location));
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        // Confirming without scrolling keeps the picker's initial selection, which the region
        // assertion below expects as province, city and district joined by spaces.
        Host.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), edit.getString(R.string.menu_confirm)).performClick();
        Host.click(edit, edit.getString(R.string.save));
        Host.await("the address saved", edit::isFinishing);
        returnResult(manage, edit);
        Host.await("the new row", () -> Host.shows(manage, "张三"));
        ReceiptAddressEntity saved = addresses().get(0);
        assertEquals("浙江省 杭州市 西湖区", saved.getRegion());
        // The account's only address is expected to come back marked default, as "1".
        assertEquals("1", saved.getIsDefault());

        Host.click(manage, "张三");
        Activity modify = Host.openNext(manage);
        fields(modify).get(0).setText("李四");
        Host.click(modify, modify.getString(R.string.save));
        Host.await("the address changed", modify::isFinishing);
        returnResult(manage, modify);
        assertTrue(Host.shows(manage, "李四"));
        assertEquals("李四", addresses().get(0).getName());

        Host.click(manage, "李四");
        Activity delete = Host.openNext(manage);
        Host.click(delete, delete.getString(R.string.menu_delete));
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        Host.await("the address deleted", delete::isFinishing);
        returnResult(manage, delete);
        assertTrue(addresses().isEmpty());
        assertFalse(Host.shows(manage, "李四"));
    }

    @Test
    public void emptyReceiverShowsItsMessage() {
        Host.login();
        Activity edit = Host.open(com.rensavio.android.view.activity.mine.EditAddressActivity.class,
                com.rensavio.android.view.activity.mine.EditAddressActivity.newIntent(Host.context(), null));
        Host.idleFor(200);
        Host.click(edit, edit.getString(R.string.save));
        assertEquals(edit.getString(R.string.receiver_hint), Host.snackbar(edit));
        // A failed validation must leave the screen open.
        assertFalse(edit.isFinishing());
    }

    static List<EditText> fields(Activity activity) {
        // The 200 ms idle lets the layout settle before the tree is walked.
        Host.idleFor(200);
        List<EditText> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(android.view.View view, List<EditText> out) {
        // Hidden EditTexts are collected too, unlike the shown-only walk in AppointmentTest.
        if (view instanceof EditText) out.add((EditText) view);
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Hands the finished screen's result back to the screen that started it. */
    static void returnResult(Activity from, Activity finished) {
        // The finished screen's own intent stands in as the request intent, together with its
        // result code and data; the 500 ms idle lets the list react before assertions run.
        shadowOf(from).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        Host.idleFor(500);
    }

    private static List<ReceiptAddressEntity> addresses() {
        return ApiClient.createService(AddressApi.class).getAddresses().toBlocking().first().getData();
    }
}
