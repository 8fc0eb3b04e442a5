/*
 * Sends an operator login to a remote store and maps the reply back into domain form. The domain
 * OperatorLogin is converted by the mapper and passed, with the locale, to a cloud store from the
 * injected factory, and each response is converted by the same mapper.
 */
package com.ralnotra.security365.data.repository;

import com.ralnotra.security365.data.entity.mapper.data.OperatorLoginEntityDataMapper;
import com.ralnotra.security365.data.repository.datasource.OperatorLoginDataStore;
import com.ralnotra.security365.data.repository.datasource.datastorefactory.OperatorLoginDataStoreFactory;
import com.ralnotra.security365.domain.OperatorLogin;
import com.ralnotra.security365.domain.repository.OperatorLoginRepository;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class OperatorLoginDataRepository implements OperatorLoginRepository {

  private final OperatorLoginEntityDataMapper operatorLoginEntityDataMapper;
  private final OperatorLoginDataStoreFactory operatorLoginDataStoreFactory;

  @Inject
  public OperatorLoginDataRepository(OperatorLoginEntityDataMapper operatorLoginEntityDataMapper,
      OperatorLoginDataStoreFactory operatorLoginDataStoreFactory) {
    this.operatorLoginEntityDataMapper = operatorLoginEntityDataMapper;
    this.operatorLoginDataStoreFactory = operatorLoginDataStoreFactory;
  }

  @SuppressWarnings("unchecked")
  @Override
  public Observable operatorLogin(String locale, OperatorLogin operatorLogin) {
    // The store is taken from the factory on every call rather than kept in a field.
    OperatorLoginDataStore operatorLoginDataStore =
        this.operatorLoginDataStoreFactory.createCloudDataStore();
    // The request is converted immediately, when this method is called; the response mapping runs
    // only as items reach a subscriber.
    return operatorLoginDataStore.operatorLogin(locale,
        operatorLoginEntityDataMapper.transform(operatorLogin))
        .map(response -> operatorLoginEntityDataMapper.transform(response));
  }
}
