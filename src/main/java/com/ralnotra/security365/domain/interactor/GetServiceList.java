/*
 * Retrieves services for an auth token and a locale. Params is filled through forServices or the
 * public constructor. buildUseCaseObservable passes both strings to the service repository in the
 * order token, locale. It returns the repository's ServiceResponse observable without changing it.
 * The executors are used only to call the UseCase base constructor.
 */
package com.ralnotra.security365.domain.interactor;

import com.ralnotra.security365.domain.executor.PostExecutionThread;
import com.ralnotra.security365.domain.executor.ThreadExecutor;
import com.ralnotra.security365.domain.repository.ServiceRepository;
import com.ralnotra.security365.domain.response.ServiceResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * This class is an implementation of {@link UseCase} that represents a use case for
 * retrieving the services as a {@link ServiceResponse}.
 */
public class GetServiceList extends UseCase<ServiceResponse, GetServiceList.Params> {

    private final ServiceRepository mServiceRepository;

    @Inject
    GetServiceList(ServiceRepository serviceRepository,
                   ThreadExecutor threadExecutor,
                   PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mServiceRepository = serviceRepository;
    }

    @Override
    Observable<ServiceResponse> buildUseCaseObservable(Params params) {
        // Params is not checked, so null params ends in a NullPointerException when its fields are
        // read. Null strings are not rejected and go to the repository.
        return this.mServiceRepository.services(params.authToken, params.locale);
    }

    public static final class Params {

        private final String authToken;
        private final String locale;

        public Params(String authToken, String locale) {
            this.authToken = authToken;
            this.locale = locale;
        }

        /**
         * Gives the same result as the public constructor.
         */
        public static Params forServices(String authToken, String locale) {
            return new Params(authToken, locale);
        }
    }


}
