/*
 * Connects the six views of a person row to the fields of PeopleAdapter.PeopleViewHolder. The
 * holder's constructor triggers this when it calls ButterKnife.bind, so every field is set before
 * the adapter fills the row. unbind returns each field to null, so the holder no longer refers to
 * the row's views.
 */
package com.ralnotra.security365.presentation.view.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.ralnotra.security365.R;

public class PeopleAdapter$PeopleViewHolder$$ViewBinder<T extends PeopleAdapter.PeopleViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view is looked up by id and then cast to the field's declared type. If an id is
    // missing, binding stops with an error naming the field, so the person item layout must
    // contain all six ids.
    view = finder.findRequiredView(source, R.id.text_view_person_name, "field 'textViewPersonName'");
    target.textViewPersonName = finder.castView(view, R.id.text_view_person_name, "field 'textViewPersonName'");
    view = finder.findRequiredView(source, R.id.text_view_phone_number, "field 'textViewPhoneNumber'");
    target.textViewPhoneNumber = finder.castView(view, R.id.text_view_phone_number, "field 'textViewPhoneNumber'");
    view = finder.findRequiredView(source, R.id.text_view_floor_no, "field 'textViewFloorNo'");
    target.textViewFloorNo = finder.castView(view, R.id.text_view_floor_no, "field 'textViewFloorNo'");
    view = finder.findRequiredView(source, R.id.image_view_profile, "field 'imageViewProfile'");
    target.imageViewProfile = finder.castView(view, R.id.image_view_profile, "field 'imageViewProfile'");
    view = finder.findRequiredView(source, R.id.vertical_bar, "field 'verticalBar'");
    target.verticalBar = finder.castView(view, R.id.vertical_bar, "field 'verticalBar'");
    view = finder.findRequiredView(source, R.id.text_view_property_name, "field 'textViewPropertyName'");
    target.textViewPropertyName = finder.castView(view, R.id.text_view_property_name, "field 'textViewPropertyName'");
  }

  /**
   * Clears exactly the fields that bind filled, leaving the holder with no references to the row's
   * views.
   */
  @Override public void unbind(T target) {
    target.textViewPersonName = null;
    target.textViewPhoneNumber = null;
    target.textViewFloorNo = null;
    target.imageViewProfile = null;
    target.verticalBar = null;
    target.textViewPropertyName = null;
  }
}
