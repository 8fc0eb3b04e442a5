/*
 * Fills the people fragment's view fields from its layout and routes the verify and skip buttons
 * to that fragment. bind stores each view after finding it by id and casting it to the field's
 * type, and it adds the click listeners after the matching fields are set. unbind nulls every
 * field that bind set, which lets the fragment drop its views when they are destroyed.
 */
package com.ralnotra.security365.presentation.view.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralnotra.security365.R;

// Generated code from Butter Knife. Do not modify!
public class VerifyPeopleFragment$$ViewBinder<T extends VerifyPeopleFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView fail, and the quoted field description goes into that
    // error.
    view = finder.findRequiredView(source, R.id.relative_layout_progress, "field 'relativeLayoutProgress'");
    target.relativeLayoutProgress = finder.castView(view, R.id.relative_layout_progress, "field 'relativeLayoutProgress'");
    view = finder.findRequiredView(source, R.id.relative_layout_retry, "field 'relativeLayoutRetry'");
    target.relativeLayoutRetry = finder.castView(view, R.id.relative_layout_retry, "field 'relativeLayoutRetry'");
    view = finder.findRequiredView(source, R.id.button_retry, "field 'buttonRetry'");
    target.buttonRetry = finder.castView(view, R.id.button_retry, "field 'buttonRetry'");
    view = finder.findRequiredView(source, R.id.pin_view, "field 'pinView'");
    target.pinView = finder.castView(view, R.id.pin_view, "field 'pinView'");
    view = finder.findRequiredView(source, R.id.button_verify, "field 'buttonVerify' and method 'verify'");
    target.buttonVerify = finder.castView(view, R.id.button_verify, "field 'buttonVerify'");
    // Debouncing merges taps that arrive together into one call, which keeps a single press from
    // sending the code twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.verify();
      }
    });
    view = finder.findRequiredView(source, R.id.button_skip, "field 'buttonSkip' and method 'skip'");
    target.buttonSkip = finder.castView(view, R.id.button_skip, "field 'buttonSkip'");
    // The skip button gets the same debouncing, so the host hears about completion once per press.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.skip();
      }
    });
  }

  @Override public void unbind(T target) {
    target.relativeLayoutProgress = null;
    target.relativeLayoutRetry = null;
    target.buttonRetry = null;
    target.pinView = null;
    target.buttonVerify = null;
    target.buttonSkip = null;
  }
}
