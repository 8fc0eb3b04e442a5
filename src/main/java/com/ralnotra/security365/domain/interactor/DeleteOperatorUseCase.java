/*
 * Wraps deletion of an Operator as a use case whose result is a BaseResponse. Params bundle the
 * auth token, locale and operator. buildUseCaseObservable passes these straight to the operator
 * repository's delete and returns its Observable without further processing.
 */
package com.ralnotra.security365.domain.interactor;

import com.fernandocejas.arrow.checks.Preconditions;
import com.ralnotra.security365.domain.Operator;
import com.ralnotra.security365.domain.executor.PostExecutionThread;
import com.ralnotra.security365.domain.executor.ThreadExecutor;
import com.ralnotra.security365.domain.repository.OperatorRepository;
import com.ralnotra.security365.domain.response.BaseResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

public class DeleteOperatorUseCase extends UseCase<BaseResponse, DeleteOperatorUseCase.Params> {

    private final OperatorRepository mOperatorRepository;

    @Inject
    DeleteOperatorUseCase(OperatorRepository operatorRepository, ThreadExecutor threadExecutor,
                          PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mOperatorRepository = operatorRepository;
    }

    @Override
    Observable<BaseResponse> buildUseCaseObservable(Params params) {
        // Null params are rejected here with an exception, before any field is read.
        Preconditions.checkNotNull(params);
        // Arguments reach delete as token, locale, operator; no retry, mapping or error handling
        // is layered on.
        return mOperatorRepository.delete(params.authToken, params.locale, params.operator);
    }


    /**
     * Immutable input; all fields are set once in the constructor.
     */
    public static final class Params {
        private final String authToken;
        private final String locale;
        private final Operator operator;

        public Params(String authToken, String locale, Operator operator) {
            this.authToken = authToken;
            this.locale = locale;
            this.operator = operator;
        }

        /**
         * Named static shorthand for the constructor, with identical argument order.
         */
        public static Params forOperator(String authToken, String locale, Operator operator) {
            return new Params(authToken, locale, operator);
        }
    }
}
