package com.ralnotra.security365.presentation.view.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.ralnotra.security365.R;

/**
 * A view binder is used to define how a view should be bound to a property on the target object
 * from the view holder constructor.
 *
 * @param <T> The target type to bind.
 */
public class SecurityCompanyAdapter$ViewHolder$$ViewBinder<T extends SecurityCompanyAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Looks up the company name, phone number and address views by id and assigns them to the
   * holder. A missing id, or a view of an incompatible type, fails with a message naming the
   * field.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_view_company_name, "field 'textViewCompanyName'");
    target.textViewCompanyName = finder.castView(view, R.id.text_view_company_name, "field 'textViewCompanyName'");
    view = finder.findRequiredView(source, R.id.text_view_phone_number, "field 'textViewPhoneNumber'");
    target.textViewPhoneNumber = finder.castView(view, R.id.text_view_phone_number, "field 'textViewPhoneNumber'");
    view = finder.findRequiredView(source, R.id.text_view_address, "field 'textViewAddress'");
    target.textViewAddress = finder.castView(view, R.id.text_view_address, "field 'textViewAddress'");
  }

  /**
   * Clears the three bound fields so the holder no longer keeps the row's views.
   */
  @Override public void unbind(T target) {
    target.textViewCompanyName = null;
    target.textViewPhoneNumber = null;
    target.textViewAddress = null;
  }
}
