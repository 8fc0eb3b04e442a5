/*
 * Updates an operator by building a new Operator. That object takes its id from an existing
 * operator and all its other values from Params. The repository's update call receives this object
 * together with the auth token and locale, and its Observable is what the use case emits. The
 * thread executor and post-execution thread are passed to the UseCase superclass.
 */
package com.ralnotra.security365.domain.interactor;

import com.fernandocejas.arrow.checks.Preconditions;
import com.ralnotra.security365.domain.Operator;
import com.ralnotra.security365.domain.executor.PostExecutionThread;
import com.ralnotra.security365.domain.executor.ThreadExecutor;
import com.ralnotra.security365.domain.repository.OperatorRepository;
import com.ralnotra.security365.domain.response.OperatorResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

public class UpdateOperatorUseCase extends UseCase<OperatorResponse, UpdateOperatorUseCase.Params> {

    private final OperatorRepository mOperatorRepository;

    @Inject
    UpdateOperatorUseCase(OperatorRepository operatorRepository, ThreadExecutor threadExecutor,
                              PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mOperatorRepository = operatorRepository;
    }

    @Override
    Observable<OperatorResponse> buildUseCaseObservable(Params params) {
        // Only params is checked; a null params.operator fails on the id copy just below.
        Preconditions.checkNotNull(params);
        // A new Operator is used, so params.operator is never modified and only its id reaches the
        // request.
        Operator operator = new Operator();
        operator.setId(params.operator.getId());
        operator.setName(params.name);
        operator.setPhoneNumber(params.phoneNumber);
        // The password and its confirmation are forwarded exactly as given; this method does not
        // compare them.
        operator.setPassword(params.password);
        operator.setPasswordConfirmation(params.passwordConfirmation);
        // houseId is a primitive int, so it always has a value; 0 is sent unchanged.
        operator.setHouseId(params.houseId);

        return mOperatorRepository.update(params.authToken, params.locale, operator);
    }

    public static final class Params {

        private final String authToken;
        private final String locale;
        private final Operator operator;
        private final String name;
        private final String phoneNumber;
        private final String password;
        private final String passwordConfirmation;
        private final int houseId;

        public Params(String authToken, String locale, Operator operator, String name, String phoneNumber, String password,
                      String passwordConfirmation, int houseId) {
            this.authToken = authToken;
            this.locale = locale;
            this.operator = operator;
            this.name = name;
            this.phoneNumber = phoneNumber;
            this.password = password;
            this.passwordConfirmation = passwordConfirmation;
            this.houseId = houseId;
        }

        /**
         * Same as the constructor with the same argument order, giving callers a named way to
         * build params.
         */
        public static Params forOperator(String authToken, String locale, Operator operator, String name, String phoneNumber,
                                         String password, String passwordConfirmation, int houseId) {
            return new Params(authToken, locale, operator, name, phoneNumber, password, passwordConfirmation, houseId);
        }
    }
}
