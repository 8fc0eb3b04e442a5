/*
 * Retrieves security companies for an auth token and a locale. Callers create a Params with
 * forCompanies or the public constructor. buildUseCaseObservable reads both strings from it and
 * passes them to the security company repository in the order token, locale. It returns the
 * repository's SecurityCompanyResponse observable unchanged. The executors are used only to call
 * the UseCase base constructor.
 */
package com.ralnotra.security365.domain.interactor;

import com.ralnotra.security365.domain.executor.PostExecutionThread;
import com.ralnotra.security365.domain.executor.ThreadExecutor;
import com.ralnotra.security365.domain.repository.SecurityCompanyRepository;
import com.ralnotra.security365.domain.response.SecurityCompanyResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * This class is an implementation of {@link UseCase} that represents a use case for
 * retrieving the security companies as a {@link SecurityCompanyResponse}.
 */
public class GetSecurityCompanyList extends UseCase<SecurityCompanyResponse, GetSecurityCompanyList.Params> {

    private final SecurityCompanyRepository mSecurityCompanyRepository;

    @Inject
    GetSecurityCompanyList(SecurityCompanyRepository securityCompanyRepository,
                           ThreadExecutor threadExecutor,
                           PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mSecurityCompanyRepository = securityCompanyRepository;
    }

    @Override
    Observable<SecurityCompanyResponse> buildUseCaseObservable(Params params) {
        // No null check is made, so a null params throws a NullPointerException right here. Null
        // strings are passed on to the repository as they are.
        return this.mSecurityCompanyRepository.securityCompanies(params.authToken,
                params.locale);
    }

    public static final class Params {

        private final String authToken;
        private final String locale;

        public Params(String authToken, String locale) {
            this.authToken = authToken;
            this.locale = locale;
        }


        /**
         * Gives the same result as calling the public constructor with the same two strings.
         */
        public static Params forCompanies(String authToken, String locale) {
            return new Params(authToken, locale);
        }
    }
}
