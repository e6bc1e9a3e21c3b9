/*
 * Covers the user's profile screens against the test server and reads the outcome from UserModel's
 * saved user, not only from the views. Nickname edits go through EditUserNameActivity, including a
 * save tried while the server is set down. Gender and avatar go through UserInfoActivity's rows
 * and the dialogs they open, found with ShadowDialog.getLatestDialog. The local text and tap
 * helpers match a view's text exactly and tap the nearest ancestor with a click listener, failing
 * if none has one; Host.click also accepts partial text.
 */
package com.rensavio.android.account;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.rensavio.android.Host;
import com.rensavio.android.R;
import com.rensavio.android.model.UserModel;
import com.rensavio.android.view.activity.mine.EditUserNameActivity;
import com.rensavio.android.view.activity.mine.UserInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.rensavio.android.login.LoginTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Editing the user's info: nickname, gender, avatar, and the rows a member sees.
 */
@RunWith(RobolectricTestRunner.class)
public class UserInfoTest {

    @Test
    public void changesTheNicknameButNotToAnEmptyOne() {
        Host.login();
        EditUserNameActivity screen = Host.open(EditUserNameActivity.class, EditUserNameActivity.newIntent(Host.context()));
        EditText name = Host.find(screen.getWindow().getDecorView(), EditText.class);
        // An empty name must be refused, with edit_user_name_hint as the snackbar.
        type(name, "");
        Host.click(screen, screen.getString(R.string.save));
        assertEquals(screen.getString(R.string.edit_user_name_hint), Host.snackbar(screen));
        type(name, "Alice");
        Host.click(screen, screen.getString(R.string.save));
        Host.await("the save", screen::isFinishing);
        assertEquals(333, shadowOf(screen).getResultCode());
        // After a valid name the screen finishes with result 333, and the user saved in UserModel
        // carries the new name.
        assertEquals("Alice", UserModel.getInstance().getUser().getUserName());
    }

    @Test
    public void aNicknameTheServerDidNotSaveIsNotKeptAndCanBeSavedAgain() {
        // This is the name the server gave at registration, which must survive the failed save.
        String saved = Host.login().getUserName();
        EditUserNameActivity screen = Host.open(EditUserNameActivity.class, EditUserNameActivity.newIntent(Host.context()));
        type(Host.find(screen.getWindow().getDecorView(), EditText.class), "Bob");
        // The server is shared by all tests through Host.server, so the finally block brings it
        // back up even if the wait for the failure snackbar times out.
        Host.server().setDown(true);
        try {
            Host.click(screen, screen.getString(R.string.save));
            Host.await("the failure", () -> Host.snackbar(screen) != null);
        } finally {
            Host.server().setDown(false);
        }
        // The failed save must leave the saved user untouched, and the same screen can save again
        // once the server is back, still closing with 333.
        assertEquals(saved, UserModel.getInstance().getUser().getUserName());
        Host.click(screen, screen.getString(R.string.save));
        Host.await("the save", screen::isFinishing);
        assertEquals(333, shadowOf(screen).getResultCode());
    }

    @Test
    public void aMemberSeesItsRowsAndChangesItsGender() {
        Host.login();
        UserInfoActivity screen = Host.open(UserInfoActivity.class, UserInfoActivity.createIntent(Host.context()));
        View root = screen.getWindow().getDecorView();
        // For this user these five labels show, while the code, QR code, ID number and referrer
        // rows must be absent or hidden, since text matches only shown views.
        for (int shown : new int[]{R.string.avatar, R.string.user_name, R.string.name, R.string.gender, R.string.phone_number}) {
            assertNotNull(screen.getString(shown), text(root, screen.getString(shown)));
        }
        for (int hidden : new int[]{R.string.code, R.string.my_qr_code, R.string.id_num, R.string.recommended_person}) {
            assertEquals(screen.getString(hidden), null, text(root, screen.getString(hidden)));
        }
        // Tapping the gender label reaches its row through tap's walk up the parents. The chosen
        // option is then searched in the latest dialog's own window, not the activity's.
        tap(text(root, screen.getString(R.string.gender)));
        tap(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), screen.getString(R.string.female)));
        // Success is read from the modify_complete snackbar. The saved user then holds gender "0"
        // for the female choice, and the row shows the female label.
        Host.await("the gender", () -> screen.getString(R.string.modify_complete).equals(Host.snackbar(screen)));
        assertEquals("0", UserModel.getInstance().getUser().getGender());
        assertNotNull(text(root, screen.getString(R.string.female)));
    }

    @Test
    public void uploadsAPhotoAsTheAvatar() {
        Host.login();
        UserInfoActivity screen = Host.open(UserInfoActivity.class, UserInfoActivity.createIntent(Host.context()));
        tap(text(screen.getWindow().getDecorView(), screen.getString(R.string.avatar)));
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(text(dialog.getWindow().getDecorView(), screen.getString(R.string.take_photo)));
        Host.idle();
        // Choosing take_photo starts an activity for result. Its intent is captured so a result
        // can be fed back as if the camera had answered.
        Intent camera = shadowOf(screen).getNextStartedActivityForResult().intent;
        // A 60x40 red bitmap under the "data" extra is the photo the screen receives with
        // RESULT_OK.
        Bitmap photo = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        Host.await("the avatar", () -> screen.getString(R.string.upload_success).equals(Host.snackbar(screen)));
        // The saved avatar URL must lie under the server's files URL, which shows the image was
        // uploaded and the returned URL stored. The URL itself is the failure message.
        assertTrue(UserModel.getInstance().getUser().getAvatarUrl(), UserModel.getInstance().getUser().getAvatarUrl().startsWith(Host.server().filesUrl()));
    }

    /**
     * The shown text view under the view whose text is the given text, or null.
     */
    static TextView text(View view, String text) {
        // Equality is exact, unlike the contains match of Host.findText, so a label never matches
        // a longer text that contains it. Views that are not shown never match.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().equals(text)) {
            return (TextView) view;
        }
        // The search is depth-first in child order, and the first match wins.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = text(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Taps the view, or the row holding it when it takes no taps itself.
     */
    static void tap(View view) {
        assertNotNull("nothing to tap", view);
        // Climbs to the nearest ancestor with a click listener, stopping at the root, whose parent
        // is not a View.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        // Unlike Host.click, reaching the root without a listener fails the test instead of
        // clicking a view that ignores the tap.
        assertFalse("nothing takes the tap", !view.hasOnClickListeners());
        view.performClick();
        // Running the main looper finishes the click's posted work, such as showing a dialog,
        // before the next step.
        Host.idle();
    }
}
