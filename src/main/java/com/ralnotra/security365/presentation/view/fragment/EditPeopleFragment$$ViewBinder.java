/*
 * Wires four buttons of the edit-person screen to handler methods on the target fragment, after
 * the parent binder has bound the shared people-form views. Each button gets a debouncing
 * listener, which drops repeated clicks that arrive before the first one is handled. Each handler
 * ignores the clicked view.
 */
package com.ralnotra.security365.presentation.view.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralnotra.security365.R;

public class EditPeopleFragment$$ViewBinder<T extends com.ralnotra.security365.presentation.view.fragment.EditPeopleFragment> extends com.ralnotra.security365.presentation.view.fragment.AbstractPeopleFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binder runs first so the base-class fields are bound before these listeners are
    // added. findRequiredView fails with the given description if a button is missing from the
    // inflated layout.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.button_upload_picture, "method 'onClickImagePick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClickImagePick();
      }
    });
    view = finder.findRequiredView(source, R.id.button_upload_nid, "method 'onClickNidPick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClickNidPick();
      }
    });
    view = finder.findRequiredView(source, R.id.button_next, "method 'onNextClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onNextClick();
      }
    });
    view = finder.findRequiredView(source, R.id.button_add, "method 'onClickAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClickAdd();
      }
    });
  }

  /**
   * Nothing is bound here beyond listeners, so only the parent's unbinding is needed.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

  }
}
