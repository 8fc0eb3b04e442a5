/*
 * Adapts ActivityModule.activity() to Dagger's Factory interface, so a component can fetch the
 * wrapped Activity through get(), which rejects a null result instead of returning it.
 */
package com.ralnotra.security365.presentation.internal.di.modules;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the Activity held by the module on each call.
 */
public final class ActivityModule_ActivityFactory implements Factory<Activity> {
  private final ActivityModule module;

  public ActivityModule_ActivityFactory(ActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Activity get() {
    // Returns the same Activity on every call because the module stores a single one; a module
    // built with null makes this throw NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.activity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Activity> create(ActivityModule module) {
    return new ActivityModule_ActivityFactory(module);
  }

  /**
   * Proxies {@link ActivityModule#activity()}.
   */
  public static Activity proxyActivity(ActivityModule instance) {
    return instance.activity();
  }
}
