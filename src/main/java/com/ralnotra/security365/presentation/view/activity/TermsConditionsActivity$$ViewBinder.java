/*
 * Wires TermsConditionsActivity's annotated fields and click methods to its layout: the accept
 * button calls navigateToTutorial, the decline button calls navigateToExitApplication, and the
 * checkbox is only assigned to its field. findRequiredView fails with an error naming the field
 * when a view id is missing from the layout. unbind sets the three fields back to null.
 */
package com.ralnotra.security365.presentation.view.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralnotra.security365.R;

public class TermsConditionsActivity$$ViewBinder<T extends TermsConditionsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.button_accept, "field 'buttonAccept' and method 'navigateToTutorial'");
    target.buttonAccept = finder.castView(view, R.id.button_accept, "field 'buttonAccept'");
    // DebouncingOnClickListener drops a second click posted before the first has been handled, so
    // a double tap triggers only one navigation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.navigateToTutorial();
      }
    });
    view = finder.findRequiredView(source, R.id.button_decline, "field 'buttonDecline' and method 'navigateToExitApplication'");
    target.buttonDecline = finder.castView(view, R.id.button_decline, "field 'buttonDecline'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.navigateToExitApplication();
      }
    });
    view = finder.findRequiredView(source, R.id.checkbox_tnc_show, "field 'checkBoxTncShow'");
    target.checkBoxTncShow = finder.castView(view, R.id.checkbox_tnc_show, "field 'checkBoxTncShow'");
  }

  @Override public void unbind(T target) {
    target.buttonAccept = null;
    target.buttonDecline = null;
    target.checkBoxTncShow = null;
  }
}
