/*
 * Connects PurchaseHistoriesFragment's layout views to its fields, attaches the retry click
 * handler, and clears the fields on unbind. Lookups run in a fixed order against the inflated
 * view. A missing required id stops binding with the quoted field description, so later fields are
 * left unset.
 */
package com.ralnotra.security365.presentation.view.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralnotra.security365.R;

public class PurchaseHistoriesFragment$$ViewBinder<T extends com.ralnotra.security365.presentation.view.fragment.PurchaseHistoriesFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycle_view_purchase, "field 'recyclerViewPurchase'");
    target.recyclerViewPurchase = finder.castView(view, R.id.recycle_view_purchase, "field 'recyclerViewPurchase'");
    view = finder.findRequiredView(source, R.id.relative_layout_progress, "field 'relativeLayoutProgress'");
    target.relativeLayoutProgress = finder.castView(view, R.id.relative_layout_progress, "field 'relativeLayoutProgress'");
    view = finder.findRequiredView(source, R.id.relative_layout_retry, "field 'relativeLayoutRetry'");
    target.relativeLayoutRetry = finder.castView(view, R.id.relative_layout_retry, "field 'relativeLayoutRetry'");
    view = finder.findRequiredView(source, R.id.button_retry, "field 'buttonRetry' and method 'onButtonRetryClick'");
    target.buttonRetry = finder.castView(view, R.id.button_retry, "field 'buttonRetry'");
    // The listener must be attached before the next lookup reuses view; if it were moved after the
    // empty-text lookup, it would land on the empty-state text instead of the button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonRetryClick();
      }
    });
    // The empty-state text is bound last; the fragment shows or hides it depending on whether any
    // purchases exist.
    view = finder.findRequiredView(source, R.id.text_view_empty, "field 'textViewEmptyText'");
    target.textViewEmptyText = finder.castView(view, R.id.text_view_empty, "field 'textViewEmptyText'");
  }

  @Override
  public void unbind(T target) {
    // Every bound view is released, including the empty-state text, so nothing refers to the
    // destroyed layout.
    target.recyclerViewPurchase = null;
    target.relativeLayoutProgress = null;
    target.relativeLayoutRetry = null;
    target.buttonRetry = null;
    target.textViewEmptyText = null;
  }
}
