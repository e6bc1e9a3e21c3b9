/*
 * Checks my QR code page and its share link. The test waits until the QR image replaces its
 * placeholder drawable, then takes two pictures across the fade-in. It then opens the share dialog
 * by its icon and copies the invitation link. The link, read back from the system clipboard, must
 * carry the logged-in user's id.
 */
package com.rensavio.android.agent;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.rensavio.android.Host;
import com.rensavio.android.R;
import com.rensavio.android.binding.ItemMyQrCodeBinding;
import com.rensavio.android.entity.UserEntity;
import com.rensavio.android.view.activity.mine.MyQrCodeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * My QR code page shows my QR code and shares my invitation link, which carries my id.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class MyQrCodeTest {

    @Test
    public void sharesMyInvitationLink() throws Exception {
        UserEntity user = Host.login();
        MyQrCodeActivity page = Host.open(MyQrCodeActivity.class, MyQrCodeActivity.createIntent(Host.context()));
        // The QR ImageView is found by position, as the fourth child (index 3) of the binding's
        // root, so reordering that layout breaks this lookup.
        ImageView qrCode = (ImageView) ((ViewGroup) Host.binding(page, ItemMyQrCodeBinding.class).getRoot()).getChildAt(3);
        // A drawable that is not created from ic_classification_default means something other than
        // the placeholder has been set.
        Host.await("the QR image", () -> qrCode.getDrawable() != null
                && shadowOf(qrCode.getDrawable()).getCreatedFromResId() != R.drawable.ic_classification_default);
        Host.shot(page, "my-qr-code");
        // The image fades in: the first drawing starts the fade, the second shows its end.
        Host.idleFor(500);
        Host.shot(page, "my-qr-code");
        Host.clickIcon(page, R.drawable.ic_share);
        Host.await("the share dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog share = ShadowDialog.getLatestDialog();
        // The copy action is reached by its view id inside the dialog, then the looper is idled so
        // the snackbar can appear.
        share.findViewById(R.id.tv_copy_url).performClick();
        Host.idle();
        assertEquals(page.getString(R.string.copy_complete), Host.snackbar(page));
        String link = ((ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString();
        // For a user id of 42, the link must end in "?uuid=42". indexOf equals lastIndexOf only
        // when "uuid=" occurs once, so a repeated parameter fails.
        assertTrue(link, link.endsWith("?uuid=" + user.getId()) && link.indexOf("uuid=") == link.lastIndexOf("uuid="));
    }
}
