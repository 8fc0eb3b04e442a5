/*
 * Connects the code dialog's OK button, code field and security-answer field to its fields by id,
 * and unbind clears them. No click handler is wired here; the dialog sets the OK button's listener
 * itself in onCreateView.
 */
package com.ralnotra.security365.presentation.view.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.ralnotra.security365.R;

public class ForgotPasswordCodeDialog$$ViewBinder<T extends com.ralnotra.security365.presentation.view.fragment.ForgotPasswordCodeDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.button_ok, "field 'buttonOk'");
    target.buttonOk = finder.castView(view, R.id.button_ok, "field 'buttonOk'");
    view = finder.findRequiredView(source, R.id.edit_text_code, "field 'editTextCode'");
    target.editTextCode = finder.castView(view, R.id.edit_text_code, "field 'editTextCode'");
    view = finder.findRequiredView(source, R.id.edit_text_security_question_ans, "field 'editTextSecurityQuestionAns'");
    target.editTextSecurityQuestionAns = finder.castView(view, R.id.edit_text_security_question_ans, "field 'editTextSecurityQuestionAns'");
  }

  /**
   * Only the three view references are cleared; the OK listener set by the dialog stays on the
   * button.
   */
  @Override public void unbind(T target) {
    target.buttonOk = null;
    target.editTextCode = null;
    target.editTextSecurityQuestionAns = null;
  }
}
