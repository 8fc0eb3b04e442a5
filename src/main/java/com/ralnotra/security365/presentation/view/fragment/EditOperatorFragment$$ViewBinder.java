/*
 * Binds the edit-operator views into an EditOperatorFragment on top of the shared operator form
 * that the parent binder handles. It also routes the save and cancel buttons to the fragment's
 * handlers. bind fills three fields and sets two click listeners on views found under source.
 * unbind clears the same three fields after the parent clears its own.
 */
package com.ralnotra.security365.presentation.view.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralnotra.security365.R;

public class EditOperatorFragment$$ViewBinder<T extends EditOperatorFragment> extends AbstractOperatorFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binding runs first, so the inherited form fields exist before this class adds its
    // own.
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the quoted description if the id is missing from source, so the
    // layout must contain every id used here.
    view = finder.findRequiredView(source, R.id.relative_layout_progress, "field 'relativeLayoutProgress'");
    target.relativeLayoutProgress = finder.castView(view, R.id.relative_layout_progress, "field 'relativeLayoutProgress'");
    view = finder.findRequiredView(source, R.id.divider_phone_number, "field 'dividerPhoneNumber'");
    target.dividerPhoneNumber = view;
    view = finder.findRequiredView(source, R.id.layout_phone_number, "field 'layoutPhoneNumber'");
    target.layoutPhoneNumber = finder.castView(view, R.id.layout_phone_number, "field 'layoutPhoneNumber'");
    view = finder.findRequiredView(source, R.id.button_save, "method 'onClickFinish'");
    // The debouncing listener drops a tap that arrives before the previous one is handled, so one
    // quick double tap starts at most one save.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClickFinish();
        }
      });
    view = finder.findRequiredView(source, R.id.button_cancel, "method 'onClicCancel'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClicCancel();
        }
      });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.relativeLayoutProgress = null;
    target.dividerPhoneNumber = null;
    target.layoutPhoneNumber = null;
  }
}
