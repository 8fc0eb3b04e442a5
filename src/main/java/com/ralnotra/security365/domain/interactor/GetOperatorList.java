/*
 * Retrieves the operator list as an Observable. The injected constructor gives the executors to
 * UseCase. buildUseCaseObservable hands the token and locale from Params to
 * OperatorRepository.operators and returns its stream unchanged.
 */
package com.ralnotra.security365.domain.interactor;

import com.ralnotra.security365.domain.executor.PostExecutionThread;
import com.ralnotra.security365.domain.executor.ThreadExecutor;
import com.ralnotra.security365.domain.repository.OperatorRepository;
import com.ralnotra.security365.domain.response.OperatorListResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetOperatorList extends UseCase<OperatorListResponse, GetOperatorList.Params> {
    /**
     * Assigned once by the constructor and final, so the repository cannot be swapped after
     * injection.
     */
    private final OperatorRepository mOperatorRepository;

    @Inject
    GetOperatorList(OperatorRepository operatorRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread){
        super(threadExecutor, postExecutionThread);
        this.mOperatorRepository = operatorRepository;
    }

    @Override
    Observable<OperatorListResponse> buildUseCaseObservable(Params params) {
        return mOperatorRepository.operators(params.authToken, params.locale);
    }

    public static final class Params {
        private final String authToken;
        private final String locale;

        public Params(String authToken, String locale){
            this.authToken = authToken;
            this.locale = locale;
        }

        /**
         * Builds Params with the same two values the constructor takes.
         */
        public static Params forOperator(String authToken, String locale){
            return new Params(authToken, locale);
        }
    }
}
