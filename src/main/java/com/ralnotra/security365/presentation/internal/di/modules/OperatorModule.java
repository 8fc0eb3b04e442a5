/*
 * A Dagger module with no provider methods, so it adds no bindings.
 */
package com.ralnotra.security365.presentation.internal.di.modules;

import dagger.Module;

@Module
public class OperatorModule {
}
