// Stand-in for the Pinview OTP entry widget (library not served here), written from the app's calls:
// new Pinview(Context), XML inflation, getValue(), setValue(String), getPinLength(), onKey(..) with
// KEYCODE_DEL to clear it, and getFocusedChild()/setOnKeyListener(..) inherited from the view group.
package com.goodiebag.pinview;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

/** One numeric field holding up to {@link #getPinLength()} digits (the OTPs here have 4). */
public class Pinview extends LinearLayout implements View.OnKeyListener {
    /**
     * The library reads the digit count from its pinLength attribute and shows one box per digit,
     * but here the count is fixed at 4 in a single field.
     */
    private static final int PIN_LENGTH = 4;
    private final EditText box;

    public Pinview(Context context) {
        this(context, null);
    }

    public Pinview(Context context, AttributeSet attrs) {
        super(context, attrs);
        box = new EditText(context);
        box.setInputType(InputType.TYPE_CLASS_NUMBER);
        box.setFilters(new InputFilter[]{new InputFilter.LengthFilter(PIN_LENGTH)});
        addView(box, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public String getValue() {
        return box.getText().toString();
    }

    public void setValue(String value) {
        box.setText(value);
    }

    public int getPinLength() {
        return PIN_LENGTH;
    }

    /** A released DEL key removes the last digit; the app calls this getPinLength() times to clear. */
    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_DEL || event.getAction() != KeyEvent.ACTION_UP || box.length() == 0) {
            return false;
        }
        box.getText().delete(box.length() - 1, box.length());
        return true;
    }
}
