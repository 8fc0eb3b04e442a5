/*
 * Connects HouseDetailsFragment's six view fields and its two click handlers to views in an
 * inflated layout. bind looks up each id through the supplied Finder, casts the view to the
 * field's type and stores it in the fragment. On the edit and delete rows it also installs a
 * debouncing listener that forwards to clickOnEditHouse or onClickDelete. unbind clears the same
 * six fields so the fragment no longer holds views after its layout is gone.
 */
package com.ralnotra.security365.presentation.view.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralnotra.security365.R;

public class HouseDetailsFragment$$ViewBinder<T extends HouseDetailsFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * The description string passed with each lookup names the field and method, and it appears in
   * the error raised when a required id is missing or has the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.relative_layout_edit, "field 'relativeLayoutEdit' and method 'clickOnEditHouse'");
    target.relativeLayoutEdit = finder.castView(view, R.id.relative_layout_edit, "field 'relativeLayoutEdit'");
    // A debouncing listener ignores clicks that arrive in quick succession, so a fast double tap
    // calls clickOnEditHouse only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickOnEditHouse();
      }
    });
    view = finder.findRequiredView(source, R.id.relative_layout_delete, "field 'relativeLayoutDelete' and method 'onClickDelete'");
    target.relativeLayoutDelete = finder.castView(view, R.id.relative_layout_delete, "field 'relativeLayoutDelete'");
    // The delete row gets the same debouncing, so one burst of taps opens at most one confirmation
    // dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickDelete();
      }
    });
    view = finder.findRequiredView(source, R.id.text_view_house_name, "field 'textViewHouseName'");
    target.textViewHouseName = finder.castView(view, R.id.text_view_house_name, "field 'textViewHouseName'");
    view = finder.findRequiredView(source, R.id.text_view_house_address, "field 'textViewAddress'");
    target.textViewAddress = finder.castView(view, R.id.text_view_house_address, "field 'textViewAddress'");
    view = finder.findRequiredView(source, R.id.relative_layout_progress, "field 'relativeLayoutProgress'");
    target.relativeLayoutProgress = finder.castView(view, R.id.relative_layout_progress, "field 'relativeLayoutProgress'");
    view = finder.findRequiredView(source, R.id.text_view_operator, "field 'textViewOperator'");
    target.textViewOperator = finder.castView(view, R.id.text_view_operator, "field 'textViewOperator'");
  }

  /**
   * Only the field references are nulled here; the click listeners set in bind stay on the views
   * and are released with the layout.
   */
  @Override public void unbind(T target) {
    target.relativeLayoutEdit = null;
    target.relativeLayoutDelete = null;
    target.textViewHouseName = null;
    target.textViewAddress = null;
    target.relativeLayoutProgress = null;
    target.textViewOperator = null;
  }
}
