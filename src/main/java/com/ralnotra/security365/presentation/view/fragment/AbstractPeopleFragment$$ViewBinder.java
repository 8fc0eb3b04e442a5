/*
 * Binds the views of an AbstractPeopleFragment layout to the fragment's fields and wires three
 * click handlers, then clears those fields again in unbind. bind looks up each id in source
 * through the finder, casts the view to the field's type and assigns it directly on the target.
 * The quoted description names the field or method the id is meant for, so a failed lookup or cast
 * can report which member was involved. unbind nulls the same sixteen fields that bind assigns,
 * but it leaves the click listeners on the views.
 */
package com.ralnotra.security365.presentation.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.ralnotra.security365.R;

/**
 * T is AbstractPeopleFragment or a subclass, and the fields and click methods are assigned or
 * called directly, so they must stay non-private and in this package.
 */
public class AbstractPeopleFragment$$ViewBinder<T extends com.ralnotra.security365.presentation.view.fragment.AbstractPeopleFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each findRequiredView and castView pair overwrites it
    // before the next id is handled.
    View view;
    // findRequiredView fails with an error naming the field when the layout has no view with this
    // id, so every id listed here must exist in the inflated layout.
    view = (View) finder.findRequiredView(source, R.id.relative_layout_progress, "field 'relativeLayoutProgress'");
    target.relativeLayoutProgress = (RelativeLayout) finder.castView(view, R.id.relative_layout_progress, "field 'relativeLayoutProgress'");
    view = (View) finder.findRequiredView(source, R.id.relative_layout_retry, "field 'relativeLayoutRetry'");
    target.relativeLayoutRetry = (RelativeLayout) finder.castView(view, R.id.relative_layout_retry, "field 'relativeLayoutRetry'");
    view = (View) finder.findRequiredView(source, R.id.button_retry, "field 'buttonRetry'");
    target.buttonRetry = (Button) finder.castView(view, R.id.button_retry, "field 'buttonRetry'");
    view = (View) finder.findRequiredView(source, R.id.image_view_profile, "field 'circularImageViewProfile'");
    target.circularImageViewProfile = (CircularImageView) finder.castView(view, R.id.image_view_profile, "field 'circularImageViewProfile'");
    view = (View) finder.findRequiredView(source, R.id.button_upload_picture, "field 'buttonUploadPicture'");
    target.buttonUploadPicture = (Button) finder.castView(view, R.id.button_upload_picture, "field 'buttonUploadPicture'");
    view = (View) finder.findRequiredView(source, R.id.edit_text_person_name, "field 'editTextPersonName'");
    target.editTextPersonName = (EditText) finder.castView(view, R.id.edit_text_person_name, "field 'editTextPersonName'");
    view = (View) finder.findRequiredView(source, R.id.edit_text_phone_number, "field 'editTextPhoneNumber'");
    target.editTextPhoneNumber = (EditText) finder.castView(view, R.id.edit_text_phone_number, "field 'editTextPhoneNumber'");
    view = (View) finder.findRequiredView(source, R.id.spinner_house, "field 'spinnerHouse'");
    target.spinnerHouse = (Spinner) finder.castView(view, R.id.spinner_house, "field 'spinnerHouse'");
    view = (View) finder.findRequiredView(source, R.id.edit_text_floor_number, "field 'editTextFloorNumber'");
    target.editTextFloorNumber = (EditText) finder.castView(view, R.id.edit_text_floor_number, "field 'editTextFloorNumber'");
    view = (View) finder.findRequiredView(source, R.id.edit_text_present_address, "field 'editTextPresentAddress'");
    target.editTextPresentAddress = (EditText) finder.castView(view, R.id.edit_text_present_address, "field 'editTextPresentAddress'");
    view = (View) finder.findRequiredView(source, R.id.edit_text_permanent_address, "field 'editTextPermannentAddress'");
    target.editTextPermannentAddress = (EditText) finder.castView(view, R.id.edit_text_permanent_address, "field 'editTextPermannentAddress'");
    view = (View) finder.findRequiredView(source, R.id.layout_people_add, "field 'layoutPeopleAdd'");
    target.layoutPeopleAdd = (ScrollView) finder.castView(view, R.id.layout_people_add, "field 'layoutPeopleAdd'");
    view = (View) finder.findRequiredView(source, R.id.layout_people_next, "field 'layoutPeopleNext'");
    target.layoutPeopleNext = (ScrollView) finder.castView(view, R.id.layout_people_next, "field 'layoutPeopleNext'");
    view = (View) finder.findRequiredView(source, R.id.image_view_nid, "field 'imageViewNidFront'");
    target.imageViewNidFront = (ImageView) finder.castView(view, R.id.image_view_nid, "field 'imageViewNidFront'");
    // The description mentions both a field and a method because this one view is stored in
    // textViewSetDob and also gets the date-of-birth click listener below.
    view = (View) finder.findRequiredView(source, R.id.text_view_set_dob, "field 'textViewSetDob' and method 'onClickDob'");
    target.textViewSetDob = (TextView) finder.castView(view, R.id.text_view_set_dob, "field 'textViewSetDob'");
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the next
    // main-loop pass, so a quick double tap calls onClickDob only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClickDob();
        }
      });
    view = (View) finder.findRequiredView(source, R.id.text_view_dob, "field 'textViewDob'");
    target.textViewDob = (TextView) finder.castView(view, R.id.text_view_dob, "field 'textViewDob'");
    // button_cancel is looked up only to attach its listener; no field on the target holds it.
    view = (View) finder.findRequiredView(source, R.id.button_cancel, "method 'onClickCancel'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClickCancel();
        }
      });
    // button_close, like button_cancel, exists only for its listener; both handlers end in the
    // activity's back navigation.
    view = (View) finder.findRequiredView(source, R.id.button_close, "method 'onClose'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClose();
        }
      });
  }

  /**
   * Only the fields are cleared here; the listeners set in bind still reference target until the
   * views themselves are dropped.
   */
  @Override
  public void unbind(T target) {
    // The fragment is retained across view recreation, so nulling these stops it from keeping the
    // previous view hierarchy alive.
    target.relativeLayoutProgress = null;
    target.relativeLayoutRetry = null;
    target.buttonRetry = null;
    target.circularImageViewProfile = null;
    target.buttonUploadPicture = null;
    target.editTextPersonName = null;
    target.editTextPhoneNumber = null;
    target.spinnerHouse = null;
    target.editTextFloorNumber = null;
    target.editTextPresentAddress = null;
    target.editTextPermannentAddress = null;
    target.layoutPeopleAdd = null;
    target.layoutPeopleNext = null;
    target.imageViewNidFront = null;
    target.textViewSetDob = null;
    target.textViewDob = null;
  }
}
