/*
 * Wires the login fragment's views to its fields. bind looks up each required view in the given
 * source by resource id, casts it to the field's type and stores it on the target, and gives the
 * login button a click listener. unbind clears the same five fields, so the fragment keeps no
 * views after they are torn down.
 */
package com.ralnotra.security365.presentation.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralnotra.security365.R;

public class OperatorLoginFragment$$ViewBinder<T extends OperatorLoginFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description if the layout has no view with this id.
    view = finder.findRequiredView(source, R.id.edit_text_phone, "field 'editTextPhoneNumber'");
    target.editTextPhoneNumber = finder.castView(view, R.id.edit_text_phone, "field 'editTextPhoneNumber'");
    view = finder.findRequiredView(source, R.id.edit_text_admin_phone_number, "field 'editTextAdminPhoneNumber'");
    target.editTextAdminPhoneNumber = finder.castView(view, R.id.edit_text_admin_phone_number, "field 'editTextAdminPhoneNumber'");
    view = finder.findRequiredView(source, R.id.edit_text_password, "field 'editTextPassword'");
    target.editTextPassword = finder.castView(view, R.id.edit_text_password, "field 'editTextPassword'");
    // The description names both the field and the click method, so a missing button is reported
    // in terms of both uses.
    view = finder.findRequiredView(source, R.id.button_operator_login, "field 'buttonOperatorLogin' and method 'onClickOperatorLogin'");
    target.buttonOperatorLogin = finder.castView(view, R.id.button_operator_login, "field 'buttonOperatorLogin'");
    // The listener goes on the found view and filters out rapid repeated clicks before it calls
    // the fragment's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClickOperatorLogin();
      }
    });
    view = finder.findRequiredView(source, R.id.relative_layout_progress, "field 'relativeLayoutProgress'");
    target.relativeLayoutProgress = finder.castView(view, R.id.relative_layout_progress, "field 'relativeLayoutProgress'");
  }

  @Override public void unbind(T target) {
    // Nulls exactly the fields assigned in bind; the click listener stays on the button view
    // itself.
    target.editTextPhoneNumber = null;
    target.editTextAdminPhoneNumber = null;
    target.editTextPassword = null;
    target.buttonOperatorLogin = null;
    target.relativeLayoutProgress = null;
  }
}
