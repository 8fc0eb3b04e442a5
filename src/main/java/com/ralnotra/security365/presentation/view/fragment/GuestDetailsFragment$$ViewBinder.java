/*
 * Connects GuestDetailsFragment to the views of the layout it inflates. bind looks up each view by
 * its resource id in the given source, casts it to the type of the matching fragment field and
 * stores it there. For the verify, exit, call, SMS and retry views it also adds a click listener
 * that forwards to the fragment's matching handler. unbind clears every field that bind set. The
 * fragment must call bind before it reads any of these fields and must call unbind only after it
 * has stopped using them.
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

/**
 * Auto generated file. Do not modify!
 */
public class GuestDetailsFragment$$ViewBinder<T extends com.ralnotra.security365.presentation.view.fragment.GuestDetailsFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Called through ButterKnife.bind(this, fragmentView) in the fragment's onCreateView, so source
   * is the freshly inflated root view and target is the fragment itself.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each setOnClickListener call acts on the view that
    // the lines just above it found.
    View view;
    // findRequiredView fails with an error that includes the quoted description when the id is
    // missing from the layout, so a renamed or deleted view is caught at bind time rather than at
    // first use.
    view = finder.findRequiredView(source, R.id.image_view_profile, "field 'imageViewProfile'");
    // castView converts the found view to the declared type of the field, which is
    // CircularImageView here, and fails with the same kind of descriptive error if the layout
    // holds some other view type.
    target.imageViewProfile = finder.castView(view, R.id.image_view_profile, "field 'imageViewProfile'");
    view = finder.findRequiredView(source, R.id.text_view_person_name, "field 'textViewPersonName'");
    target.textViewPersonName = finder.castView(view, R.id.text_view_person_name, "field 'textViewPersonName'");
    view = finder.findRequiredView(source, R.id.text_view_phone_number, "field 'textViewPhoneNumber'");
    target.textViewPhoneNumber = finder.castView(view, R.id.text_view_phone_number, "field 'textViewPhoneNumber'");
    view = finder.findRequiredView(source, R.id.text_view_house_name, "field 'textViewHouseName'");
    target.textViewHouseName = finder.castView(view, R.id.text_view_house_name, "field 'textViewHouseName'");
    view = finder.findRequiredView(source, R.id.text_view_floor_no, "field 'textViewFloorNo'");
    target.textViewFloorNo = finder.castView(view, R.id.text_view_floor_no, "field 'textViewFloorNo'");
    view = finder.findRequiredView(source, R.id.text_view_contacting_person_name, "field 'contactingPersonName'");
    target.contactingPersonName = finder.castView(view, R.id.text_view_contacting_person_name, "field 'contactingPersonName'");
    view = finder.findRequiredView(source, R.id.text_view_exit_time, "field 'textViewExitTime'");
    target.textViewExitTime = finder.castView(view, R.id.text_view_exit_time, "field 'textViewExitTime'");
    view = finder.findRequiredView(source, R.id.text_view_entry_time, "field 'textViewEntryTime'");
    target.textViewEntryTime = finder.castView(view, R.id.text_view_entry_time, "field 'textViewEntryTime'");
    // The description names both the field and the click method because this view serves both, and
    // a missing view breaks both of them.
    view = finder.findRequiredView(source, R.id.relative_layout_verify, "field 'relativeLayoutVerify' and method 'onClickVerify'");
    target.relativeLayoutVerify = finder.castView(view, R.id.relative_layout_verify, "field 'relativeLayoutVerify'");
    // The listener goes on the view object itself and is not stored in the fragment, so unbind has
    // nothing to remove for it. It goes away together with the view hierarchy.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          // target is final and captured by the listener, so a click reaches the same fragment
          // instance that was bound. DebouncingOnClickListener drops further clicks until it
          // re-enables itself, which keeps a quick double tap from calling the handler twice.
          target.onClickVerify();
        }
      });
    view = finder.findRequiredView(source, R.id.relative_layout_exit, "field 'relativeLayoutExit' and method 'onClickExit'");
    target.relativeLayoutExit = finder.castView(view, R.id.relative_layout_exit, "field 'relativeLayoutExit'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClickExit();
        }
      });
    view = finder.findRequiredView(source, R.id.relative_layout_call, "field 'relativeLayoutCall' and method 'onClickCall'");
    target.relativeLayoutCall = finder.castView(view, R.id.relative_layout_call, "field 'relativeLayoutCall'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClickCall();
        }
      });
    view = finder.findRequiredView(source, R.id.relative_layout_sms, "field 'relativeLayoutSMS' and method 'onClickSMS'");
    target.relativeLayoutSMS = finder.castView(view, R.id.relative_layout_sms, "field 'relativeLayoutSMS'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClickSMS();
        }
      });
    // These two containers have no click handler. The fragment toggles them from showLoading,
    // hideLoading, showRetry and hideRetry.
    view = finder.findRequiredView(source, R.id.relative_layout_progress, "field 'relativeLayoutProgress'");
    target.relativeLayoutProgress = finder.castView(view, R.id.relative_layout_progress, "field 'relativeLayoutProgress'");
    view = finder.findRequiredView(source, R.id.relative_layout_retry, "field 'relativeLayoutRetry'");
    target.relativeLayoutRetry = finder.castView(view, R.id.relative_layout_retry, "field 'relativeLayoutRetry'");
    // Only the button inside the retry container gets a listener. The container itself is bound
    // just for visibility changes.
    view = finder.findRequiredView(source, R.id.button_retry, "field 'buttonRetry' and method 'onButtonRetryClick'");
    target.buttonRetry = finder.castView(view, R.id.button_retry, "field 'buttonRetry'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onButtonRetryClick();
        }
      });
  }

  /**
   * Called from the fragment's onDestroyView. Because the fragment keeps its instance across
   * configuration changes, leaving these fields set would keep the destroyed views alive until the
   * next bind.
   */
  @Override
  public void unbind(T target) {
    // After this, any fragment method that touches a bound field, such as showLoading, will throw
    // until bind runs again.
    target.imageViewProfile = null;
    target.textViewPersonName = null;
    target.textViewPhoneNumber = null;
    target.textViewHouseName = null;
    target.textViewFloorNo = null;
    target.contactingPersonName = null;
    target.textViewExitTime = null;
    target.textViewEntryTime = null;
    target.relativeLayoutVerify = null;
    target.relativeLayoutExit = null;
    target.relativeLayoutCall = null;
    target.relativeLayoutSMS = null;
    target.relativeLayoutProgress = null;
    target.relativeLayoutRetry = null;
    target.buttonRetry = null;
  }
}
