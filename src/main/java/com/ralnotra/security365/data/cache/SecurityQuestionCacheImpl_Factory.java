/*
 * Builds a new SecurityQuestionCacheImpl on each get, taking each of the four dependencies from
 * its provider at that moment. create wraps the providers, and newSecurityQuestionCacheImpl builds
 * an instance directly from ready values. This class does not apply the @Singleton scope itself:
 * every get call constructs a new cache.
 */
package com.ralnotra.security365.data.cache;

import android.content.Context;

import com.ralnotra.security365.data.cache.serializer.Serializer;
import com.ralnotra.security365.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecurityQuestionCacheImpl_Factory implements Factory<SecurityQuestionCacheImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<Serializer> serializerProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<ThreadExecutor> executorProvider;

  public SecurityQuestionCacheImpl_Factory(
      Provider<Context> contextProvider,
      Provider<Serializer> serializerProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<ThreadExecutor> executorProvider) {
    // These asserts only run when Java assertions are enabled; otherwise a null provider is stored
    // and fails with NullPointerException at the first get.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert serializerProvider != null;
    this.serializerProvider = serializerProvider;
    assert fileManagerProvider != null;
    this.fileManagerProvider = fileManagerProvider;
    assert executorProvider != null;
    this.executorProvider = executorProvider;
  }

  @Override
  public SecurityQuestionCacheImpl get() {
    // Arguments are passed in constructor order. If any provider yields null, the constructor
    // throws IllegalArgumentException.
    return new SecurityQuestionCacheImpl(
        contextProvider.get(),
        serializerProvider.get(),
        fileManagerProvider.get(),
        executorProvider.get());
  }

  public static Factory<SecurityQuestionCacheImpl> create(
      Provider<Context> contextProvider,
      Provider<Serializer> serializerProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<ThreadExecutor> executorProvider) {
    return new SecurityQuestionCacheImpl_Factory(
        contextProvider, serializerProvider, fileManagerProvider, executorProvider);
  }

  public static SecurityQuestionCacheImpl newSecurityQuestionCacheImpl(
      Context context, Serializer serializer, FileManager fileManager, ThreadExecutor executor) {
    return new SecurityQuestionCacheImpl(context, serializer, fileManager, executor);
  }
}
