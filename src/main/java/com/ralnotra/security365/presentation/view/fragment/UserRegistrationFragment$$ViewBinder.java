/*
 * Connects the registration fragment's fields to the views in an inflated layout, and routes
 * clicks on the register button to the fragment's signup method. bind looks up each required view
 * by its id under source, casts it to the field's type and stores it on the target; the button
 * listener is attached last. unbind sets the same nine view fields back to null, so the fragment
 * holds no views after its view is torn down. It does not touch the button's click listener.
 */
package com.ralnotra.security365.presentation.view.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralnotra.security365.R;

public class UserRegistrationFragment$$ViewBinder<T extends UserRegistrationFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each description string names the field or method being bound; ButterKnife puts it in the
    // error it raises when a required view is missing from the layout.
    view = finder.findRequiredView(source, R.id.edit_text_username, "field 'editTextUsername'");
    target.editTextUsername = finder.castView(view, R.id.edit_text_username, "field 'editTextUsername'");
    view = finder.findRequiredView(source, R.id.edit_text_phone, "field 'editTextPhone'");
    target.editTextPhone = finder.castView(view, R.id.edit_text_phone, "field 'editTextPhone'");
    view = finder.findRequiredView(source, R.id.edit_text_password, "field 'editTextPassword'");
    target.editTextPassword = finder.castView(view, R.id.edit_text_password, "field 'editTextPassword'");
    view = finder.findRequiredView(source, R.id.edit_text_confirm_password, "field 'editTextConfirmPassword'");
    target.editTextConfirmPassword = finder.castView(view, R.id.edit_text_confirm_password, "field 'editTextConfirmPassword'");
    view = finder.findRequiredView(source, R.id.spinner_security_question, "field 'spinnerSecurityQuestion'");
    target.spinnerSecurityQuestion = finder.castView(view, R.id.spinner_security_question, "field 'spinnerSecurityQuestion'");
    view = finder.findRequiredView(source, R.id.edit_text_question_answer, "field 'editTextQuestionAnswer'");
    target.editTextQuestionAnswer = finder.castView(view, R.id.edit_text_question_answer, "field 'editTextQuestionAnswer'");
    view = finder.findRequiredView(source, R.id.relative_layout_progress, "field 'relativeLayoutProgress'");
    target.relativeLayoutProgress = finder.castView(view, R.id.relative_layout_progress, "field 'relativeLayoutProgress'");
    view = finder.findRequiredView(source, R.id.relative_layout_retry, "field 'relativeLayoutRetry'");
    target.relativeLayoutRetry = finder.castView(view, R.id.relative_layout_retry, "field 'relativeLayoutRetry'");
    view = finder.findRequiredView(source, R.id.button_retry, "field 'buttonRetry'");
    target.buttonRetry = finder.castView(view, R.id.button_retry, "field 'buttonRetry'");
    // The register button is looked up only to attach the listener, so the fragment has no field
    // for it.
    view = finder.findRequiredView(source, R.id.button_register, "method 'signup'");
    // ButterKnife's debouncing listener drops further clicks until the current click has been
    // handled, so a fast double tap calls signup once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.signup();
      }
    });
  }

  /**
   * Clears only the fields set in bind; the target must not read these views after this call.
   */
  @Override public void unbind(T target) {
    target.editTextUsername = null;
    target.editTextPhone = null;
    target.editTextPassword = null;
    target.editTextConfirmPassword = null;
    target.spinnerSecurityQuestion = null;
    target.editTextQuestionAnswer = null;
    target.relativeLayoutProgress = null;
    target.relativeLayoutRetry = null;
    target.buttonRetry = null;
  }
}
