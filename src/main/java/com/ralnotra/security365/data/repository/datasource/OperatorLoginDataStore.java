package com.ralnotra.security365.data.repository.datasource;

import com.ralnotra.security365.data.entity.OperatorLoginEntity;
import com.ralnotra.security365.data.entity.response.OperatorLoginResEntity;

import io.reactivex.Observable;

/**
 * Interface that represents a data store from where data is retrieved.
 */

public interface OperatorLoginDataStore {

    /**
     * Get an {@link Observable} which will emit an {@link OperatorLoginResEntity}.
     *
     * @param loginEntity The operator login data.
     */

    Observable<OperatorLoginResEntity> operatorLogin(final String locale,
                                                     final OperatorLoginEntity loginEntity);

}
