/*
 * Connects four buttons in the add-people layout to click handlers on the fragment. The parent
 * binder runs first, and it binds the views that this fragment inherits. Each button is found with
 * findRequiredView, so if the layout lacks any of these ids, bind fails with that method named in
 * the error.
 */
package com.ralnotra.security365.presentation.view.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralnotra.security365.R;

public class AddPeopleFragment$$ViewBinder<T extends com.ralnotra.security365.presentation.view.fragment.AddPeopleFragment> extends com.ralnotra.security365.presentation.view.fragment.AbstractPeopleFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binding runs first, so the inherited fields are set before these listeners are
    // attached.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.button_upload_picture, "method 'onClickImagePick'");
    // DebouncingOnClickListener forwards a click to doClick and suppresses clicks that arrive too
    // close together, so one tap leads to one handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.onClickImagePick();
      }
    });
    view = finder.findRequiredView(source, R.id.button_upload_nid, "method 'onClickNidPick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.onClickNidPick();
      }
    });
    view = finder.findRequiredView(source, R.id.button_add, "method 'onClickAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.onClickAdd();
      }
    });
    view = finder.findRequiredView(source, R.id.button_next, "method 'onNextClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.onNextClick();
      }
    });
  }

  @Override public void unbind(T target) {
    // No listener references are cleared here; only the parent's unbinding runs.
    super.unbind(target);

  }
}
