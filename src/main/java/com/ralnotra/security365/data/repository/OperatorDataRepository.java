/*
 * Implements the operator repository by sending every call to a cloud-backed operator data store
 * and converting between domain and entity types. Each method asks the factory for a new cloud
 * store and converts any domain argument with the operator mapper. It then invokes the matching
 * store call and maps each emitted response entity back to a domain response. The class holds only
 * its three injected collaborators, so calls share no mutable state and need no particular order.
 */
package com.ralnotra.security365.data.repository;

import com.ralnotra.security365.data.entity.mapper.data.BaseResponseEntityDataMapper;
import com.ralnotra.security365.data.entity.mapper.data.OperatorEntityDataMapper;
import com.ralnotra.security365.data.entity.response.BaseResponseEntity;
import com.ralnotra.security365.data.entity.response.OperatorListResponseEntity;
import com.ralnotra.security365.data.entity.response.OperatorResponseEntity;
import com.ralnotra.security365.data.repository.datasource.OperatorDataStore;
import com.ralnotra.security365.data.repository.datasource.datastorefactory.OperatorDataStoreFactory;
import com.ralnotra.security365.domain.Operator;
import com.ralnotra.security365.domain.repository.OperatorRepository;
import com.ralnotra.security365.domain.response.BaseResponse;
import com.ralnotra.security365.domain.response.OperatorListResponse;
import com.ralnotra.security365.domain.response.OperatorResponse;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * {@link OperatorRepository} for retrieving operator entities
 * from a {@link OperatorDataStore}
 */
@Singleton
public class OperatorDataRepository implements OperatorRepository {

    /**
     * Source of the data store; only its cloud variant is ever requested here, once per repository
     * call.
     */
    private final OperatorDataStoreFactory operatorDataStoreFactory;
    /**
     * Prepares outgoing operator arguments and converts operator and operator-list responses back
     * to domain objects.
     */
    private final OperatorEntityDataMapper operatorEntityDataMapper;
    /**
     * Used only by delete, whose store call answers with a generic base response rather than an
     * operator.
     */
    private final BaseResponseEntityDataMapper baseResponseEntityDataMapper;

    /**
     * Constructs a {@link OperatorRepository}.
     *
     * @param dataStoreFactory A factory to construct different data source implementations.
     */
    @Inject
    public OperatorDataRepository(OperatorDataStoreFactory dataStoreFactory,
                                  OperatorEntityDataMapper operatorEntityDataMapper,
                                  BaseResponseEntityDataMapper baseResponseEntityDataMapper) {
        this.operatorDataStoreFactory = dataStoreFactory;
        this.operatorEntityDataMapper = operatorEntityDataMapper;
        this.baseResponseEntityDataMapper = baseResponseEntityDataMapper;
    }

    /**
     * Fetches one operator by id, passing token and locale through untouched. RxJava's map
     * converts each emitted entity, while an error from the store reaches the subscriber
     * unconverted.
     */
    @Override
    public Observable<OperatorResponse> operator(String token, String locale, int id) {
        final OperatorDataStore operatorDataStore = operatorDataStoreFactory.createCloudDataStore();
        Observable<OperatorResponseEntity> operatorEntity = operatorDataStore.operatorEntityGet(token, locale, id);
        return operatorEntity.map(this.operatorEntityDataMapper::transform);
    }

    /**
     * The list entity is converted by an overload of transform on the same mapper, chosen by the
     * argument type at compile time.
     */
    @Override
    public Observable<OperatorListResponse> operators(String token, String locale) {
        final OperatorDataStore operatorDataStore = operatorDataStoreFactory.createCloudDataStore();
        Observable<OperatorListResponseEntity> operatorEntities = operatorDataStore.operatorEntityList(token, locale);
        return operatorEntities.map(this.operatorEntityDataMapper::transform);
    }

    /**
     * Insert is the only operation here that prepares its argument with transformRequest; update
     * and delete use transform. A change to the creation payload therefore belongs in
     * transformRequest alone.
     */
    @Override
    public Observable<OperatorResponse> insert(String token, String locale, Operator operator) {
        final OperatorDataStore operatorDataStore = operatorDataStoreFactory.createCloudDataStore();
        Observable<OperatorResponseEntity> operatorEntity = operatorDataStore.operatorEntityCreate(token, locale,
                this.operatorEntityDataMapper.transformRequest(operator));
        return operatorEntity.map(this.operatorEntityDataMapper::transform);

    }

    /**
     * The outgoing operator is converted like in update, but the result goes through the base
     * response mapper.
     */
    @Override
    public Observable<BaseResponse> delete(String token, String locale, Operator operator) {
        final OperatorDataStore operatorDataStore = operatorDataStoreFactory.createCloudDataStore();
        Observable<BaseResponseEntity> baseResponseEntity = operatorDataStore.operatorEntityDelete(token, locale,
                this.operatorEntityDataMapper.transform(operator));
        return baseResponseEntity.map(this.baseResponseEntityDataMapper::transform);
    }

    /**
     * Update converts the full operator with transform and maps the returned entity back exactly
     * as a single fetch does.
     */
    @Override
    public Observable<OperatorResponse> update(String token, String locale, Operator operator) {
        final OperatorDataStore operatorDataStore = operatorDataStoreFactory.createCloudDataStore();
        Observable<OperatorResponseEntity> operatorEntity = operatorDataStore.operatorEntityUpdate(token, locale,
                this.operatorEntityDataMapper.transform(operator));
        return operatorEntity.map(this.operatorEntityDataMapper::transform);
    }
}
