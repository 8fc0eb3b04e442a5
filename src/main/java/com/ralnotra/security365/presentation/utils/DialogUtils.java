/*
 * A two-button message dialog with no title. The constructors store the message and callbacks, and
 * onCreate inflates the layout, binds the views through ButterKnife and wires the buttons in init.
 * Each button runs its callback first and then dismisses the dialog.
 */
package com.ralnotra.security365.presentation.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralnotra.security365.R;
import com.ralnotra.security365.presentation.view.listeners.DialogButtonClickListener;

public class DialogUtils extends Dialog {

    /**
     * Stored by the constructors and used only in the click handlers. The negative callback is
     * null when the three-argument constructor is used.
     */
    private DialogButtonClickListener mPositiveClick, mNegativeClick;
    private String mMessage;

    @Bind(R.id.button_negative)
    Button buttonNegative;
    @Bind(R.id.button_positive)
    Button buttonPositive;
    @Bind(R.id.text_view_message)
    TextView textViewMessage;

    /**
     * Leaves mNegativeClick null, so the negative button just dismisses the dialog.
     */
    public DialogUtils(Context context, String message, DialogButtonClickListener positiveClick) {
        super(context);
        mPositiveClick = positiveClick;
        mMessage = message;
    }

    public DialogUtils(Context context, String message, DialogButtonClickListener positiveClick, DialogButtonClickListener negativeClick) {
        super(context);
        mPositiveClick = positiveClick;
        mNegativeClick = negativeClick;
        mMessage = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature has to be requested before setContentView, because the platform
        // rejects feature requests after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_two_option);
        // Binding must follow setContentView so the IDs resolve against the inflated layout; init
        // depends on the fields this fills.
        ButterKnife.bind(this);

        init();
    }

    private void init() {
        textViewMessage.setText(mMessage);
        buttonNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null check here lets the three-argument constructor be used without a negative
                // callback.
                if(mNegativeClick != null)
                    mNegativeClick.onButtonClick();
                dismiss();
            }
        });
        buttonPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the negative button, this callback is called without a null check, so
                // positiveClick needs to be non-null for this button to work.
                mPositiveClick.onButtonClick();
                dismiss();
            }
        });
    }
}
