/*
 * Drives the profile-completion screen in a window 1600dp tall, first with an empty submit and
 * then with every field filled. Fields are reached row by row: input finds a label by its text and
 * takes an EditText from that label's parent. After the successful submit, the test checks three
 * things: the id number reaches the shared UserModel, the form fields stop taking focus, and a
 * verifying text appears.
 */
package com.rensavio.android.account;

import android.view.View;
import android.widget.EditText;

import com.rensavio.android.Host;
import com.rensavio.android.R;
import com.rensavio.android.model.UserModel;
import com.rensavio.android.view.activity.mine.ImproveUserInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.rensavio.android.account.UserInfoTest.text;
import static com.rensavio.android.login.LoginTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

/**
 * Improving the profile to apply for the upgrade.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class ImproveUserInfoTest {

    @Test
    public void submitsTheProfileAndLocksTheForm() {
        Host.login();
        ImproveUserInfoActivity screen = Host.open(ImproveUserInfoActivity.class, ImproveUserInfoActivity.newIntent(Host.context()));
        Host.idleFor(200);
        String submit = screen.getString(R.string.submit_info);
        Host.click(screen, submit);
        // The empty submit names the member code in its message, so that is the first field the
        // screen reports as missing.
        assertEquals(screen.getString(R.string.info_empty, screen.getString(R.string.member_code)), Host.snackbar(screen));

        type(input(screen, R.string.member_code), "M001");
        type(input(screen, R.string.member_name), "张三");
        type(input(screen, R.string.member_email), "zhang@example.cn");
        // Typed key by key, as a user does.
        EditText id = input(screen, R.string.member_id);
        for (char c : "110101199003070028".toCharArray()) {
            id.append(String.valueOf(c));
        }
        // Each append is a separate edit, so the field passes through every partial prefix of the
        // number before the full 18 characters are in place.
        Host.idle();
        // The asserted birthday is the digits 19900307 at positions 7 to 14 of the id number. The
        // seventeenth digit, 2, is even, which under the resident id standard means female.
        assertEquals("1990-03-07", input(screen, R.string.birthday).getText().toString());
        assertEquals(screen.getString(R.string.female), input(screen, R.string.gender).getText().toString());
        type(input(screen, R.string.bank_card_number), "6222020202020202");
        type(input(screen, R.string.bank_name), "工商银行");
        type(input(screen, R.string.bank_account), "张三");
        type(input(screen, R.string.contact_address), "杭州市西湖区文三路1号");
        type(input(screen, R.string.birth_address), "杭州市");
        Host.click(screen, submit);
        // The submit completes asynchronously, so the test waits for the success snackbar rather
        // than asserting straight after the click.
        Host.await("the submit", () -> screen.getString(R.string.submit_success).equals(Host.snackbar(screen)));
        assertEquals("110101199003070028", UserModel.getInstance().getIdentity().getValue());
        assertFalse("the form stays editable", input(screen, R.string.member_email).isFocusable());
        assertNotNull(text(screen.getWindow().getDecorView(), screen.getString(R.string.verifying)));
    }

    /**
     * Fails with the label's text as the message when no view shows that label. Each row must keep
     * its label and its EditText under the same parent for this lookup to work.
     */
    private static EditText input(ImproveUserInfoActivity screen, int label) {
        View row = text(screen.getWindow().getDecorView(), screen.getString(label));
        assertNotNull(screen.getString(label), row);
        return Host.find((View) row.getParent(), EditText.class);
    }
}
