/*
 * Verifies a person's phone number through the people repository. Params carries the locale, auth
 * token, verification code, phone number and person id. buildUseCaseObservable copies the last
 * three into a new Verification and passes it, with token and locale, to verifyPeople, returning
 * the repository's Observable unchanged. The UseCase base class receives the thread executor and
 * post-execution thread given to the constructor for scheduling.
 */
package com.ralnotra.security365.domain.interactor;

import com.fernandocejas.arrow.checks.Preconditions;
import com.ralnotra.security365.domain.Verification;
import com.ralnotra.security365.domain.executor.PostExecutionThread;
import com.ralnotra.security365.domain.executor.ThreadExecutor;
import com.ralnotra.security365.domain.repository.PeopleRepository;
import com.ralnotra.security365.domain.response.BaseResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * This class is an implementation of {@link UseCase} that represents a use case for
 * verifying a person's phone number with a verification code.
 */
public class VerifyPeopleUseCase extends UseCase<BaseResponse, VerifyPeopleUseCase.Params> {

    private final PeopleRepository mPeopleRepository;

    @Inject
    VerifyPeopleUseCase(ThreadExecutor threadExecutor,
                    PostExecutionThread postExecutionThread,
                        PeopleRepository peopleRepository) {
        super(threadExecutor, postExecutionThread);
        this.mPeopleRepository = peopleRepository;
    }

    @Override
    Observable<BaseResponse> buildUseCaseObservable(Params params) {
        Preconditions.checkNotNull(params);
        Verification verification = null;
        if (params != null){
            // The person id, phone number and code are copied into a Verification, the single
            // object the repository receives besides the token and locale.
            verification = new Verification();
            verification.setPersonId(params.personId);
            verification.setPhoneNumber(params.phoneNumber);
            verification.setVerificationCode(params.verificationCode);
        }
        // The token comes before the locale here, the reverse of their order in Params and its
        // constructor.
        return mPeopleRepository.verifyPeople(params.authToken,params.locale,verification);
    }


    public static final class Params {

        private final String locale;
        private final String authToken;
        private final String verificationCode;
        private final String phoneNumber;
        private final int personId;

        public Params(String locale, String authToken,
                String verificationCode, String phoneNumber, int personId) {
            this.locale = locale;
            this.authToken = authToken;
            this.verificationCode = verificationCode;
            this.phoneNumber = phoneNumber;
            this.personId = personId;
        }

        /**
         * The arguments map to the constructor one for one; e.g. forVerifyPeople("en", "t",
         * "1234", "555", 9) yields code "1234", phone "555" and personId 9.
         */
        public static Params forVerifyPeople(final String locale, final String authToken,
                                             String verificationCode, String phoneNumber, int personId) {
            return new Params(locale, authToken, verificationCode, phoneNumber, personId);
        }
    }
}
