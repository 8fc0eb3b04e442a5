/*
 * Connects the operator form's save and cancel buttons to onClickFinish and onClickCancel. Each
 * gets a debouncing click listener, and unbind only hands off to the base binder.
 */
package com.ralnotra.security365.presentation.view.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.ralnotra.security365.R;

public class AddOperatorFragment$$ViewBinder<T extends AddOperatorFragment> extends AbstractOperatorFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Runs first so the inherited view fields exist before these listeners are added.
    super.bind(finder, target, source);

    View view;
    view = (View) finder.findRequiredView(source, R.id.button_save, "method 'onClickFinish'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClickFinish();
        }
      });
    view = (View) finder.findRequiredView(source, R.id.button_cancel, "method 'onClickCancel'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClickCancel();
        }
      });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

  }
}
