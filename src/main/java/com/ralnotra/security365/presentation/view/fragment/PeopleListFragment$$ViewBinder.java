/*
 * Connects the views of an inflated people-list layout to the matching fields of a
 * PeopleListFragment and sends three clicks to its handler methods. bind looks up each id in
 * source through the Finder, casts the view to the field's declared type and stores it on target.
 * unbind later clears those same fields. bind must run after the layout exists, and unbind must
 * follow it before the view hierarchy is dropped.
 */
package com.ralnotra.security365.presentation.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralnotra.security365.R;

public class PeopleListFragment$$ViewBinder<T extends com.ralnotra.security365.presentation.view.fragment.PeopleListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception naming the quoted field when the id is absent from
    // source, so every id used below must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.recycle_view_people, "field 'recyclerViewPeople'");
    target.recyclerViewPeople = finder.castView(view, R.id.recycle_view_people, "field 'recyclerViewPeople'");
    view = finder.findRequiredView(source, R.id.relative_layout_progress, "field 'relativeLayoutProgress'");
    target.relativeLayoutProgress = finder.castView(view, R.id.relative_layout_progress, "field 'relativeLayoutProgress'");
    view = finder.findRequiredView(source, R.id.relative_layout_retry, "field 'relativeLayoutRetry'");
    target.relativeLayoutRetry = finder.castView(view, R.id.relative_layout_retry, "field 'relativeLayoutRetry'");
    // The retry button serves both as the buttonRetry field and as the click source, so the
    // listener below is attached to the same view that was just stored.
    view = finder.findRequiredView(source, R.id.button_retry, "field 'buttonRetry' and method 'onButtonRetryClick'");
    target.buttonRetry = finder.castView(view, R.id.button_retry, "field 'buttonRetry'");
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap starts only one
    // retry through onButtonRetryClick.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View view) {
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
          View view) {
          target.onLayoutAddClick();
        }
      });
    view = finder.findRequiredView(source, R.id.image_view_add, "field 'imageViewAdd'");
    target.imageViewAdd = finder.castView(view, R.id.image_view_add, "field 'imageViewAdd'");
    view = finder.findRequiredView(source, R.id.text_view_add, "field 'textViewAdd'");
    target.textViewAdd = finder.castView(view, R.id.text_view_add, "field 'textViewAdd'");
    view = finder.findRequiredView(source, R.id.text_view_empty, "field 'textViewEmpty'");
    target.textViewEmpty = finder.castView(view, R.id.text_view_empty, "field 'textViewEmpty'");
    view = finder.findRequiredView(source, R.id.spinner_house, "field 'spinnerHouse'");
    target.spinnerHouse = finder.castView(view, R.id.spinner_house, "field 'spinnerHouse'");
    // button_add_people is looked up only for its click handler and has no field, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.button_add_people, "method 'onButtonAddClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View view) {
          target.onButtonAddClick();
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Only fields are nulled, so target no longer holds the old views; the click listeners set in
    // bind stay attached to those views.
    target.recyclerViewPeople = null;
    target.relativeLayoutProgress = null;
    target.relativeLayoutRetry = null;
    target.buttonRetry = null;
    target.layoutEmpty = null;
    target.layoutHeader = null;
    target.layoutAdd = null;
    target.imageViewAdd = null;
    target.textViewAdd = null;
    target.textViewEmpty = null;
    target.spinnerHouse = null;
  }
}
