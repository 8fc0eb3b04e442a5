/*
 * Connects the guest form's upload-picture and save buttons to the fragment. Each button gets a
 * debouncing click listener that calls the matching fragment method, and unbind only hands off to
 * the base binder.
 */
package com.ralnotra.security365.presentation.view.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.ralnotra.security365.R;

public class AddGuestFragment$$ViewBinder<T extends AddGuestFragment> extends AbstractGuestFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Runs first so the inherited view fields are bound before the listeners below are attached.
    super.bind(finder, target, source);

    View view;
    view = (View) finder.findRequiredView(source, R.id.button_upload_picture, "method 'onClickImagePick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClickImagePick();
        }
      });
    view = (View) finder.findRequiredView(source, R.id.button_save, "method 'onClickAdd'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClickAdd();
        }
      });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

  }
}
