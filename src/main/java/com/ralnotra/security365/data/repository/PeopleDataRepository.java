/*
 * Backs the people repository with a remote data store. Each operation asks the injected factory
 * for a cloud store, converts domain input where needed, calls the matching store method with the
 * auth token and locale, and maps each emitted entity back to a domain response. Listing,
 * fetching, inserting and updating use the people mapper for replies, delete uses the
 * base-response mapper, and verification uses the verification mapper both ways.
 */
package com.ralnotra.security365.data.repository;

import com.ralnotra.security365.data.entity.mapper.data.BaseResponseEntityDataMapper;
import com.ralnotra.security365.data.entity.mapper.data.PeopleEntityDataMapper;
import com.ralnotra.security365.data.entity.mapper.data.VerifyPeopleEntityDataMapper;
import com.ralnotra.security365.data.repository.datasource.PeopleDataStore;
import com.ralnotra.security365.data.repository.datasource.datastorefactory.PeopleDataStoreFactory;
import com.ralnotra.security365.domain.People;
import com.ralnotra.security365.domain.Verification;
import com.ralnotra.security365.domain.repository.PeopleRepository;
import com.ralnotra.security365.domain.response.BaseResponse;
import com.ralnotra.security365.domain.response.PeopleListResponse;
import com.ralnotra.security365.domain.response.PeopleResponse;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PeopleDataRepository implements PeopleRepository {

  /**
   * Factory that creates {@link PeopleDataStore} instances.
   */
  private final PeopleDataStoreFactory peopleDataStoreFactory;
  /**
   * Converts people in both directions: transformRequest builds insert and update bodies, and
   * transform handles delete input plus list and single-person replies.
   */
  private final PeopleEntityDataMapper peopleEntityDataMapper;
  /**
   * Used both to build the verification request and to map its reply.
   */
  private final VerifyPeopleEntityDataMapper verifyPeopleEntityDataMapper;
  private final BaseResponseEntityDataMapper baseResponseEntityDataMapper;

  @Inject
  public PeopleDataRepository(PeopleDataStoreFactory peopleDataStoreFactory,
      PeopleEntityDataMapper peopleEntityDataMapper, VerifyPeopleEntityDataMapper verifyPeopleEntityDataMapper,
      BaseResponseEntityDataMapper baseResponseEntityDataMapper) {
    this.peopleDataStoreFactory = peopleDataStoreFactory;
    this.peopleEntityDataMapper = peopleEntityDataMapper;
    this.verifyPeopleEntityDataMapper = verifyPeopleEntityDataMapper;
    this.baseResponseEntityDataMapper = baseResponseEntityDataMapper;
  }

  @SuppressWarnings("unchecked")
  @Override
  public Observable<PeopleListResponse> peoples(String authToken, String locale, int houseId, int page) {
    final PeopleDataStore peopleDataStore = this.peopleDataStoreFactory.createCloudDataStore();

    return peopleDataStore.peopleEntityList(authToken, locale, houseId, page)
        .map(response -> peopleEntityDataMapper.transform(response));
  }

  @SuppressWarnings("unchecked")
  @Override
  public Observable<PeopleListResponse> allPeoples(String authToken, String locale, int page) {
    final PeopleDataStore peopleDataStore = this.peopleDataStoreFactory.createCloudDataStore();

    return peopleDataStore.allPeopleEntityList(authToken, locale, page)
        .map(response -> peopleEntityDataMapper.transform(response));
  }

  @SuppressWarnings("unchecked")
  @Override
  public Observable<PeopleResponse> insert(String authToken, String locale, People people) {
    final PeopleDataStore peopleDataStore = this.peopleDataStoreFactory.createCloudDataStore();

    return peopleDataStore.peopleEntityCreate(authToken, locale, peopleEntityDataMapper.transformRequest(people))
        .map(response -> peopleEntityDataMapper.transform(response));
  }

  @SuppressWarnings("unchecked")
  @Override
  public Observable<PeopleResponse> update(String authToken, String locale, People people) {
    final PeopleDataStore peopleDataStore = this.peopleDataStoreFactory.createCloudDataStore();

    return peopleDataStore.peopleEntityUpdate(authToken, locale, peopleEntityDataMapper.transformRequest(people))
        .map(response -> peopleEntityDataMapper.transform(response));
  }

  @SuppressWarnings("unchecked")
  @Override
  public Observable<BaseResponse> delete(String authToken, String locale, People people) {
    final PeopleDataStore peopleDataStore = this.peopleDataStoreFactory.createCloudDataStore();

    return peopleDataStore.peopleEntityDelete(authToken, locale, peopleEntityDataMapper.transform(people))
        .map(response -> baseResponseEntityDataMapper.transform(response));
  }

  @SuppressWarnings("unchecked")
  @Override
  public Observable<PeopleResponse> people(String authToken, String locale, int id) {
    final PeopleDataStore peopleDataStore = this.peopleDataStoreFactory.createCloudDataStore();

    return peopleDataStore.peopleEntityGet(authToken, locale, id)
        .map(response -> peopleEntityDataMapper.transform(response));
  }

  @SuppressWarnings("unchecked")
  @Override
  public Observable<BaseResponse> verifyPeople(String authToken, String locale, Verification verifyPeople) {
    final PeopleDataStore peopleDataStore = this.peopleDataStoreFactory.createCloudDataStore();

    return peopleDataStore.verifyPeople(authToken, locale, verifyPeopleEntityDataMapper.transform(verifyPeople))
        .map(response -> verifyPeopleEntityDataMapper.transform(response));
  }
}
