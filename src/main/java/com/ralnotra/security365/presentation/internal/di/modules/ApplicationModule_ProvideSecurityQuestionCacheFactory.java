/*
 * Exposes the SecurityQuestionCache binding by taking a SecurityQuestionCacheImpl from the stored
 * provider and passing it to ApplicationModule.provideSecurityQuestionCache on each get(). The
 * provider's type, not the returned type, decides what gets built, and a null return from the
 * module triggers NullPointerException.
 */
package com.ralnotra.security365.presentation.internal.di.modules;

import com.ralnotra.security365.data.cache.SecurityQuestionCache;
import com.ralnotra.security365.data.cache.SecurityQuestionCacheImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies SecurityQuestionCache by passing the provider's SecurityQuestionCacheImpl to the module
 * method.
 */
public final class ApplicationModule_ProvideSecurityQuestionCacheFactory
  implements Factory<SecurityQuestionCache> {
  private final ApplicationModule module;

  /**
   * Typed as the SecurityQuestionCacheImpl class, while get() returns SecurityQuestionCache; the
   * module method links the two.
   */
  private final Provider<SecurityQuestionCacheImpl> questionCacheProvider;

  public ApplicationModule_ProvideSecurityQuestionCacheFactory(
      ApplicationModule module, Provider<SecurityQuestionCacheImpl> questionCacheProvider) {
    assert module != null;
    this.module = module;
    assert questionCacheProvider != null;
    this.questionCacheProvider = questionCacheProvider;
  }

  @Override
  public SecurityQuestionCache get() {
    // Whether callers share one cache depends on the provider's scope, since this factory stores
    // no instance.
    return Preconditions.checkNotNull(
        module.provideSecurityQuestionCache(questionCacheProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SecurityQuestionCache> create(
      ApplicationModule module, Provider<SecurityQuestionCacheImpl> questionCacheProvider) {
    return new ApplicationModule_ProvideSecurityQuestionCacheFactory(module, questionCacheProvider);
  }

  /**
   * Proxies {@link ApplicationModule#provideSecurityQuestionCache(SecurityQuestionCacheImpl)}.
   */
  public static SecurityQuestionCache proxyProvideSecurityQuestionCache(
      ApplicationModule instance,
      SecurityQuestionCacheImpl questionCache) {
    // Skips the provider and the null check, returning whatever the module yields for the given
    // cache.
    return instance.provideSecurityQuestionCache(questionCache);
  }
}
