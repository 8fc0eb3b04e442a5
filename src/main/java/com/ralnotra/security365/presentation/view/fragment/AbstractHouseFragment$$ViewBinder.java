/*
 * Attaches the house form's views to an AbstractHouseFragment. bind finds the house name field,
 * the address field and the progress panel by id in the source, casts each to its field type and
 * assigns it. unbind sets those same three fields back to null. An id missing from the layout
 * makes bind fail with that field's description.
 */
package com.ralnotra.security365.presentation.view.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.ralnotra.security365.R;

public class AbstractHouseFragment$$ViewBinder<T extends AbstractHouseFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edit_text_house_name, "field 'editTextHouseName'");
    target.editTextHouseName = finder.castView(view, R.id.edit_text_house_name, "field 'editTextHouseName'");
    view = finder.findRequiredView(source, R.id.edit_text_address, "field 'editTextAddress'");
    target.editTextAddress = finder.castView(view, R.id.edit_text_address, "field 'editTextAddress'");
    view = finder.findRequiredView(source, R.id.relative_layout_progress, "field 'relativeLayoutProgress'");
    target.relativeLayoutProgress = finder.castView(view, R.id.relative_layout_progress, "field 'relativeLayoutProgress'");
  }

  @Override public void unbind(T target) {
    target.editTextHouseName = null;
    target.editTextAddress = null;
    target.relativeLayoutProgress = null;
  }
}
