/*
 * Connects the operator list layout to the fields of OperatorListFragment for ButterKnife. bind
 * looks up ten required views, casts each one to its field type and assigns it. It also attaches
 * debounced click listeners that send the retry button, the add layout and the add-operator button
 * to the fragment's handler methods. unbind nulls the ten fields but leaves the listeners on the
 * views. The fragment reaches these through ButterKnife.bind in onCreateView and
 * ButterKnife.unbind in onDestroyView.
 */
package com.ralnotra.security365.presentation.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralnotra.security365.R;

public class OperatorListFragment$$ViewBinder<T extends com.ralnotra.security365.presentation.view.fragment.OperatorListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with its quoted description if the id is missing from the inflated layout,
    // so fragment_operator_list and this list must stay in step.
    view = finder.findRequiredView(source, R.id.recycle_view_operator, "field 'recyclerViewOperator'");
    target.recyclerViewOperator = finder.castView(view, R.id.recycle_view_operator, "field 'recyclerViewOperator'");
    view = finder.findRequiredView(source, R.id.relative_layout_progress, "field 'relativeLayoutProgress'");
    target.relativeLayoutProgress = finder.castView(view, R.id.relative_layout_progress, "field 'relativeLayoutProgress'");
    view = finder.findRequiredView(source, R.id.relative_layout_retry, "field 'relativeLayoutRetry'");
    target.relativeLayoutRetry = finder.castView(view, R.id.relative_layout_retry, "field 'relativeLayoutRetry'");
    // The retry button is both a field and a click source, so the view found once here is cast
    // into the field and also given the listener.
    view = finder.findRequiredView(source, R.id.button_retry, "field 'buttonRetry' and method 'onButtonRetryClick'");
    target.buttonRetry = finder.castView(view, R.id.button_retry, "field 'buttonRetry'");
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap triggers a single retry.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onButtonRetryClick();
        }
      });
    view = finder.findRequiredView(source, R.id.layout_empty, "field 'layoutEmpty'");
    target.layoutEmpty = finder.castView(view, R.id.layout_empty, "field 'layoutEmpty'");
    view = finder.findRequiredView(source, R.id.layout_header, "field 'layoutHeader'");
    target.layoutHeader = finder.castView(view, R.id.layout_header, "field 'layoutHeader'");
    view = finder.findRequiredView(source, R.id.layout_add, "field 'layoutAdd' and method 'onLayoutAddClick'");
    target.layoutAdd = finder.castView(view, R.id.layout_add, "field 'layoutAdd'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onLayoutAddClick();
        }
      });
    view = finder.findRequiredView(source, R.id.image_view_add, "field 'imageViewAdd'");
    target.imageViewAdd = finder.castView(view, R.id.image_view_add, "field 'imageViewAdd'");
    view = finder.findRequiredView(source, R.id.text_view_add, "field 'textViewAdd'");
    target.textViewAdd = finder.castView(view, R.id.text_view_add, "field 'textViewAdd'");
    view = finder.findRequiredView(source, R.id.text_view_empty, "field 'textViewEmpty'");
    target.textViewEmpty = finder.castView(view, R.id.text_view_empty, "field 'textViewEmpty'");
    // button_add_operator has a click handler but no field, so unbind does not clear it. Its
    // handler, onButtonAddClick, and the add layout's onLayoutAddClick both end in the same host
    // callback, onClickOperatorAdd.
    view = finder.findRequiredView(source, R.id.button_add_operator, "method 'onButtonAddClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onButtonAddClick();
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.recyclerViewOperator = null;
    target.relativeLayoutProgress = null;
    target.relativeLayoutRetry = null;
    target.buttonRetry = null;
    target.layoutEmpty = null;
    target.layoutHeader = null;
    target.layoutAdd = null;
    target.imageViewAdd = null;
    target.textViewAdd = null;
    target.textViewEmpty = null;
  }
}
