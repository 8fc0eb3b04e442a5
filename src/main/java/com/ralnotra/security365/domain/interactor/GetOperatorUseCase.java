/*
 * Fetches one operator by id as an Observable. The constructor passes the executors to UseCase.
 * buildUseCaseObservable reads token, locale and id from Params, calls OperatorRepository.operator
 * and returns that stream unchanged.
 */
package com.ralnotra.security365.domain.interactor;

import com.ralnotra.security365.domain.executor.PostExecutionThread;
import com.ralnotra.security365.domain.executor.ThreadExecutor;
import com.ralnotra.security365.domain.repository.OperatorRepository;
import com.ralnotra.security365.domain.response.OperatorResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetOperatorUseCase extends UseCase<OperatorResponse, GetOperatorUseCase.Params>{

    private final OperatorRepository mOperatorRepository;

    @Inject
    GetOperatorUseCase(OperatorRepository operatorRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread){
        super(threadExecutor, postExecutionThread);
        this.mOperatorRepository = operatorRepository;
    }

    @Override
    Observable<OperatorResponse> buildUseCaseObservable(Params params) {
        // Unlike GetOperatorList, this calls the single-item operator method and adds the id; no
        // range check is applied to it.
        return mOperatorRepository.operator(params.authToken, params.locale, params.id);
    }

    public static final class Params {
        private final String authToken;
        private final String locale;
        private final int id;

        public Params(String authToken, String locale, int id){
            this.authToken = authToken;
            this.locale = locale;
            this.id = id;
        }

        /**
         * Shares its name with the list use case's factory but also takes an id; it only calls the
         * three-argument constructor.
         */
        public static Params forOperator(String authToken, String locale, int id){
            return new Params(authToken, locale,id);
        }
    }
}
