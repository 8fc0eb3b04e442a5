/*
 * Shows a dialog that asks for a new password and its confirmation, checks both with a Form, and
 * passes the two entered texts to a SendNewPassword callback. onCreateView inflates the layout,
 * removes the title, blocks cancel on an outside tap, binds the views, builds the form and wires
 * the OK button. A tap on OK does nothing unless the form validates; on success it hides the
 * keyboard, calls the callback if there is one, and then dismisses.
 */
package com.ralnotra.security365.presentation.view.fragment;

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

public class NewPasswordDialog extends DialogFragment {

  @Bind(R.id.edit_text_password)
  EditText editTextPassword;
  @Bind(R.id.edit_text_confirm_password)
  EditText editTextPasswordConfirmation;
  @Bind(R.id.button_ok)
  Button buttonOk;

  private Context mContext;
  private SendNewPassword mSendVerification;
  private Form mForm;


  /**
   * The form needs the context for its messages, and the OK button calls the callback. A dialog
   * that the framework re-creates takes the context from the activity and has no callback.
   */
  public NewPasswordDialog(Context context, SendNewPassword sendVerification) {
    super();
    mContext = context;
    mSendVerification = sendVerification;
  }

  public NewPasswordDialog() {
    super();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    final View rootView = inflater.inflate(R.layout.dialog_forgot_new_password, container, false);
    if (mContext == null) {
      mContext = getActivity();
    }
    // requestFeature must be called before the window's content is set, which is why it runs here,
    // before the view is returned.
    getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    getDialog().setCanceledOnTouchOutside(false);
    ButterKnife.bind(this, rootView);
    // Must come after ButterKnife.bind, because the form fields wrap the bound EditTexts.
    initValidationForm();
    buttonOk.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View arg0) {
        // isValid runs every validator added in initValidationForm; while any of them fails, the
        // dialog stays open.
        if (mForm.isValid()) {
          FormUtils.hideKeyboard(mContext, editTextPasswordConfirmation);
          if (mSendVerification != null) {
            mSendVerification.onVerificationClick(FormUtils.getEditTextValue(editTextPassword),
                FormUtils.getEditTextValue(editTextPasswordConfirmation));
          }
          // Dismissal happens even when there is no callback, so a re-created dialog closes on a
          // valid OK without sending anything.
          dismiss();
        }
      }
    });
    return rootView;
  }

  private void initValidationForm() {
    mForm = new Form(getActivity());
    // The password must be non-empty and must pass InLength, which is built with the bounds 4 and
    // 20.
    mForm.addField(Field.using(editTextPassword)
        .validate(NotEmpty.build(mContext))
        .validate(InLength.build(mContext, 4, 20)));
    // The confirmation field is only checked for being non-empty; the form does not compare it
    // with the password.
    mForm.addField(Field.using(editTextPasswordConfirmation).validate(NotEmpty.build(mContext)));
  }


  public interface SendNewPassword {
    void onVerificationClick(String password, String confirmationPassword);
  }
}
