/*
 * Connects the edit-user layout to the fragment: bind looks up each view by id, casts it into the
 * matching fragment field, and sets click listeners on the upload area and the cancel and save
 * buttons that call the fragment's handlers. unbind clears the four view fields again.
 * findRequiredView fails at bind time when an id is absent from the inflated layout, so a layout
 * change surfaces at once rather than as a later null field.
 */
package com.ralnotra.security365.presentation.view.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.ralnotra.security365.R;

public class EditUserFragment$$ViewBinder<T extends com.ralnotra.security365.presentation.view.fragment.EditUserFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup passes a field description that only serves as the error text if the view is
    // missing or has the wrong type.
    view = finder.findRequiredView(source, R.id.relative_layout_progress, "field 'relativeLayoutProgress'");
    target.relativeLayoutProgress = finder.castView(view, R.id.relative_layout_progress, "field 'relativeLayoutProgress'");
    view = finder.findRequiredView(source, R.id.edit_text_user_name, "field 'editTextUserName'");
    target.editTextUserName = finder.castView(view, R.id.edit_text_user_name, "field 'editTextUserName'");
    view = finder.findRequiredView(source, R.id.edit_text_user_email, "field 'editTextUserEmail'");
    target.editTextUserEmail = finder.castView(view, R.id.edit_text_user_email, "field 'editTextUserEmail'");
    view = finder.findRequiredView(source, R.id.image_view_profile, "field 'imageViewProfile'");
    target.imageViewProfile = finder.castView(view, R.id.image_view_profile, "field 'imageViewProfile'");
    view = finder.findRequiredView(source, R.id.relative_layout_upload, "method 'onClickImagePick'");
    // ButterKnife's DebouncingOnClickListener drops a click that arrives right after another, so a
    // quick double tap does not open two pickers or start two saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickImagePick();
      }
    });
    view = finder.findRequiredView(source, R.id.button_cancel, "method 'onClickCancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancel();
      }
    });
    view = finder.findRequiredView(source, R.id.button_save, "method 'onClickSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSave();
      }
    });
  }

  /**
   * Only the view fields are cleared; the click listeners stay attached to the views themselves
   * and go away with them.
   */
  @Override public void unbind(T target) {
    target.relativeLayoutProgress = null;
    target.editTextUserName = null;
    target.editTextUserEmail = null;
    target.imageViewProfile = null;
  }
}
