/*
 * Wires the operator details layout into OperatorDetailsFragment for ButterKnife. bind looks up
 * four required views in the source, casts each one and assigns it to the fragment's field. It
 * then attaches debounced click listeners to the edit and delete layouts, which call the
 * fragment's onClickEdit and onClickDelete. unbind sets the same four fields back to null but
 * leaves the listeners on the views.
 */
package com.ralnotra.security365.presentation.view.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralnotra.security365.R;

public class OperatorDetailsFragment$$ViewBinder<T extends com.ralnotra.security365.presentation.view.fragment.OperatorDetailsFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is missing from the inflated
    // layout, so every id used here must exist in fragment_operator_details. castView then
    // converts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.relative_layout_progress, "field 'relativeLayoutProgress'");
    target.relativeLayoutProgress = finder.castView(view, R.id.relative_layout_progress, "field 'relativeLayoutProgress'");
    view = finder.findRequiredView(source, R.id.text_view_house, "field 'textViewHouseName'");
    target.textViewHouseName = finder.castView(view, R.id.text_view_house, "field 'textViewHouseName'");
    view = finder.findRequiredView(source, R.id.text_view_operator_name, "field 'textViewOperatorName'");
    target.textViewOperatorName = finder.castView(view, R.id.text_view_operator_name, "field 'textViewOperatorName'");
    view = finder.findRequiredView(source, R.id.text_view_phone_number, "field 'textViewPhoneNumber'");
    target.textViewPhoneNumber = finder.castView(view, R.id.text_view_phone_number, "field 'textViewPhoneNumber'");
    view = finder.findRequiredView(source, R.id.relative_layout_edit, "method 'onClickEdit'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClickEdit();
        }
      });
    view = finder.findRequiredView(source, R.id.relative_layout_delete, "method 'onClickDelete'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClickDelete();
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.relativeLayoutProgress = null;
    target.textViewHouseName = null;
    target.textViewOperatorName = null;
    target.textViewPhoneNumber = null;
  }
}
