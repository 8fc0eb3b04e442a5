/*
 * Looks up the operator name and house name text views of an operator row by id, casts them and
 * stores them in an OperatorAdapter.OperatorViewHolder; unbind clears both fields.
 */
package com.ralnotra.security365.presentation.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralnotra.security365.R;

public class OperatorAdapter$OperatorViewHolder$$ViewBinder<T extends OperatorAdapter.OperatorViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Both lookups are required, so a layout missing either id fails during bind.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_view_house_name, "field 'textViewHouseName'");
    target.textViewHouseName = finder.castView(view, R.id.text_view_house_name, "field 'textViewHouseName'");
    view = finder.findRequiredView(source, R.id.text_view_operator_name, "field 'textViewOperatorName'");
    target.textViewOperatorName = finder.castView(view, R.id.text_view_operator_name, "field 'textViewOperatorName'");
  }

  @Override public void unbind(T target) {
    target.textViewHouseName = null;
    target.textViewOperatorName = null;
  }
}
