/*
 * Binding runs the base house binder first so its fields are set, then attaches click listeners to
 * the add and cancel buttons that call the fragment's handlers. Unbinding only undoes the base
 * binder's work.
 */
package com.ralnotra.security365.presentation.view.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.ralnotra.security365.R;

/**
 * Wires the add and cancel buttons, on top of the base house binder's fields.
 */
public class AddHouseFragment$$ViewBinder<T extends AddHouseFragment> extends AbstractHouseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails, naming onClickAdd, if button_add is missing from the layout; the
    // debouncing listener drops further clicks that arrive in quick succession.
    view = (View) finder.findRequiredView(source, R.id.button_add, "method 'onClickAdd'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClickAdd();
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
