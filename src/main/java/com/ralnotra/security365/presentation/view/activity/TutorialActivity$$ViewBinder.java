/*
 * Connects TutorialActivity's annotated fields to its layout. It assigns the YouTube player view
 * and the skip and next buttons, and it attaches debounced click listeners that call skipToWelcome
 * and navigateToWelcome. A missing view id makes findRequiredView fail with an error naming the
 * field. unbind sets the three fields back to null.
 */
package com.ralnotra.security365.presentation.view.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralnotra.security365.R;

public class TutorialActivity$$ViewBinder<T extends TutorialActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.video_view_tutorial, "field 'videoViewTutorial'");
    target.videoViewTutorial = finder.castView(view, R.id.video_view_tutorial, "field 'videoViewTutorial'");
    view = finder.findRequiredView(source, R.id.button_skip, "field 'buttonSkip' and method 'skipToWelcome'");
    target.buttonSkip = finder.castView(view, R.id.button_skip, "field 'buttonSkip'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.skipToWelcome();
      }
    });
    view = finder.findRequiredView(source, R.id.button_next, "field 'buttonNext' and method 'navigateToWelcome'");
    target.buttonNext = finder.castView(view, R.id.button_next, "field 'buttonNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.navigateToWelcome();
      }
    });
  }

  @Override public void unbind(T target) {
    target.videoViewTutorial = null;
    target.buttonSkip = null;
    target.buttonNext = null;
  }
}
