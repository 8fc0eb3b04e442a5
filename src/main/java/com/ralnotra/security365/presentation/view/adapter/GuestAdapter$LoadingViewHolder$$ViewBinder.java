/*
 * Looks up the progress bar of a loading row by id, casts it and stores it in a
 * GuestAdapter.LoadingViewHolder; unbind clears the field again.
 */
package com.ralnotra.security365.presentation.view.adapter;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.ralnotra.security365.R;

public class GuestAdapter$LoadingViewHolder$$ViewBinder<T extends GuestAdapter.LoadingViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The lookup is required, so a loading layout without this id fails here.
    view = finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progressBar, "field 'progressBar'");
  }

  @Override public void unbind(T target) {
    target.progressBar = null;
  }
}
