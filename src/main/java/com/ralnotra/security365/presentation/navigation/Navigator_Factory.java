package com.ralnotra.security365.presentation.navigation;

import dagger.internal.Factory;

/**
 * Builds Navigator instances through its no-argument constructor.
 */
public final class Navigator_Factory implements Factory<Navigator> {
  private static final Navigator_Factory INSTANCE = new Navigator_Factory();

  @Override
  public Navigator get() {
    // Builds a new Navigator per get(); only this factory is shared.
    return new Navigator();
  }

  public static Factory<Navigator> create() {
    return INSTANCE;
  }
}
