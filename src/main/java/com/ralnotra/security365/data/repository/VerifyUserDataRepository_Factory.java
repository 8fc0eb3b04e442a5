/*
 * Builds VerifyUserDataRepository instances for dependency injection. It pulls a mapper and a data
 * store factory from two providers and hands them to the repository's constructor.
 */
package com.ralnotra.security365.data.repository;

import com.ralnotra.security365.data.entity.mapper.data.VerifyUserEntityDataMapper;
import com.ralnotra.security365.data.repository.datasource.datastorefactory.VerifyUserDataStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyUserDataRepository_Factory
        implements Factory<VerifyUserDataRepository> {
    private final Provider<VerifyUserEntityDataMapper> userEntityDataMapperProvider;
    private final Provider<VerifyUserDataStoreFactory> userDataStoreFactoryProvider;

    public VerifyUserDataRepository_Factory(
            Provider<VerifyUserEntityDataMapper> userEntityDataMapperProvider,
            Provider<VerifyUserDataStoreFactory> userDataStoreFactoryProvider) {
        // These checks only run when the JVM has assertions enabled; otherwise a null provider is
        // stored as it is.
        assert userEntityDataMapperProvider != null;
        this.userEntityDataMapperProvider = userEntityDataMapperProvider;
        assert userDataStoreFactoryProvider != null;
        this.userDataStoreFactoryProvider = userDataStoreFactoryProvider;
    }

    @Override
    public VerifyUserDataRepository get() {
        // Each call asks both providers again and builds a new repository, so this method never
        // hands back the same instance twice.
        return new VerifyUserDataRepository(
                userEntityDataMapperProvider.get(), userDataStoreFactoryProvider.get());
    }

    /**
     * Static entry point with the same effect as the constructor, returned as the Factory
     * interface.
     */
    public static Factory<VerifyUserDataRepository> create(
            Provider<VerifyUserEntityDataMapper> userEntityDataMapperProvider,
            Provider<VerifyUserDataStoreFactory> userDataStoreFactoryProvider) {
        return new VerifyUserDataRepository_Factory(
                userEntityDataMapperProvider, userDataStoreFactoryProvider);
    }
}
