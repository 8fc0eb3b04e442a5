/*
 * Performs admin login by mapping the domain AdminLogin into its data entity, sending it through a
 * cloud AdminLoginDataStore and mapping the reply back into a LoginResponse. The mapper and store
 * factory are injected once and shared by every call.
 */
package com.ralnotra.security365.data.repository;

import com.ralnotra.security365.data.entity.mapper.data.AdminLoginEntityDataMapper;
import com.ralnotra.security365.data.repository.datasource.AdminLoginDataStore;
import com.ralnotra.security365.data.repository.datasource.datastorefactory.AdminLoginDataStoreFactory;
import com.ralnotra.security365.domain.AdminLogin;
import com.ralnotra.security365.domain.repository.AdminLoginRepository;
import com.ralnotra.security365.domain.response.LoginResponse;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AdminLoginDataRepository implements AdminLoginRepository {
    private final AdminLoginEntityDataMapper adminLoginEntityDataMapper;
    private final AdminLoginDataStoreFactory adminLoginDataStoreFactory;

    @Inject
    public AdminLoginDataRepository(AdminLoginEntityDataMapper adminLoginEntityDataMapper,
                                    AdminLoginDataStoreFactory adminLoginDataStoreFactory) {
        this.adminLoginEntityDataMapper = adminLoginEntityDataMapper;
        this.adminLoginDataStoreFactory = adminLoginDataStoreFactory;
    }


    /**
     * A cloud store is requested from the factory on every call; the mapper's transform overloads
     * run in both directions, chosen by argument type, and the reply mapping happens only when the
     * store emits.
     */
    @Override
    public Observable<LoginResponse> adminLogin(String locale, AdminLogin adminLogin) {
        final AdminLoginDataStore adminLoginDataStore = this.adminLoginDataStoreFactory.createCloudDataStore();
        return adminLoginDataStore.adminLogin(locale, this.adminLoginEntityDataMapper.transform(adminLogin))
                .map(this.adminLoginEntityDataMapper::transform);
    }

}
