/*
 * Connects the dashboard layout to a DashboardFragment: bind looks up each view by id in the
 * source, casts it to the field's type and stores it in the fragment's package-visible field, and
 * it attaches three click handlers. findRequiredView fails when an id is missing, and the
 * description string names the field or method in that error. The fragment calls ButterKnife.bind
 * after inflating its layout and ButterKnife.unbind in onDestroyView, and these reach bind and
 * unbind here. unbind clears the seven view fields but leaves the click listeners on the views.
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

public class DashboardFragment$$ViewBinder<T extends com.ralnotra.security365.presentation.view.fragment.DashboardFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.text_view_balance, "field 'textViewBalance'");
    target.textViewBalance = (TextView) finder.castView(view, R.id.text_view_balance, "field 'textViewBalance'");
    view = (View) finder.findRequiredView(source, R.id.text_view_guest, "field 'textViewGuest'");
    target.textViewGuest = (TextView) finder.castView(view, R.id.text_view_guest, "field 'textViewGuest'");
    view = (View) finder.findRequiredView(source, R.id.text_view_people, "field 'textViewPeople'");
    target.textViewPeople = (TextView) finder.castView(view, R.id.text_view_people, "field 'textViewPeople'");
    view = (View) finder.findRequiredView(source, R.id.relative_layout_progress, "field 'relativeLayoutProgress'");
    target.relativeLayoutProgress = (RelativeLayout) finder.castView(view, R.id.relative_layout_progress, "field 'relativeLayoutProgress'");
    view = (View) finder.findRequiredView(source, R.id.relative_layout_retry, "field 'relativeLayoutRetry'");
    target.relativeLayoutRetry = (RelativeLayout) finder.castView(view, R.id.relative_layout_retry, "field 'relativeLayoutRetry'");
    // One lookup of button_retry serves both the buttonRetry field and the retry click handler,
    // which is why the description names both.
    view = (View) finder.findRequiredView(source, R.id.button_retry, "field 'buttonRetry' and method 'onButtonRetryClick'");
    target.buttonRetry = (Button) finder.castView(view, R.id.button_retry, "field 'buttonRetry'");
    // DebouncingOnClickListener filters rapid repeated clicks and then calls doClick, which
    // forwards to the fragment's handler.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onButtonRetryClick();
        }
      });
    view = (View) finder.findRequiredView(source, R.id.image_view_profile, "field 'imageViewProfile'");
    target.imageViewProfile = (CircularImageView) finder.castView(view, R.id.image_view_profile, "field 'imageViewProfile'");
    // layout_register_people has no field, so it is looked up only to attach the register-people
    // click handler.
    view = (View) finder.findRequiredView(source, R.id.layout_register_people, "method 'onClickRegisterPeople'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClickRegisterPeople();
        }
      });
    // Like the people layout, layout_register_guest is looked up only for its click handler and is
    // not cleared in unbind.
    view = (View) finder.findRequiredView(source, R.id.layout_register_guest, "method 'onClickRegisterGuest'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClickRegisterGuest();
        }
      });
  }

  /**
   * Nulls exactly the seven fields set in bind, so the fragment keeps no references to a destroyed
   * view hierarchy.
   */
  @Override
  public void unbind(T target) {
    target.textViewBalance = null;
    target.textViewGuest = null;
    target.textViewPeople = null;
    target.relativeLayoutProgress = null;
    target.relativeLayoutRetry = null;
    target.buttonRetry = null;
    target.imageViewProfile = null;
  }
}
