/*
 * Wires the admin login fragment's views and click handlers from a layout source, and clears the
 * view fields again on unbind. bind looks up each required view by id, casts it into the matching
 * target field, and attaches click listeners that call the target's adminLogin and forgotPassword
 * methods. unbind nulls only the four view fields and leaves the listeners on the views.
 */
package com.ralnotra.security365.presentation.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralnotra.security365.R;

public class AdminLoginFragment$$ViewBinder<T extends com.ralnotra.security365.presentation.view.fragment.AdminLoginFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent from the
    // source, so each of these views must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.edit_text_phone, "field 'editTextPhoneNumber'");
    target.editTextPhoneNumber = (EditText) finder.castView(view, R.id.edit_text_phone, "field 'editTextPhoneNumber'");
    view = finder.findRequiredView(source, R.id.edit_text_password, "field 'editTextPassword'");
    target.editTextPassword = (EditText) finder.castView(view, R.id.edit_text_password, "field 'editTextPassword'");
    view = finder.findRequiredView(source, R.id.button_admin_login, "field 'buttonAdminLogin' and method 'adminLogin'");
    target.buttonAdminLogin = (Button) finder.castView(view, R.id.button_admin_login, "field 'buttonAdminLogin'");
    // The listener goes on the same view object that was cast into buttonAdminLogin;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so one tap gives one adminLogin
    // call.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.adminLogin();
        }
      });
    view = finder.findRequiredView(source, R.id.relative_layout_progress, "field 'relativeLayoutProgress'");
    target.relativeLayoutProgress = (RelativeLayout) finder.castView(view, R.id.relative_layout_progress, "field 'relativeLayoutProgress'");
    // The forgot-password text view is bound only for its click, so no field holds it and unbind
    // has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.text_view_forgot_password, "method 'forgotPassword'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.forgotPassword();
        }
      });
  }

  @Override public void unbind(T target) {
    target.editTextPhoneNumber = null;
    target.editTextPassword = null;
    target.buttonAdminLogin = null;
    target.relativeLayoutProgress = null;
  }
}
