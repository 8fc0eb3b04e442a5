/*
 * Binds five dashboard views to OperatorDashboardFragment's fields and attaches two click
 * handlers. The retry button runs onButtonRetryClick, and the register-guest layout runs
 * onClickRegisterGuest without being stored in a field. Both handlers use
 * DebouncingOnClickListener, which suppresses rapid repeated clicks. All six lookups use
 * findRequiredView, so the layout must contain every id.
 */
package com.ralnotra.security365.presentation.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.ralnotra.security365.R;

public class OperatorDashboardFragment$$ViewBinder<T extends OperatorDashboardFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_view_balance, "field 'textViewBalance'");
    target.textViewBalance = finder.castView(view, R.id.text_view_balance, "field 'textViewBalance'");
    view = finder.findRequiredView(source, R.id.relative_layout_progress, "field 'relativeLayoutProgress'");
    target.relativeLayoutProgress = finder.castView(view, R.id.relative_layout_progress, "field 'relativeLayoutProgress'");
    view = finder.findRequiredView(source, R.id.relative_layout_retry, "field 'relativeLayoutRetry'");
    target.relativeLayoutRetry = finder.castView(view, R.id.relative_layout_retry, "field 'relativeLayoutRetry'");
    // The retry button is both stored in a field and given a listener, so the error description
    // names both the field and the method.
    view = finder.findRequiredView(source, R.id.button_retry, "field 'buttonRetry' and method 'onButtonRetryClick'");
    target.buttonRetry = finder.castView(view, R.id.button_retry, "field 'buttonRetry'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onButtonRetryClick(
        );
      }
    });
    view = finder.findRequiredView(source, R.id.image_view_profile, "field 'imageViewProfile'");
    target.imageViewProfile = finder.castView(view, R.id.image_view_profile, "field 'imageViewProfile'");
    // This view is only looked up to attach the listener; no field keeps it, so unbind has nothing
    // to clear for it.
    view = finder.findRequiredView(source, R.id.layout_register_guest, "method 'onClickRegisterGuest'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClickRegisterGuest(
        );
      }
    });
  }

  /**
   * Clears the five stored fields. The click listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.textViewBalance = null;
    target.relativeLayoutProgress = null;
    target.relativeLayoutRetry = null;
    target.buttonRetry = null;
    target.imageViewProfile = null;
  }
}
