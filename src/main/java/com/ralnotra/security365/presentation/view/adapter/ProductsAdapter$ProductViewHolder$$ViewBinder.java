/*
 * Connects the five views of a product row, including the Buy button, to the fields of
 * ProductsAdapter.ProductViewHolder, and clears those fields again in unbind. bind runs when the
 * holder's constructor calls ButterKnife.bind, which happens before onBindViewHolder reads any
 * field.
 */
package com.ralnotra.security365.presentation.view.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralnotra.security365.R;

public class ProductsAdapter$ProductViewHolder$$ViewBinder<T extends ProductsAdapter.ProductViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each required id is looked up and cast to its field's type. If the product layout lacks one
    // of these ids, binding fails with a message naming that field.
    view = finder.findRequiredView(source, R.id.text_view_product_name, "field 'textViewProductName'");
    target.textViewProductName = finder.castView(view, R.id.text_view_product_name, "field 'textViewProductName'");
    view = finder.findRequiredView(source, R.id.text_view_product_description, "field 'textViewDescription'");
    target.textViewDescription = finder.castView(view, R.id.text_view_product_description, "field 'textViewDescription'");
    view = finder.findRequiredView(source, R.id.text_view_price, "field 'textViewPrice'");
    target.textViewPrice = finder.castView(view, R.id.text_view_price, "field 'textViewPrice'");
    view = finder.findRequiredView(source, R.id.text_view_reward_price, "field 'textViewRewardPrice'");
    target.textViewRewardPrice = finder.castView(view, R.id.text_view_reward_price, "field 'textViewRewardPrice'");
    view = finder.findRequiredView(source, R.id.button_buy, "field 'buttonBuy'");
    target.buttonBuy = finder.castView(view, R.id.button_buy, "field 'buttonBuy'");
  }

  /**
   * Nulls the same five fields that bind assigned.
   */
  @Override public void unbind(T target) {
    target.textViewProductName = null;
    target.textViewDescription = null;
    target.textViewPrice = null;
    target.textViewRewardPrice = null;
    target.buttonBuy = null;
  }
}
