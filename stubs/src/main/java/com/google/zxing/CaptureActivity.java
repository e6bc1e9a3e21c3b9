// Stand-in for the ZXing Android capture screen (com.google.zxing.CaptureActivity): no camera; a decoded result is handed in through handleDecode.
package com.google.zxing;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Shows a title bar (back, title, right button wired to {@link #rightClick()}) over an empty preview area.
 * {@link #handleDecode(Result)} takes the place of the camera decoder and passes text and format to
 * {@link #onScanResult(String, BarcodeFormat)} unless the scanner is paused; a result pauses it until
 * {@link #restartPreviewAfterDelay(long)} has run its delay.
 */
public class CaptureActivity extends Activity {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private View rootView;
    private boolean scanning;

    private final Runnable restartPreview = new Runnable() {
        @Override
        public void run() {
            scanning = true;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout titleBar = new LinearLayout(this);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        TextView back = titleButton("<");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.addView(back);
        TextView title = titleButton("Scan");
        title.setGravity(Gravity.CENTER);
        titleBar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView right = titleButton("Album");
        right.setOnClickListener(rightClick());
        titleBar.addView(right);
        root.addView(titleBar);
        FrameLayout preview = new FrameLayout(this);
        preview.setBackgroundColor(Color.BLACK);
        root.addView(preview, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        rootView = root;
        scanning = true;
    }

    private TextView titleButton(String text) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setPadding(32, 32, 32, 32);
        return view;
    }

    public View getRootView() {
        return rootView;
    }

    /** The title bar's right button; none by default. */
    public View.OnClickListener rightClick() {
        return null;
    }

    /** Called with each decoded code. */
    public void onScanResult(String result, BarcodeFormat format) {
    }

    /** What the camera decoder would deliver. */
    public void handleDecode(Result rawResult) {
        if (!scanning)
            return;
        scanning = false;
        onScanResult(rawResult.getText(), rawResult.getBarcodeFormat());
    }

    public void restartPreviewAfterDelay(long delayMS) {
        handler.removeCallbacks(restartPreview);
        handler.postDelayed(restartPreview, delayMS);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(restartPreview);
        super.onDestroy();
    }
}
