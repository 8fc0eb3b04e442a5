package com.ralnotra.security365.domain.repository;

import com.ralnotra.security365.domain.Operator;
import com.ralnotra.security365.domain.response.BaseResponse;
import com.ralnotra.security365.domain.response.OperatorListResponse;
import com.ralnotra.security365.domain.response.OperatorResponse;

import io.reactivex.Observable;

/**
 * Operator calls. Reads take an id, writes take the whole Operator. Insert and update emit an
 * OperatorResponse; delete emits only a BaseResponse.
 */
public interface OperatorRepository {
    /**
     * Get an {@link Observable} which will emit an {@link OperatorListResponse}.
     */
    Observable<OperatorListResponse> operators(final String authToken, final String locale);

    /**
     * get an {@link Observable} which will emit an operator's {@link OperatorResponse}.
     */
    Observable<OperatorResponse> operator(final String authToken, final String locale, final int id);
    /**
     * get an {@link Observable} which will insert an operator's {@link OperatorResponse}.
     */
    Observable<OperatorResponse> insert(final String authToken, final String locale, final Operator operator);

    /**
     * get an {@link Observable} which will update an operator's {@link OperatorResponse}.
     */
    Observable<OperatorResponse> update(final String authToken, final String locale, final Operator operator);

    /**
     * Delete an operator; the {@link Observable} emits a {@link BaseResponse}.
     */
    Observable<BaseResponse> delete(final String authToken, final String locale, final Operator operator);
}
