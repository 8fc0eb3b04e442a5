/*
 * Binds the views of SecurityCompanyListFragment's layout to its fields and wires the retry
 * button, for ButterKnife. bind finds each view by id in the source, casts it to the field's type
 * and stores it. unbind clears the same four fields, so the fragment keeps no view references once
 * its view is gone.
 */
package com.ralnotra.security365.presentation.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralnotra.security365.R;

public class SecurityCompanyListFragment$$ViewBinder<T extends SecurityCompanyListFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the layout, and the error names the field
    // given in this description.
    view = finder.findRequiredView(source, R.id.recycle_view_company, "field 'recyclerViewCompany'");
    target.recyclerViewCompany = finder.castView(view, R.id.recycle_view_company, "field 'recyclerViewCompany'");
    view = finder.findRequiredView(source, R.id.relative_layout_progress, "field 'relativeLayoutProgress'");
    target.relativeLayoutProgress = finder.castView(view, R.id.relative_layout_progress, "field 'relativeLayoutProgress'");
    view = finder.findRequiredView(source, R.id.relative_layout_retry, "field 'relativeLayoutRetry'");
    target.relativeLayoutRetry = finder.castView(view, R.id.relative_layout_retry, "field 'relativeLayoutRetry'");
    view = finder.findRequiredView(source, R.id.button_retry, "field 'buttonRetry' and method 'onButtonRetryClick'");
    target.buttonRetry = finder.castView(view, R.id.button_retry, "field 'buttonRetry'");
    // The debouncing listener collapses rapid repeated taps into one call to onButtonRetryClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onButtonRetryClick();
      }
    });
  }

  /**
   * Only the field references are cleared; the click listener stays on the button view itself.
   */
  @Override public void unbind(T target) {
    target.recyclerViewCompany = null;
    target.relativeLayoutProgress = null;
    target.relativeLayoutRetry = null;
    target.buttonRetry = null;
  }
}
