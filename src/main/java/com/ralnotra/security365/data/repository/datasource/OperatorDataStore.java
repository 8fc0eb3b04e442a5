/*
 * Declares the operator operations a data store must offer, each returning an RxJava Observable of
 * a response entity. Every method takes an auth token and a locale first.
 */
package com.ralnotra.security365.data.repository.datasource;

import com.ralnotra.security365.data.entity.OperatorEntity;
import com.ralnotra.security365.data.entity.request.OperatorEntityRequest;
import com.ralnotra.security365.data.entity.response.BaseResponseEntity;
import com.ralnotra.security365.data.entity.response.OperatorListResponseEntity;
import com.ralnotra.security365.data.entity.response.OperatorResponseEntity;

import io.reactivex.Observable;

/**
 * Interface that represents a data store from where data is retrieved.
 */

public interface OperatorDataStore {
    Observable<OperatorListResponseEntity> operatorEntityList(String authToken, String locale);

    /**
     * Fetches one operator by its numeric id.
     */
    Observable<OperatorResponseEntity> operatorEntityGet(String authToken, String locale, final int id);

    /**
     * Creation takes a request object, while update and delete below take the full OperatorEntity.
     */
    Observable<OperatorResponseEntity> operatorEntityCreate(String authToken, String locale, final OperatorEntityRequest operatorEntityRequest);

    Observable<OperatorResponseEntity> operatorEntityUpdate(String authToken, String locale, final OperatorEntity operatorEntity);

    /**
     * Deletion yields only the shared BaseResponseEntity, not an operator response.
     */
    Observable<BaseResponseEntity> operatorEntityDelete(String authToken, String locale, final OperatorEntity operatorEntity);

}
