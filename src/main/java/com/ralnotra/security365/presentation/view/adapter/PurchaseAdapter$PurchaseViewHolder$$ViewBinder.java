package com.ralnotra.security365.presentation.view.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.ralnotra.security365.R;

/**
 * A view binder is used to define how a view should be bound to a property on the target object
 * from the view holder constructor.
 *
 * @param <T> The target type to bind.
 */
public class PurchaseAdapter$PurchaseViewHolder$$ViewBinder<T extends PurchaseAdapter.PurchaseViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Finds each view by id in the row and assigns it to the matching holder field. A missing id, or
   * a view of an incompatible type, fails with a message naming that field.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_view_product_name, "field 'textViewProductName'");
    target.textViewProductName = finder.castView(view, R.id.text_view_product_name, "field 'textViewProductName'");
    view = finder.findRequiredView(source, R.id.text_view_product_description, "field 'textViewDescription'");
    target.textViewDescription = finder.castView(view, R.id.text_view_product_description, "field 'textViewDescription'");
    view = finder.findRequiredView(source, R.id.text_view_amount, "field 'textViewAmount'");
    target.textViewAmount = finder.castView(view, R.id.text_view_amount, "field 'textViewAmount'");
    view = finder.findRequiredView(source, R.id.text_view_purchase_date, "field 'textViewPurchaseDate'");
    target.textViewPurchaseDate = finder.castView(view, R.id.text_view_purchase_date, "field 'textViewPurchaseDate'");
  }

  /**
   * Clears every bound field so the holder stops referencing the row's views.
   */
  @Override public void unbind(T target) {
    target.textViewProductName = null;
    target.textViewDescription = null;
    target.textViewAmount = null;
    target.textViewPurchaseDate = null;
  }
}
