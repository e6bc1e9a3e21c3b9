package com.rensavio.android.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.KeyEvent;

/**
 * EditText that ignores the Enter key, so the text never gets a line break.
 */
public class NoEnterEditText extends AppCompatEditText {

    public NoEnterEditText(Context context) {
        super(context);
    }

    public NoEnterEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Both key down and key up for Enter are swallowed before the view handles them.
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
