/*
 * Connects an IndividualServiceItem to its two text views. bind looks up each view by id in the
 * source, casts it and stores it in the target's field. unbind sets both fields back to null so
 * the item no longer holds the views.
 */
package com.ralnotra.security365.presentation.view.customview;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralnotra.security365.R;

public class IndividualServiceItem$$ViewBinder<T extends IndividualServiceItem> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A required view whose id is not in the source makes ButterKnife throw, and the error names
    // the given field.
    view = finder.findRequiredView(source, R.id.text_view_service_type, "field 'textViewSeviceType'");
    target.textViewSeviceType = finder.castView(view, R.id.text_view_service_type, "field 'textViewSeviceType'");
    view = finder.findRequiredView(source, R.id.text_view_cost, "field 'textViewcost'");
    target.textViewcost = finder.castView(view, R.id.text_view_cost, "field 'textViewcost'");
  }

  @Override public void unbind(T target) {
    target.textViewSeviceType = null;
    target.textViewcost = null;
  }
}
