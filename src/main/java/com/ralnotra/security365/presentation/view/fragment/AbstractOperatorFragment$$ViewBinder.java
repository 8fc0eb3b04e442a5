/*
 * Connects the operator form's layout views to the fragment's fields and releases them again. bind
 * looks up each of the eight views by resource id in source, casts it to the field's type and
 * stores it on target. unbind sets the same eight fields back to null.
 */
package com.ralnotra.security365.presentation.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import butterknife.ButterKnife;

import com.ralnotra.security365.R;

public class AbstractOperatorFragment$$ViewBinder<T extends AbstractOperatorFragment> implements ButterKnife.ViewBinder<T> {
	/**
	 * Each lookup uses findRequiredView, so a layout without one of these ids fails here. The
	 * quoted field name is the label used in that failure message.
	 */
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// All fields are filled through the same two steps: find the view by id, then cast it to
		// the declared field type, such as RelativeLayout, Button, EditText or Spinner.
		view = finder.findRequiredView(source, R.id.relative_layout_progress, "field 'relativeLayoutProgress'");
		target.relativeLayoutProgress = finder.castView(view, R.id.relative_layout_progress, "field 'relativeLayoutProgress'");
		view = finder.findRequiredView(source, R.id.relative_layout_retry, "field 'relativeLayoutRetry'");
		target.relativeLayoutRetry = finder.castView(view, R.id.relative_layout_retry, "field 'relativeLayoutRetry'");
		view = finder.findRequiredView(source, R.id.button_retry, "field 'buttonRetry'");
		target.buttonRetry = finder.castView(view, R.id.button_retry, "field 'buttonRetry'");
		view = finder.findRequiredView(source, R.id.edit_text_operator_name, "field 'editTextOperatorName'");
		target.editTextOperatorName = finder.castView(view, R.id.edit_text_operator_name, "field 'editTextOperatorName'");
		view = finder.findRequiredView(source, R.id.edit_text_phone_number, "field 'editTextPhoneNumber'");
		target.editTextPhoneNumber = finder.castView(view, R.id.edit_text_phone_number, "field 'editTextPhoneNumber'");
		view = finder.findRequiredView(source, R.id.spinner_house, "field 'spinnerHouse'");
		target.spinnerHouse = finder.castView(view, R.id.spinner_house, "field 'spinnerHouse'");
		view = finder.findRequiredView(source, R.id.edit_text_password, "field 'editTextPassword'");
		target.editTextPassword = finder.castView(view, R.id.edit_text_password, "field 'editTextPassword'");
		view = finder.findRequiredView(source, R.id.edit_text_confirm_password, "field 'editTextPasswordConfirmation'");
		target.editTextPasswordConfirmation = finder.castView(view, R.id.edit_text_confirm_password, "field 'editTextPasswordConfirmation'");
	}

	/**
	 * Clearing every bound field stops the fragment from keeping references to views of a layout
	 * it no longer shows.
	 */
	@Override public void unbind(T target) {
		target.relativeLayoutProgress = null;
		target.relativeLayoutRetry = null;
		target.buttonRetry = null;
		target.editTextOperatorName = null;
		target.editTextPhoneNumber = null;
		target.spinnerHouse = null;
		target.editTextPassword = null;
		target.editTextPasswordConfirmation = null;
	}
}
