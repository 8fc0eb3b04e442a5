/*
 * Connects NewPasswordDialog's OK button and its two password fields to views in the dialog
 * layout, and clears them in unbind. findRequiredView makes every id mandatory, so bind fails if
 * the layout lacks any of them, naming the field. The confirmation field is looked up under the
 * edit_text_confirm_password id, which differs from the field's own name.
 */
package com.ralnotra.security365.presentation.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.ralnotra.security365.R;

public class NewPasswordDialog$$ViewBinder<T extends NewPasswordDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.button_ok, "field 'buttonOk'");
    target.buttonOk = finder.castView(view, R.id.button_ok, "field 'buttonOk'");
    view = finder.findRequiredView(source, R.id.edit_text_password, "field 'editTextPassword'");
    target.editTextPassword = finder.castView(view, R.id.edit_text_password, "field 'editTextPassword'");
    view = finder.findRequiredView(source, R.id.edit_text_confirm_password, "field 'editTextPasswordConfirmation'");
    target.editTextPasswordConfirmation = finder.castView(view, R.id.edit_text_confirm_password, "field 'editTextPasswordConfirmation'");
  }

  /**
   * Clears the three view references so the dialog does not keep its views once they are released.
   */
  @Override public void unbind(T target) {
    target.buttonOk = null;
    target.editTextPassword = null;
    target.editTextPasswordConfirmation = null;
  }
}
