/*
 * Walks the appointment flow. From the entry screen it opens the form and presses apply after each
 * step, reading the message for the next missing field. It picks a time through the dialog's
 * confirm button and submits, then opens the list of the user's appointments and a read-only
 * detail. fields() and collect gather only EditTexts that are shown, in tree order, so the indices
 * count visible inputs only.
 */
package com.rensavio.android.news;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import com.rensavio.android.Host;
import com.rensavio.android.R;
import com.rensavio.android.view.activity.mine.AppointmentActivity;
import com.rensavio.android.view.activity.mine.AppointmentDetailActivity;
import com.rensavio.android.view.activity.mine.MyAppointmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Making an appointment (each empty field has its message), listing mine and opening one
 * read-only.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class AppointmentTest {

    @Test
    public void makesListsAndOpensAnAppointment() throws Exception {
        Host.login();
        AppointmentActivity start = Host.open(AppointmentActivity.class, AppointmentActivity.newIntent(Host.context()));
        Host.click(start, start.getString(R.string.make_appointment));
        Activity make = Host.openNext(start);
        assertTrue(make instanceof AppointmentDetailActivity);
        Host.shot(make, "appointment-make");
        // The fields are collected once before any validation, and the indices below are reused
        // after the time picker closes.
        List<EditText> fields = fields(make);
        Host.click(make, make.getString(R.string.apply_appointment));
        assertEquals(make.getString(R.string.appt_person_hint), Host.snackbar(make));
        fields.get(0).setText("张三");
        fields.get(1).setText("13800001111");
        Host.click(make, make.getString(R.string.apply_appointment));
        assertEquals(make.getString(R.string.appt_time_hint), Host.snackbar(make));
        // The time row is located by its hint text, which is displayed while no time is chosen.
        Host.clickRow(make, make.getString(R.string.appt_time_hint));
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue("the time picker is not shown", picker != null && picker.isShowing());
        // Confirming right away keeps the picker's initial value.
        Host.findText(picker.getWindow().getDecorView(), make.getString(R.string.menu_confirm)).performClick();
        Host.idle();
        fields.get(2).setText("品茶");
        Host.click(make, make.getString(R.string.apply_appointment));
        assertEquals(make.getString(R.string.appt_person_num_hint), Host.snackbar(make));
        fields.get(3).setText("3");
        Host.click(make, make.getString(R.string.apply_appointment));
        Host.await("the appointment", () -> make.isFinishing());
        // A successful submission is expected to finish the form with result code 222.
        assertEquals(222, shadowOf(make).getResultCode());

        Activity mine = Host.open(MyAppointmentActivity.class, MyAppointmentActivity.createIntent(Host.context()));
        // The new row may show either the purpose or the person, so the test waits for either and
        // clicks whichever is present.
        Host.await("my appointments", () -> Host.shows(mine, "品茶") || Host.shows(mine, "张三"));
        Host.shot(mine, "appointments");
        Host.clickRow(mine, Host.shows(mine, "品茶") ? "品茶" : "张三");
        Activity detail = Host.openNext(mine);
        Host.shot(detail, "appointment-detail");
        assertTrue(Host.shows(detail, "13800001111"));
        // noneMatch is also true for an empty list, so a detail with no visible inputs passes as
        // well.
        assertTrue("the detail is editable", fields(detail).stream().noneMatch(EditText::isEnabled));
    }

    private static List<EditText> fields(Activity activity) {
        List<EditText> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), found);
        return found;
    }

    private static void collect(android.view.View view, List<EditText> found) {
        // isShown excludes views that are hidden themselves or under a hidden ancestor, so inputs
        // that are not on screen do not shift the indices.
        if (view instanceof EditText && view.isShown()) found.add((EditText) view);
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), found);
            }
        }
    }
}
