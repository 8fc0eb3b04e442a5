/*
 * Connects an AboutFragment to its views and click handlers. bind finds each required view by id,
 * casts it into the matching field, and gives the retry button, website, phone number and the two
 * social icons click listeners that call the fragment's handler methods. unbind sets the eight
 * view fields to null. The listeners stay on the views, which are thrown away with the fragment's
 * view.
 */
package com.ralnotra.security365.presentation.view.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralnotra.security365.R;

public class AboutFragment$$ViewBinder<T extends AboutFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.relative_layout_progress, "field 'relativeLayoutProgress'");
    target.relativeLayoutProgress = finder.castView(view, R.id.relative_layout_progress, "field 'relativeLayoutProgress'");
    view = finder.findRequiredView(source, R.id.relative_layout_retry, "field 'relativeLayoutRetry'");
    target.relativeLayoutRetry = finder.castView(view, R.id.relative_layout_retry, "field 'relativeLayoutRetry'");
    // The retry button is both a field and a click target, so one lookup serves both, and its
    // description names both in case the view is missing.
    view = finder.findRequiredView(source, R.id.button_retry, "field 'buttonRetry' and method 'onRetry'");
    target.buttonRetry = finder.castView(view, R.id.button_retry, "field 'buttonRetry'");
    // DebouncingOnClickListener drops further clicks until the main thread runs the re-enable
    // posted after the last one, so a fast double tap runs onRetry once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onRetry();
        }
      });
    // This container is where the fragment adds one row per service.
    view = finder.findRequiredView(source, R.id.layout_individual_items, "field 'mLinearLayout'");
    target.mLinearLayout = finder.castView(view, R.id.layout_individual_items, "field 'mLinearLayout'");
    view = finder.findRequiredView(source, R.id.text_view_email, "field 'textViewEmail'");
    target.textViewEmail = finder.castView(view, R.id.text_view_email, "field 'textViewEmail'");
    view = finder.findRequiredView(source, R.id.text_view_website, "field 'textViewWebsite' and method 'clickWebsite'");
    target.textViewWebsite = finder.castView(view, R.id.text_view_website, "field 'textViewWebsite'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.clickWebsite();
        }
      });
    view = finder.findRequiredView(source, R.id.text_view_phone_number, "field 'textViewPhone' and method 'onPhoneClick'");
    target.textViewPhone = finder.castView(view, R.id.text_view_phone_number, "field 'textViewPhone'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onPhoneClick();
        }
      });
    view = finder.findRequiredView(source, R.id.layout_service_table, "field 'layoutServiceTable'");
    target.layoutServiceTable = finder.castView(view, R.id.layout_service_table, "field 'layoutServiceTable'");
    // The Facebook and Twitter icons are used only for their clicks and have no field, which is
    // why unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.image_view_facebook, "method 'clickFacebook'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.clickFacebook();
        }
      });
    view = finder.findRequiredView(source, R.id.image_view_twitter, "method 'clickTwitter'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.clickTwitter();
        }
      });
  }

  /**
   * The fields are cleared because the retained fragment outlives its view, and otherwise it would
   * keep the old views.
   */
  @Override public void unbind(T target) {
    target.relativeLayoutProgress = null;
    target.relativeLayoutRetry = null;
    target.buttonRetry = null;
    target.mLinearLayout = null;
    target.textViewEmail = null;
    target.textViewWebsite = null;
    target.textViewPhone = null;
    target.layoutServiceTable = null;
  }
}
