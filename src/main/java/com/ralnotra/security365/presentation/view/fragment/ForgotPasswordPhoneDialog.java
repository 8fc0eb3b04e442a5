/*
 * Dialog that collects a phone number which must keep the "88" prefix and be 13 characters long.
 * onCreateView removes the title and outside-touch cancel, binds the views, prefills the prefix
 * with a watcher that restores it, and builds the validation form. A valid number goes to the
 * SendVerification callback and the dialog closes; a dialog the framework re-creates has no
 * callback, so it only closes.
 */
package com.ralnotra.security365.presentation.view.fragment;

import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralnotra.security365.R;
import com.ralnotra.security365.presentation.utils.FormUtils;
import com.ralnotra.security365.presentation.view.Validator.Field;
import com.ralnotra.security365.presentation.view.Validator.Form;
import com.ralnotra.security365.presentation.view.Validator.validations.InLength;
import com.ralnotra.security365.presentation.view.Validator.validations.IsPhoneNumber;
import com.ralnotra.security365.presentation.view.Validator.validations.NotEmpty;

public class ForgotPasswordPhoneDialog extends DialogFragment {

    // UIs
    @Bind(R.id.edit_text_phone)
    EditText editTextPhoneNumber;
    @Bind(R.id.button_verification)
    Button buttonVerification;

    private Form mForm;

    private SendVerification mSendVerification;

    private Context mContext;

    /**
     * Prefilled into the field and restored by the text watcher; it counts toward the 13-character
     * length.
     */
    private String preStringPhoneNumber = "88";

    /**
     * Context and callback are held in fields. A dialog that the framework re-creates takes the
     * context from the activity and has no callback.
     */
    public ForgotPasswordPhoneDialog(Context context, SendVerification sendVerification) {
        mContext = context;
        mSendVerification = sendVerification;
    }

    public ForgotPasswordPhoneDialog() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_forgot_password_phone, container, false);
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);

        ButterKnife.bind(this, rootView);

        // The validators in initValidationForm are built with mContext, so it has to be set before
        // that call.
        if (mContext == null) {
            mContext = getActivity();
        }

        // The prefix is set before the form is built, so validation always sees at least "88".
        setEditTextPhone();
        initValidationForm();

        buttonVerification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mForm.isValid()) {
                    if (mSendVerification != null) {
                        // The number passed on includes the "88" prefix exactly as it appears in
                        // the field.
                        mSendVerification.onVerificationClick(FormUtils.getEditTextValue(editTextPhoneNumber));
                    }
                    dismiss();
                }
            }
        });

        return rootView;

    }

    private void setEditTextPhone(){
        // Phone number settings
        editTextPhoneNumber.setText(preStringPhoneNumber);
        // The cursor goes to the end of the prefix so that typing appends digits after it.
        Selection.setSelection(editTextPhoneNumber.getText(), editTextPhoneNumber.getText().length());
        editTextPhoneNumber.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
                // The check is contains, not startsWith: "8801712" with its first digit deleted
                // becomes "801712", which lacks "88", so the whole field is reset to "88". The
                // setText here fires the watcher again, but "88" contains the prefix, so it does
                // not recurse.
                if (!s.toString().contains(preStringPhoneNumber)) {
                    editTextPhoneNumber.setText(preStringPhoneNumber);
                    Selection.setSelection(editTextPhoneNumber.getText(), editTextPhoneNumber.getText().length());
                }
            }
        });
    }

    /**
     * Form Validations
     */
    private void initValidationForm() {
        mForm = new Form(getActivity());
        // After the non-empty and phone-number checks, the length must be exactly 13, for example
        // "88" plus 11 digits as in "8801712345678".
        mForm.addField(Field.using(editTextPhoneNumber).validate(NotEmpty.build(mContext))
                .validate(IsPhoneNumber.build(mContext)).validate(InLength.build(mContext, 13, 13)));
    }


    public interface SendVerification {
        /**
         * Receives the full validated number, prefix included.
         */
        public void onVerificationClick(String phoneNumber);
    }

}
