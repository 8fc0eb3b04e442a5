package com.ralnotra.security365.presentation;

import dagger.internal.Factory;

/**
 * Builds UIThread instances through its no-argument constructor.
 */
public final class UIThread_Factory implements Factory<UIThread> {
  private static final UIThread_Factory INSTANCE = new UIThread_Factory();

  @Override
  public UIThread get() {
    // Builds a new UIThread per get(); only this factory is shared.
    return new UIThread();
  }

  public static Factory<UIThread> create() {
    return INSTANCE;
  }
}
