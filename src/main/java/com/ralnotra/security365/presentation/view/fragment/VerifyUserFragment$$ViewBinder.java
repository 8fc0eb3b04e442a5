/*
 * Connects the views of a VerifyUserFragment layout to the fragment's fields, wires the verify
 * button, and later clears those fields. bind looks up each view by id in the source, casts it to
 * the field's type and stores it on the target. unbind runs once the views are gone, so the
 * fragment keeps no references to old views.
 */
package com.ralnotra.security365.presentation.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dpizarro.pinview.library.PinView;
import com.ralnotra.security365.R;

public class VerifyUserFragment$$ViewBinder<T extends VerifyUserFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is not in the source, and the quoted text names the field
    // in that error, so every listed id must exist in the inflated layout.
    view = (View) finder.findRequiredView(source, R.id.pin_view, "field 'pinView'");
    target.pinView = (PinView) finder.castView(view, R.id.pin_view, "field 'pinView'");
    view = (View) finder.findRequiredView(source, R.id.button_verify, "field 'buttonVerify' and method 'verify'");
    target.buttonVerify = (Button) finder.castView(view, R.id.button_verify, "field 'buttonVerify'");
    // Only the verify button gets a listener here. The debouncing base class drops repeated clicks
    // that come in quick succession, so a double tap leads to a single verify call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.verify();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.button_resend, "field 'buttonResend'");
    target.buttonResend = (Button) finder.castView(view, R.id.button_resend, "field 'buttonResend'");
    view = (View) finder.findRequiredView(source, R.id.relative_layout_progress, "field 'relativeLayoutProgress'");
    target.relativeLayoutProgress = (RelativeLayout) finder.castView(view, R.id.relative_layout_progress, "field 'relativeLayoutProgress'");
    view = (View) finder.findRequiredView(source, R.id.relative_layout_retry, "field 'relativeLayoutRetry'");
    target.relativeLayoutRetry = (RelativeLayout) finder.castView(view, R.id.relative_layout_retry, "field 'relativeLayoutRetry'");
    view = (View) finder.findRequiredView(source, R.id.button_retry, "field 'buttonRetry'");
    target.buttonRetry = (Button) finder.castView(view, R.id.button_retry, "field 'buttonRetry'");
  }

  @Override public void unbind(T target) {
    target.pinView = null;
    target.buttonVerify = null;
    target.buttonResend = null;
    target.relativeLayoutProgress = null;
    target.relativeLayoutRetry = null;
    target.buttonRetry = null;
  }
}
