/*
 * ButterKnife binder that fills DialogUtils' three view fields from the inflated layout and clears
 * them again. bind looks up each view by ID and casts it to the field's type. unbind sets all
 * three fields back to null.
 */
package com.ralnotra.security365.presentation.utils;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralnotra.security365.R;

public class DialogUtils$$ViewBinder<T extends com.ralnotra.security365.presentation.utils.DialogUtils> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the ID is missing from the source, and the field description is
    // used in that error message; castView then converts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.button_negative, "field 'buttonNegative'");
    target.buttonNegative = finder.castView(view, R.id.button_negative, "field 'buttonNegative'");
    view = finder.findRequiredView(source, R.id.button_positive, "field 'buttonPositive'");
    target.buttonPositive = finder.castView(view, R.id.button_positive, "field 'buttonPositive'");
    view = finder.findRequiredView(source, R.id.text_view_message, "field 'textViewMessage'");
    target.textViewMessage = finder.castView(view, R.id.text_view_message, "field 'textViewMessage'");
  }

  /**
   * Clears only the view references, so after this call the fields are null until bind runs again.
   */
  @Override
  public void unbind(final T target) {
    target.buttonNegative = null;
    target.buttonPositive = null;
    target.textViewMessage = null;
  }

}
