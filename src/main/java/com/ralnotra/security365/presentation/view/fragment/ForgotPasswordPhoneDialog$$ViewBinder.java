/*
 * Connects the phone dialog's verification button and phone field to its fields by id, and unbind
 * clears them. The button's click handling is set by the dialog itself in onCreateView.
 */
package com.ralnotra.security365.presentation.view.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.ralnotra.security365.R;

public class ForgotPasswordPhoneDialog$$ViewBinder<T extends com.ralnotra.security365.presentation.view.fragment.ForgotPasswordPhoneDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.button_verification, "field 'buttonVerification'");
    target.buttonVerification = finder.castView(view, R.id.button_verification, "field 'buttonVerification'");
    view = finder.findRequiredView(source, R.id.edit_text_phone, "field 'editTextPhoneNumber'");
    target.editTextPhoneNumber = finder.castView(view, R.id.edit_text_phone, "field 'editTextPhoneNumber'");
  }

  /**
   * Only the two view references are cleared; the listener set by the dialog stays on the button.
   */
  @Override public void unbind(T target) {
    target.buttonVerification = null;
    target.editTextPhoneNumber = null;
  }
}
