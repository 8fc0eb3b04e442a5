/*
 * Wires the loading row's progress bar into PeopleAdapter.LoadingViewHolder. bind looks up the
 * required view by id and casts it into the field, and unbind clears that field again.
 */
package com.ralnotra.security365.presentation.view.adapter;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.ralnotra.security365.R;

public class PeopleAdapter$LoadingViewHolder$$ViewBinder<T extends PeopleAdapter.LoadingViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progressBar, "field 'progressBar'");
  }

  @Override public void unbind(T target) {
    target.progressBar = null;
  }
}
