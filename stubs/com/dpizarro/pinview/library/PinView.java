/*
 * Stand-in for the PinView library's PIN field (not served by any registry here): a working
 * four-digit field, one EditText, with the one member that the verify fragments call.
 */
package com.dpizarro.pinview.library;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * A field for a four-digit PIN, inflated from layout XML.
 */
public class PinView extends EditText {

    private static final int PIN_LENGTH = 4;

    public PinView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(PIN_LENGTH)});
    }

    /**
     * Returns the digits entered so far, an empty string when none.
     */
    public String getPinResults() {
        return getText().toString();
    }
}
