/*
 * Connects LogoutFragment's progress panel, retry panel and retry button fields to views in the
 * inflated layout when bind runs. Every lookup goes through findRequiredView, so a layout that
 * lacks any of the three ids fails at bind, and the quoted field name appears in the error.
 * castView converts each view to the field's declared type.
 */
package com.ralnotra.security365.presentation.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.ralnotra.security365.R;

public class LogoutFragment$$ViewBinder<T extends LogoutFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.relative_layout_progress, "field 'relativeLayoutProgress'");
    target.relativeLayoutProgress = finder.castView(view, R.id.relative_layout_progress, "field 'relativeLayoutProgress'");
    view = finder.findRequiredView(source, R.id.relative_layout_retry, "field 'relativeLayoutRetry'");
    target.relativeLayoutRetry = finder.castView(view, R.id.relative_layout_retry, "field 'relativeLayoutRetry'");
    view = finder.findRequiredView(source, R.id.button_retry, "field 'buttonRetry'");
    target.buttonRetry = finder.castView(view, R.id.button_retry, "field 'buttonRetry'");
  }

  /**
   * Drops all three view references so the fragment holds no views after its layout is released.
   */
  @Override public void unbind(T target) {
    target.relativeLayoutProgress = null;
    target.relativeLayoutRetry = null;
    target.buttonRetry = null;
  }
}
