/*
 * Wires the guest form's views into an AbstractGuestFragment target. bind looks up each required
 * view by resource id in the source, casts it to the target field's type and stores it. It then
 * gives the cancel button a debounced click listener that forwards to onClickCancel. unbind nulls
 * the same twelve fields so the fragment drops its view references. The description strings only
 * label which field or method a missing or mistyped view was meant for.
 */
package com.ralnotra.security365.presentation.view.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralnotra.security365.R;

public class AbstractGuestFragment$$ViewBinder<T extends AbstractGuestFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the given source, so every id bound here
    // must exist in the layout the target inflates.
    view = finder.findRequiredView(source, R.id.relative_layout_progress, "field 'relativeLayoutProgress'");
    target.relativeLayoutProgress = finder.castView(view, R.id.relative_layout_progress, "field 'relativeLayoutProgress'");
    view = finder.findRequiredView(source, R.id.relative_layout_retry, "field 'relativeLayoutRetry'");
    target.relativeLayoutRetry = finder.castView(view, R.id.relative_layout_retry, "field 'relativeLayoutRetry'");
    view = finder.findRequiredView(source, R.id.button_retry, "field 'buttonRetry'");
    target.buttonRetry = finder.castView(view, R.id.button_retry, "field 'buttonRetry'");
    view = finder.findRequiredView(source, R.id.layout_house, "field 'layoutHouse'");
    target.layoutHouse = finder.castView(view, R.id.layout_house, "field 'layoutHouse'");
    view = finder.findRequiredView(source, R.id.view_house, "field 'viewHouse'");
    // viewHouse is declared as a plain View, so the found view is assigned without a cast.
    target.viewHouse = view;
    view = finder.findRequiredView(source, R.id.image_view_profile, "field 'circularImageViewProfile'");
    target.circularImageViewProfile = finder.castView(view, R.id.image_view_profile, "field 'circularImageViewProfile'");
    view = finder.findRequiredView(source, R.id.button_upload_picture, "field 'buttonUploadPicture'");
    target.buttonUploadPicture = finder.castView(view, R.id.button_upload_picture, "field 'buttonUploadPicture'");
    view = finder.findRequiredView(source, R.id.edit_text_person_name, "field 'editTextPersonName'");
    target.editTextPersonName = finder.castView(view, R.id.edit_text_person_name, "field 'editTextPersonName'");
    view = finder.findRequiredView(source, R.id.edit_text_phone_number, "field 'editTextPhoneNumber'");
    target.editTextPhoneNumber = finder.castView(view, R.id.edit_text_phone_number, "field 'editTextPhoneNumber'");
    view = finder.findRequiredView(source, R.id.spinner_house, "field 'spinnerHouse'");
    target.spinnerHouse = finder.castView(view, R.id.spinner_house, "field 'spinnerHouse'");
    view = finder.findRequiredView(source, R.id.edit_text_floor_number, "field 'editTextFloorNumber'");
    target.editTextFloorNumber = finder.castView(view, R.id.edit_text_floor_number, "field 'editTextFloorNumber'");
    view = finder.findRequiredView(source, R.id.edit_text_contract_person_name, "field 'editTextContractPersonName'");
    target.editTextContractPersonName = finder.castView(view, R.id.edit_text_contract_person_name, "field 'editTextContractPersonName'");
    // The cancel button is looked up only to attach the listener and is not stored in a field,
    // which is why unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.button_cancel, "method 'onClickCancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      // DebouncingOnClickListener ignores further clicks until the current one has been handled,
      // so a quick double tap does not call onClickCancel twice.
      @Override public void doClick(View p0) {
        target.onClickCancel();
      }
    });
  }

  /**
   * Must clear every field that bind assigns; a field bound above but left out here would keep its
   * view alive after the fragment's view is gone.
   */
  @Override public void unbind(T target) {
    target.relativeLayoutProgress = null;
    target.relativeLayoutRetry = null;
    target.buttonRetry = null;
    target.layoutHouse = null;
    target.viewHouse = null;
    target.circularImageViewProfile = null;
    target.buttonUploadPicture = null;
    target.editTextPersonName = null;
    target.editTextPhoneNumber = null;
    target.spinnerHouse = null;
    target.editTextFloorNumber = null;
    target.editTextContractPersonName = null;
  }
}
