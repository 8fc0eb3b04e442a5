/*
 * Retrieves the security questions for a locale. Unlike the other use cases here, it takes no auth
 * token. Params holds only the locale and can be created only through forSecurityQuestion.
 * buildUseCaseObservable passes that locale to the security question repository and returns its
 * SecurityQuestionResponse observable unchanged. The executors are used only to call the UseCase
 * base constructor.
 */
package com.ralnotra.security365.domain.interactor;

import com.ralnotra.security365.domain.executor.PostExecutionThread;
import com.ralnotra.security365.domain.executor.ThreadExecutor;
import com.ralnotra.security365.domain.repository.SecurityQuestionRepository;
import com.ralnotra.security365.domain.response.SecurityQuestionResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * This class is an implementation of {@link UseCase} that represents a use case for
 * retrieving the security questions as a {@link SecurityQuestionResponse}.
 */
public class GetSecurityQuestionList extends UseCase<SecurityQuestionResponse, GetSecurityQuestionList.Params> {

    private final SecurityQuestionRepository mSecurityQuestionRepository;

    @Inject
    GetSecurityQuestionList(SecurityQuestionRepository securityQuestionRepository,
                            ThreadExecutor threadExecutor,
                            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mSecurityQuestionRepository = securityQuestionRepository;
    }

    @Override Observable<SecurityQuestionResponse> buildUseCaseObservable(Params params) {
        // A null params throws a NullPointerException here because it is not checked first. A null
        // locale inside it is passed on to the repository.
        return this.mSecurityQuestionRepository.securityQuestions(params.locale);
    }

    public static final class Params {

        private final String locale;

        /**
         * This constructor is private, so outside this class forSecurityQuestion is the only way
         * to create a Params.
         */
        private Params(String locale) {
            this.locale = locale;
        }

        public static Params forSecurityQuestion(String locale) {
            return new Params(locale);
        }

    }
}
