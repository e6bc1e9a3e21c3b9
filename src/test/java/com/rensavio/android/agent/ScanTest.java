/*
 * Feeds a decoded invitation QR straight into the scanner screen's handleDecode, with no camera
 * involved. The results are checked in order. First comes a success snackbar. Next, the uuid value
 * 10000 is stored as the user's recommending user. Last, the shipping agent selection screen is
 * started.
 */
package com.rensavio.android.agent;

import android.content.Intent;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.rensavio.android.Host;
import com.rensavio.android.R;
import com.rensavio.android.model.UserModel;
import com.rensavio.android.view.activity.mine.SelectShippingAgentActivity;
import com.rensavio.android.view.activity.scan.QRScannerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Scanning an invitation code while logged in binds its owner as my superior and then asks
 * for my shipping agent.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class ScanTest {

    @Test
    public void scanningAnInvitationBindsTheSuperior() throws Exception {
        Host.login();
        QRScannerActivity scanner = Host.open(QRScannerActivity.class, QRScannerActivity.createIntent(Host.context()));
        scanner.handleDecode(new Result("https://www.rensavio.example/register?uuid=10000", null, null, BarcodeFormat.QR_CODE));
        Host.idle();
        assertEquals(scanner.getString(R.string.hint_scan_success), Host.snackbar(scanner));
        // Binding the superior completes asynchronously, so the stored user is polled until it
        // carries the scanned id.
        Host.await("the bound superior", () -> "10000".equals(UserModel.getInstance().getUser().getRecommendRegisterUserId()));
        // peekNextStartedActivity leaves the intent in place while waiting; getNextStartedActivity
        // then takes it.
        Host.await("the agent choice", () -> shadowOf(scanner).peekNextStartedActivity() != null);
        Intent next = shadowOf(scanner).getNextStartedActivity();
        assertEquals(SelectShippingAgentActivity.class.getName(), next.getComponent().getClassName());
    }
}
