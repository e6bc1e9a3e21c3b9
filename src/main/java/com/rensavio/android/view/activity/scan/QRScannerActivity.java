/*
 * Camera scanner screen built on the zxing CaptureActivity that turns a scanned or picked code
 * into a superior-binding flow. Camera results and photo results (request 111) both reach
 * handleScanResult. URLs containing "rensavio" start binding when the user is logged in, or are
 * opened in a viewer otherwise; anything else shows a failure dialog whose button restarts the
 * preview. Binding calls the user API, reloads and saves the profile, then opens shipping-agent
 * selection (request 110). An OK result from that screen, or a false event on the bus channel
 * subscribed in onCreate, moves on to the user's QR code screen. The bus subscription is kept
 * until onDestroy.
 */
package com.rensavio.android.view.activity.scan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.CaptureActivity;
import com.google.zxing.DecodeFormatManager;
import com.rensavio.android.R;
import com.rensavio.android.api2.UserApi;
import com.rensavio.android.model.UserModel;
import com.rensavio.android.util.CommonUtils;
import com.rensavio.android.view.activity.mine.MyQrCodeActivity;
import com.rensavio.android.view.activity.mine.SelectShippingAgentActivity;

import io.galvafen.library.rx.RxActions;
import io.galvafen.library.rx.bus.RxBus;
import io.galvafen.utils.common.UIHelper;
import io.galvafen.utils.util.Regs;
import io.galvafen.utils.util.Strings;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Actions;
import rx.schedulers.Schedulers;

public class QRScannerActivity extends CaptureActivity {
    public static final String LOG_TAG = QRScannerActivity.class.getName();

    private Subscription agentEventSubscription;

    public static Intent createIntent(Context context) {
        return new Intent(context, QRScannerActivity.class);
    }

    /**
     * 加载用户信息
     */
    final void loadUser() {
        // Fetches the profile off the main thread; UserDtoAction then saves it and opens
        // shipping-agent selection on the main thread, and errors are only printed.
        UserApi
                .fetchProfile(Actions.empty())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(
                        new UserDtoAction(QRScannerActivity.this)
                ).subscribe(Actions.empty(), RxActions.printThrowable("_getUser"));
    }

    /**
     * 判断是否支持
     *
     * @param barcodeFormat {@link BarcodeFormat}
     * @return boolean
     */
    private boolean isSupportedFormat(BarcodeFormat barcodeFormat) {
        // True only for formats in neither zxing's product set nor its industrial set, so retail
        // and industrial linear barcodes fall through to a preview restart in onScanResult.
        return !DecodeFormatManager.PRODUCT_FORMATS.contains(barcodeFormat) && !DecodeFormatManager.INDUSTRIAL_FORMATS.contains(barcodeFormat);
    }

    /**
     * 选择发货商
     */
    final void startSelectShippingAgent() {
        // The result for request 110 is handled in onActivityResult, which opens MyQrCodeActivity.
        startActivityForResult(SelectShippingAgentActivity.createIntent(this, false), 110);
    }

    /**
     * 处理扫描结果
     *
     * @param qrCode
     */
    private void handleScanResult(String qrCode) {
        // The text is accepted only if Regs treats it as a URL and it contains "rensavio"
        // anywhere; for example, a plain number goes to the failure dialog.
        if (Regs.isUrl(qrCode) && qrCode.contains("rensavio")) {
            UIHelper.snackBar(getRootView(), getResources().getString(R.string.hint_scan_success));
            if (UserModel.getInstance().isLoggedIn()) {
                checkAndBindSuperior(extractUuid(qrCode));
            } else {
                // A logged-out user gets the URL passed to an ACTION_VIEW intent, and the scanner
                // closes.
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(qrCode));
                startActivity(intent);
                finish();
            }
        } else {
            CommonUtils.buildMessageDialog(this,
                    getResources().getString(R.string.hint_scan_failed),
                    new ScanFailedCallback(this)).show();
        }
    }

    private String extractUuid(String scanCode) {
        // Keeps the last "uuid=" match with the first five characters dropped. For
        // "a?uuid=12&b=uuid=345" the loop ends with "345". With no match the result stays "",
        // which checkAndBindSuperior reports as a QR code error.
        Pattern compile = Pattern.compile("uuid=([0-9])+");
        Matcher matcher = compile.matcher(scanCode);
        String uuid = "";
        while (matcher.find()) {
            uuid = matcher.group().substring(5);
        }
        return uuid;
    }

    @Override
    public View.OnClickListener rightClick() {
        return new PhotoPickClickListener(this);
    }

    private void observeAgentEvent() {
        // Stored so that onDestroy can unsubscribe; AgentEventAction runs on the main thread for
        // each Boolean received on "select_agent_event".
        agentEventSubscription = RxBus.getDefault().receiveEvent(Boolean.class, "select_agent_event")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(
                        new AgentEventAction(QRScannerActivity.this)
                ).subscribe(Actions.empty(), RxActions.printThrowable("_observeAgentEvent"));
    }

    private void bindSuperior(String uuid) {
        // On success, LoadUserAction reloads the profile, which leads on to saving it and opening
        // shipping-agent selection; failures are only printed.
        UserApi
                .unbindAccount(uuid)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new LoadUserAction(QRScannerActivity.this))
                .subscribe(Actions.empty(), RxActions.printThrowable("_bindSuperior"));
    }

    public void checkAndBindSuperior(final String uuid) {
        // There are three outcomes. An empty uuid shows an error dialog, a role name equal to the
        // literal below starts binding, and any other role shows an already-bound dialog. The
        // button on either dialog restarts the preview.
        if (Strings.isEmpty(uuid)) {
            CommonUtils.buildMessageDialog(this, getString(R.string.hint_qrcode_error), new QrCodeErrorCallback(this)).show();
        } else if (Strings.isEquals(UserModel.getInstance().getRole().getName(), "散客")) {
            bindSuperior(uuid);
        } else {
            CommonUtils.buildMessageDialog(this, getString(R.string.hint_have_bind_superior), new SuperiorBoundCallback(this)).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Non-OK results are dropped unless the request code is 333 or 444; those codes still end
        // in the default branch.
        if (resultCode != Activity.RESULT_OK && requestCode != 333 && requestCode != 444) {
            return;
        }

        switch (requestCode) {
            // Result of startSelectShippingAgent.
            case 110:
                startActivity(MyQrCodeActivity.createIntent(this));
                finish();
                break;
            case 111:
                // Result of PhotoPickClickListener; the picked item's "data" string goes through
                // the same checks as a camera scan.
                handleScanResult(data.getStringExtra("data"));
                break;
            default:
                break;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        observeAgentEvent();
    }

    @Override
    public void onDestroy() {
        // Unsubscribing stops bus events from reaching an activity that is being destroyed.
        if (agentEventSubscription != null) {
            agentEventSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public void onScanResult(String result, BarcodeFormat barcodeFormat) {
        Log.d(LOG_TAG, "result: " + result + " barcodeFormat: " + barcodeFormat + " format: " + barcodeFormat.toString());

        // Empty results are only logged and the preview is not restarted. Unsupported formats
        // resume scanning after 200 ms.
        if (Strings.isEmpty(result)) {
            Log.e(LOG_TAG, "扫描结果为空");
        } else if (isSupportedFormat(barcodeFormat)) {
            handleScanResult(result);
        } else {
            restartPreviewAfterDelay(200L);
        }
    }
}
