/*
 * Performs an operator logout through a remote data store. logout obtains a cloud store from the
 * injected factory, forwards the auth token and locale, and maps each response entity into a
 * domain BaseResponse with the base-response mapper. The instance holds only its two injected
 * collaborators and no per-call state.
 */
package com.ralnotra.security365.data.repository;

import com.ralnotra.security365.data.entity.mapper.data.BaseResponseEntityDataMapper;
import com.ralnotra.security365.data.repository.datasource.OperatorLogoutDataStore;
import com.ralnotra.security365.data.repository.datasource.datastorefactory.OperatorLogoutDataStoreFactory;
import com.ralnotra.security365.domain.repository.OperatorLogoutRepository;
import com.ralnotra.security365.domain.response.BaseResponse;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class OperatorLogoutDataRepository implements OperatorLogoutRepository {

  private final OperatorLogoutDataStoreFactory logoutDataStoreFactory;
  private final BaseResponseEntityDataMapper baseResponseEntityDataMapper;

  @Inject
  public OperatorLogoutDataRepository(OperatorLogoutDataStoreFactory logoutDataStoreFactory,
      BaseResponseEntityDataMapper baseResponseEntityDataMapper) {
    this.logoutDataStoreFactory = logoutDataStoreFactory;
    this.baseResponseEntityDataMapper = baseResponseEntityDataMapper;
  }

  @SuppressWarnings("unchecked")
  @Override
  public Observable<BaseResponse> logout(String authToken, String locale) {
    // A store is requested from the factory on each call; none is reused across logouts.
    final OperatorLogoutDataStore logoutDataStore = this.logoutDataStoreFactory.createCloudDataStore();

    // The mapper runs per emitted item, only after a subscriber arrives.
    return logoutDataStore.logout(authToken, locale)
        .map(response -> baseResponseEntityDataMapper.transform(response));
  }
}
