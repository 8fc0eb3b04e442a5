/*
 * Looks up the house name text view of a row by id, casts it and stores it in a
 * HouseAdapter.HouseViewHolder. unbind clears the field, so the holder drops the view; the lookup
 * is required and fails on a layout without this id.
 */
package com.ralnotra.security365.presentation.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralnotra.security365.R;

public class HouseAdapter$HouseViewHolder$$ViewBinder<T extends HouseAdapter.HouseViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_view_house_name, "field 'textViewHouseName'");
    target.textViewHouseName = finder.castView(view, R.id.text_view_house_name, "field 'textViewHouseName'");
  }

  @Override public void unbind(T target) {
    target.textViewHouseName = null;
  }
}
