/*
 * Looks up each view of the guest list layout by id in the given source, casts it to the type of
 * the matching fragment field and stores it there, and attaches click listeners that forward to
 * the fragment's handler methods. bind has to run after the layout is inflated and before any
 * bound field is read, and unbind clears the fields again. The add-filter and add-guest buttons
 * get only a listener and no field, so unbind has nothing to clear for them. The quoted
 * description strings are used only in the error reported when a view is missing or has the wrong
 * type.
 */
package com.ralnotra.security365.presentation.view.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralnotra.security365.R;

/**
 * T is bounded by GuestListFragment so that bind and unbind can assign the fragment's
 * package-visible fields and call its handler methods directly.
 */
public class GuestListFragment$$ViewBinder<T extends com.ralnotra.security365.presentation.view.fragment.GuestListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One View variable is reused for every lookup, so each listener must be attached right after
    // its own lookup and before the next findRequiredView call replaces the variable.
    View view;
    // findRequiredView fails with the description text instead of returning null, so every field
    // assigned here is non-null once bind returns.
    view = finder.findRequiredView(source, R.id.layout_header, "field 'layout_header'");
    target.layout_header = finder.castView(view, R.id.layout_header, "field 'layout_header'");
    view = finder.findRequiredView(source, R.id.recycle_view_guest, "field 'recyclerViewGuest'");
    target.recyclerViewGuest = finder.castView(view, R.id.recycle_view_guest, "field 'recyclerViewGuest'");
    view = finder.findRequiredView(source, R.id.relative_layout_progress, "field 'relativeLayoutProgress'");
    target.relativeLayoutProgress = finder.castView(view, R.id.relative_layout_progress, "field 'relativeLayoutProgress'");
    view = finder.findRequiredView(source, R.id.relative_layout_retry, "field 'relativeLayoutRetry'");
    target.relativeLayoutRetry = finder.castView(view, R.id.relative_layout_retry, "field 'relativeLayoutRetry'");
    view = finder.findRequiredView(source, R.id.layout_filter, "field 'layoutFilter'");
    target.layoutFilter = finder.castView(view, R.id.layout_filter, "field 'layoutFilter'");
    view = finder.findRequiredView(source, R.id.button_retry, "field 'buttonRetry' and method 'onButtonRetryClick'");
    target.buttonRetry = finder.castView(view, R.id.button_retry, "field 'buttonRetry'");
    // This listener goes onto the retry button because view still holds that lookup; inserting
    // another lookup before this call would attach the retry handler to the wrong view.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onButtonRetryClick();
        }
      });
    view = finder.findRequiredView(source, R.id.button_filter, "field 'buttonFilter' and method 'onClickFilter'");
    target.buttonFilter = finder.castView(view, R.id.button_filter, "field 'buttonFilter'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickFilter();
        }
      });
    view = finder.findRequiredView(source, R.id.layout_empty, "field 'layoutEmpty'");
    target.layoutEmpty = finder.castView(view, R.id.layout_empty, "field 'layoutEmpty'");
    view = finder.findRequiredView(source, R.id.layout_add, "field 'layoutAdd' and method 'onLayoutAddClick'");
    target.layoutAdd = finder.castView(view, R.id.layout_add, "field 'layoutAdd'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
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
    view = finder.findRequiredView(source, R.id.edit_text_name, "field 'editTextName'");
    target.editTextName = finder.castView(view, R.id.edit_text_name, "field 'editTextName'");
    view = finder.findRequiredView(source, R.id.edit_text_phone_number, "field 'editTextPhone'");
    target.editTextPhone = finder.castView(view, R.id.edit_text_phone_number, "field 'editTextPhone'");
    view = finder.findRequiredView(source, R.id.text_view_date_from, "field 'editTextDateFrom' and method 'onClickDateFrom'");
    target.editTextDateFrom = finder.castView(view, R.id.text_view_date_from, "field 'editTextDateFrom'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickDateFrom();
        }
      });
    view = finder.findRequiredView(source, R.id.text_view_date_to, "field 'editTextDateTo' and method 'onClickDateTo'");
    target.editTextDateTo = finder.castView(view, R.id.text_view_date_to, "field 'editTextDateTo'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickDateTo();
        }
      });
    // Only a click handler is bound here, and no field is assigned, so the fragment never holds
    // this button and unbind does not touch it.
    view = finder.findRequiredView(source, R.id.button_add_filter, "method 'onClickAddFilter'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickAddFilter();
        }
      });
    view = finder.findRequiredView(source, R.id.button_add_guest, "method 'onButtonAddClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onButtonAddClick();
        }
      });
  }

  /**
   * Clears the seventeen bound fields so the fragment no longer references the old views; the
   * click listeners stay on those views and are discarded together with the layout.
   */
  @Override
  public void unbind(T target) {
    target.layout_header = null;
    target.recyclerViewGuest = null;
    target.relativeLayoutProgress = null;
    target.relativeLayoutRetry = null;
    target.layoutFilter = null;
    target.buttonRetry = null;
    target.buttonFilter = null;
    target.layoutEmpty = null;
    target.layoutAdd = null;
    target.imageViewAdd = null;
    target.textViewAdd = null;
    target.textViewEmpty = null;
    target.spinnerHouse = null;
    target.editTextName = null;
    target.editTextPhone = null;
    target.editTextDateFrom = null;
    target.editTextDateTo = null;
  }
}
