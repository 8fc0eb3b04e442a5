/*
 * Connects HouseListFragment's ten view fields and three click handlers to views in an inflated
 * layout. bind finds each required view by id through the Finder, casts it to the field's type and
 * stores it. The retry button, the add row and the add-house button get debouncing listeners that
 * forward to onButtonRetryClick, onLayoutAddClick and onButtonAddClick. The add-house button is
 * looked up only to attach its listener, so no field holds it, and unbind nulls just the ten
 * fields.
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

public class HouseListFragment$$ViewBinder<T extends HouseListFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * The string passed with each lookup names the field and method, and it appears in the exception
   * raised when an id is missing or the view cannot be cast to the field's type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycle_view_house, "field 'recyclerViewHouse'");
    target.recyclerViewHouse = finder.castView(view, R.id.recycle_view_house, "field 'recyclerViewHouse'");
    view = finder.findRequiredView(source, R.id.relative_layout_progress, "field 'relativeLayoutProgress'");
    target.relativeLayoutProgress = finder.castView(view, R.id.relative_layout_progress, "field 'relativeLayoutProgress'");
    view = finder.findRequiredView(source, R.id.relative_layout_retry, "field 'relativeLayoutRetry'");
    target.relativeLayoutRetry = finder.castView(view, R.id.relative_layout_retry, "field 'relativeLayoutRetry'");
    // One lookup serves two purposes: the view is stored in buttonRetry and also given the retry
    // click listener.
    view = finder.findRequiredView(source, R.id.button_retry, "field 'buttonRetry' and method 'onButtonRetryClick'");
    target.buttonRetry = finder.castView(view, R.id.button_retry, "field 'buttonRetry'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onButtonRetryClick();
      }
    });
    view = finder.findRequiredView(source, R.id.layout_empty, "field 'layoutEmpty'");
    target.layoutEmpty = finder.castView(view, R.id.layout_empty, "field 'layoutEmpty'");
    view = finder.findRequiredView(source, R.id.layout_header, "field 'layoutHeader'");
    target.layoutHeader = finder.castView(view, R.id.layout_header, "field 'layoutHeader'");
    // The add row and the add-house button lead to the same host call, onClickHouseAdd, through
    // two separate handlers.
    view = finder.findRequiredView(source, R.id.layout_add, "field 'layoutAdd' and method 'onLayoutAddClick'");
    target.layoutAdd = finder.castView(view, R.id.layout_add, "field 'layoutAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onLayoutAddClick();
      }
    });
    view = finder.findRequiredView(source, R.id.image_view_add, "field 'imageViewAdd'");
    target.imageViewAdd = finder.castView(view, R.id.image_view_add, "field 'imageViewAdd'");
    view = finder.findRequiredView(source, R.id.text_view_add, "field 'textViewAdd'");
    target.textViewAdd = finder.castView(view, R.id.text_view_add, "field 'textViewAdd'");
    view = finder.findRequiredView(source, R.id.text_view_empty, "field 'textViewEmpty'");
    target.textViewEmpty = finder.castView(view, R.id.text_view_empty, "field 'textViewEmpty'");
    // No field is set here, yet the lookup is still required, so a layout without this id fails to
    // bind.
    view = finder.findRequiredView(source, R.id.button_add_house, "method 'onButtonAddClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onButtonAddClick();
      }
    });
  }

  /**
   * Only the field references are cleared; the click listeners stay on the views and are released
   * with the layout.
   */
  @Override public void unbind(T target) {
    target.recyclerViewHouse = null;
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
