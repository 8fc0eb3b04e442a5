/*
 * Connects UserProfileFragment to its layout for ButterKnife. bind finds each required view by id,
 * casts it to the field's type and stores it. It also hooks two click handlers: retry on the retry
 * button and edit on the edit layout. The edit layout is looked up only for its listener and is
 * kept in no field. unbind nulls the seven view fields, while the listeners remain attached to the
 * views themselves.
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

public class UserProfileFragment$$ViewBinder<T extends UserProfileFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is missing from the layout, and the error names the
    // field from this description.
    view = finder.findRequiredView(source, R.id.text_view_user_name, "field 'textViewUserName'");
    target.textViewUserName = finder.castView(view, R.id.text_view_user_name, "field 'textViewUserName'");
    view = finder.findRequiredView(source, R.id.text_view_user_email, "field 'textViewUserEmail'");
    target.textViewUserEmail = finder.castView(view, R.id.text_view_user_email, "field 'textViewUserEmail'");
    view = finder.findRequiredView(source, R.id.image_view_profile, "field 'imageViewProfile'");
    // castView expects a CircularImageView here. A layout that uses a different widget for this id
    // fails with an error naming imageViewProfile.
    target.imageViewProfile = finder.castView(view, R.id.image_view_profile, "field 'imageViewProfile'");
    view = finder.findRequiredView(source, R.id.layout_email, "field 'layoutEmail'");
    target.layoutEmail = finder.castView(view, R.id.layout_email, "field 'layoutEmail'");
    view = finder.findRequiredView(source, R.id.relative_layout_progress, "field 'relativeLayoutProgress'");
    target.relativeLayoutProgress = finder.castView(view, R.id.relative_layout_progress, "field 'relativeLayoutProgress'");
    view = finder.findRequiredView(source, R.id.relative_layout_retry, "field 'relativeLayoutRetry'");
    target.relativeLayoutRetry = finder.castView(view, R.id.relative_layout_retry, "field 'relativeLayoutRetry'");
    view = finder.findRequiredView(source, R.id.button_retry, "field 'buttonRetry' and method 'onButtonRetryClick'");
    target.buttonRetry = finder.castView(view, R.id.button_retry, "field 'buttonRetry'");
    // The debouncing listener collapses rapid repeated taps into one onButtonRetryClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onButtonRetryClick();
      }
    });
    // The `view` variable is reused for a view that gets no field, so unbind has nothing to clear
    // for it.
    view = finder.findRequiredView(source, R.id.relative_layout_edit, "method 'onClickEdit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickEdit();
      }
    });
  }

  /**
   * Clears the same seven fields that bind assigns, so the fragment holds no views after its view
   * is destroyed.
   */
  @Override public void unbind(T target) {
    target.textViewUserName = null;
    target.textViewUserEmail = null;
    target.imageViewProfile = null;
    target.layoutEmail = null;
    target.relativeLayoutProgress = null;
    target.relativeLayoutRetry = null;
    target.buttonRetry = null;
  }
}
