/*
 * Extends the binder for the shared house form. bind first calls super.bind so the parent's form
 * fields are bound, then binds the save button and the progress overlay and wires the save and
 * cancel clicks. unbind clears the parent's fields first and then the two fields bound here.
 */
package com.ralnotra.security365.presentation.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralnotra.security365.R;

public class EditHouseFragment$$ViewBinder<T extends com.ralnotra.security365.presentation.view.fragment.EditHouseFragment> extends com.ralnotra.security365.presentation.view.fragment.AbstractHouseFragment$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    // button_add is looked up once and serves both the buttonAdd field and the onClickAdd handler.
    view = (View) finder.findRequiredView(source, R.id.button_add, "field 'buttonAdd' and method 'onClickAdd'");
    target.buttonAdd = (Button) finder.castView(view, R.id.button_add, "field 'buttonAdd'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClickAdd();
        }
      });
    view = (View) finder.findRequiredView(source, R.id.relative_layout_progress, "field 'relativeLayoutProgress'");
    target.relativeLayoutProgress = (RelativeLayout) finder.castView(view, R.id.relative_layout_progress, "field 'relativeLayoutProgress'");
    // button_cancel has no field, so it is only given its click handler and unbind does not clear
    // it.
    view = (View) finder.findRequiredView(source, R.id.button_cancel, "method 'onClicCancel'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClicCancel();
        }
      });
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);
    target.buttonAdd = null;
    target.relativeLayoutProgress = null;
  }
}
