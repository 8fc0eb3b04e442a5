/*
 * Forwards operator get, create, list, delete and update calls to RestApiOperator. Each method
 * builds the same kind of header map from the auth token and locale with DataUtils.headersMap(1,
 * ...). It hands that map, plus any id or body, to one API call and returns the call's Observable
 * directly. Create takes an OperatorEntityRequest, while update and delete take an OperatorEntity
 * and read its id.
 */
package com.ralnotra.security365.data.repository.datasource.cloud;

import com.ralnotra.security365.data.entity.OperatorEntity;
import com.ralnotra.security365.data.entity.request.OperatorEntityRequest;
import com.ralnotra.security365.data.entity.response.BaseResponseEntity;
import com.ralnotra.security365.data.entity.response.OperatorListResponseEntity;
import com.ralnotra.security365.data.entity.response.OperatorResponseEntity;
import com.ralnotra.security365.data.net.RestApiOperator;
import com.ralnotra.security365.data.repository.datasource.OperatorDataStore;
import com.ralnotra.security365.data.utils.DataUtils;

import java.util.Map;

import io.reactivex.Observable;

public class CloudOperatorDataStore implements OperatorDataStore {
    private final RestApiOperator restApiOperator;

    public CloudOperatorDataStore(RestApiOperator restApiOperator) {
        this.restApiOperator = restApiOperator;
    }

    @Override
    public Observable<OperatorResponseEntity> operatorEntityGet(String authToken, String locale, int operatorId) {
        final Map<String, String> headers = DataUtils.headersMap(1, authToken, locale);
        // operatorId is passed as given, with no check here for zero or negative ids.
        return this.restApiOperator.getOperator(headers, operatorId);
    }

    @Override
    public Observable<OperatorResponseEntity> operatorEntityCreate(String authToken, String locale, OperatorEntityRequest operatorEntityRequest) {
        final Map<String, String> headers = DataUtils.headersMap(1, authToken, locale);
        return this.restApiOperator.createOperator(headers, operatorEntityRequest);
    }

    @Override
    public Observable<OperatorListResponseEntity> operatorEntityList(String authToken, String locale) {
        Map<String, String> headers = DataUtils.headersMap(1, authToken, locale);

        return this.restApiOperator.operatorEntityList(headers);
    }

    @Override
    public Observable<BaseResponseEntity> operatorEntityDelete(String authToken, String locale, OperatorEntity operatorEntity) {
        Map<String, String> headers = DataUtils.headersMap(1, authToken, locale);

        // Only the id of operatorEntity is sent. A null entity throws NullPointerException before
        // the request is made.
        return this.restApiOperator.deleteOperator(headers, operatorEntity.getId());
    }

    @Override
    public Observable<OperatorResponseEntity> operatorEntityUpdate(String authToken, String locale, OperatorEntity operatorEntity) {
        // Follows the same steps as the other methods, with the header map built inline. The
        // entity's id goes in the path and the entity goes as the body, so that id must belong to
        // the operator being changed.
        return restApiOperator.updateOperator(DataUtils.headersMap(1, authToken, locale), operatorEntity.getId(), operatorEntity);
    }

}
