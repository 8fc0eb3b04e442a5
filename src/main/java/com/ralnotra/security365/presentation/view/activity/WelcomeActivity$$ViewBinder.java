/*
 * Wires the three welcome buttons to WelcomeActivity methods; ButterKnife.bind finds this binder
 * and calls bind with the activity as both target and source.
 */
package com.ralnotra.security365.presentation.view.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralnotra.security365.R;

public class WelcomeActivity$$ViewBinder<T extends WelcomeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent from the layout.
    view = finder.findRequiredView(source, R.id.button_register, "method 'navigateToRegister'");
    // The debouncing listener ignores clicks that follow right after an accepted one, so a double
    // tap navigates once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.navigateToRegister();
      }
    });
    view = finder.findRequiredView(source, R.id.button_admin_login, "method 'navigateToAdminLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.navigateToAdminLogin();
      }
    });
    view = finder.findRequiredView(source, R.id.button_operator_login, "method 'navigateToOperatorLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.navigateToOperatorLogin();
      }
    });
  }

  /**
   * Nothing to release: only listeners are set, no fields.
   */
  @Override public void unbind(T target) {
  }
}
