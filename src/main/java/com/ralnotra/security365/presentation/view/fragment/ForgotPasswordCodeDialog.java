/*
 * Dialog that asks for a four-character verification code and the answer to a security question,
 * whose text is shown as the answer field's hint. Pressing OK validates the code field and, when
 * it passes, passes both entries to the SendVerification callback and closes the dialog. The
 * question is kept in the saved state and the context falls back to the activity, so a re-created
 * dialog still shows its hint and builds its validators; it has no callback then, and OK only
 * closes it.
 */
package com.ralnotra.security365.presentation.view.fragment;

import android.annotation.SuppressLint;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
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
import com.ralnotra.security365.presentation.view.Validator.validations.NotEmpty;

public class ForgotPasswordCodeDialog extends DialogFragment {

    // UIs
    @Bind(R.id.edit_text_code)
    EditText editTextCode;
    @Bind(R.id.button_ok)
    Button buttonOk;
    @Bind(R.id.edit_text_security_question_ans)
    EditText editTextSecurityQuestionAns;

    private Form mForm;

    private SendVerification mSendVerification;
    // Security question, shown as hint on the answer field
    private String mSecurityQuestion;

    private Context mContext;

    private static final String KEY_SECURITY_QUESTION = "security_question";

    /**
     * Re-creation by the framework uses this constructor, which leaves mSendVerification null;
     * onCreateView takes the context from the activity and the question from the saved state.
     */
    public ForgotPasswordCodeDialog() {

    }

    /**
     * The arguments are kept in fields rather than a Bundle, hence the ValidFragment suppression.
     * The security question is saved with the instance state; the other arguments are not.
     */
    @SuppressLint("ValidFragment")
    public ForgotPasswordCodeDialog(Context context, SendVerification sendVerification, String securityQuestion) {
        mContext = context;
        mSendVerification = sendVerification;
        mSecurityQuestion = securityQuestion;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_forgot_password_code, container, false);
        // The validators in initValidationForm are built with mContext, so it has to be set before
        // that call.
        if (mContext == null) {
            mContext = getActivity();
        }
        // The saved question is used only when no constructor argument supplied one.
        if (mSecurityQuestion == null && savedInstanceState != null) {
            mSecurityQuestion = savedInstanceState.getString(KEY_SECURITY_QUESTION);
        }
        ButterKnife.bind(this,rootView);
        // A window feature must be requested before the dialog shows its content, which is why it
        // happens here while the view is being created.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Touching outside the dialog does not close it, so a stray tap does not lose the typed
        // code.
        getDialog().setCanceledOnTouchOutside(false);

        editTextSecurityQuestionAns.setHint(mSecurityQuestion);
        // The form is built after binding because it wraps the bound code field.
        initValidationForm();

        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An invalid code leaves the dialog open and calls nothing.
                if(mForm.isValid()) {
                    if (mSendVerification != null) {
                        mSendVerification.onVerificationClick(FormUtils.getEditTextValue(editTextCode),
                                FormUtils.getEditTextValue(editTextSecurityQuestionAns));
                    }
                    // The dialog closes after a valid entry even when there is no callback to
                    // receive it.
                    dismiss();
                }
            }
        });

        return rootView;

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the question is saved; the context and callback are not restored.
        outState.putString(KEY_SECURITY_QUESTION, mSecurityQuestion);
    }

    /**
     * Form Validations
     */
    private void initValidationForm() {
        mForm = new Form(getActivity());
        // The code must be non-empty and exactly 4 characters, so "123" fails and "1234" passes;
        // the security answer has no check and may be empty.
        mForm.addField(Field.using(editTextCode).validate(NotEmpty.build(mContext))
                .validate(InLength.build(mContext, 4, 4)));
    }

    /**
     * Handles callback
     * */
    public interface SendVerification {
        /**
         * Receives the code and the answer as typed, after the code has passed validation.
         */
        public void onVerificationClick(String code, String securityQuestionAnswer);
    }
}
