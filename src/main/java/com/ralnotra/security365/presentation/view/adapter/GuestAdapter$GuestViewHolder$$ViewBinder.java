/*
 * Wires the six views of a guest row into the fields of a GuestAdapter.GuestViewHolder, and
 * releases them again. bind gets a finder and a source view, looks up each view by its resource
 * id, casts it to the field's declared type and stores it. unbind clears the same six fields. bind
 * must run before the adapter fills the holder, because onBindViewHolder uses these fields
 * directly.
 */
package com.ralnotra.security365.presentation.view.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.ralnotra.security365.R;

public class GuestAdapter$GuestViewHolder$$ViewBinder<T extends GuestAdapter.GuestViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so a row layout that lacks one of these ids fails here instead of
   * leaving a null field. The quoted field name labels that failure.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_view_person_name, "field 'textViewPersonName'");
    target.textViewPersonName = finder.castView(view, R.id.text_view_person_name, "field 'textViewPersonName'");
    view = finder.findRequiredView(source, R.id.text_view_phone_number, "field 'textViewPhoneNumber'");
    target.textViewPhoneNumber = finder.castView(view, R.id.text_view_phone_number, "field 'textViewPhoneNumber'");
    view = finder.findRequiredView(source, R.id.text_view_entry_time, "field 'textViewEntryTime'");
    target.textViewEntryTime = finder.castView(view, R.id.text_view_entry_time, "field 'textViewEntryTime'");
    view = finder.findRequiredView(source, R.id.image_view_profile, "field 'imageViewProfile'");
    target.imageViewProfile = finder.castView(view, R.id.image_view_profile, "field 'imageViewProfile'");
    view = finder.findRequiredView(source, R.id.vertical_bar, "field 'verticalBar'");
    target.verticalBar = finder.castView(view, R.id.vertical_bar, "field 'verticalBar'");
    view = finder.findRequiredView(source, R.id.text_view_property_name, "field 'textViewPropertyName'");
    target.textViewPropertyName = finder.castView(view, R.id.text_view_property_name, "field 'textViewPropertyName'");
  }

  /**
   * Nulling the fields drops the holder's references to the row's views.
   */
  @Override public void unbind(T target) {
    target.textViewPersonName = null;
    target.textViewPhoneNumber = null;
    target.textViewEntryTime = null;
    target.imageViewProfile = null;
    target.verticalBar = null;
    target.textViewPropertyName = null;
  }
}
