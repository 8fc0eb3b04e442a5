/*
 * Loads the security question list from RestApiSecurityQuestion. The constructor takes and stores
 * that API together with a SecurityQuestionCache. securityQuestionEntityList passes only the
 * locale to the API and returns its Observable of SecurityQuestionResponseEntity.
 */
package com.ralnotra.security365.data.repository.datasource.cloud;

import com.ralnotra.security365.data.cache.SecurityQuestionCache;
import com.ralnotra.security365.data.entity.response.SecurityQuestionResponseEntity;
import com.ralnotra.security365.data.net.RestApiSecurityQuestion;
import com.ralnotra.security365.data.repository.datasource.SecurityQuestionDataStore;

import io.reactivex.Observable;

public class CloudSecurityQuestionDataStore implements SecurityQuestionDataStore {

    private final RestApiSecurityQuestion restApiSecurityQuestion;
    private final SecurityQuestionCache securityQuestionCache;

    public CloudSecurityQuestionDataStore(RestApiSecurityQuestion restApiSecurityQuestion,
                                          SecurityQuestionCache securityQuestionCache) {
        this.restApiSecurityQuestion = restApiSecurityQuestion;
        this.securityQuestionCache = securityQuestionCache;
    }

    @Override
    public Observable<SecurityQuestionResponseEntity> securityQuestionEntityList(String locale) {
        // Only the locale goes to the API, so unlike the token-based stores this call needs no
        // token or header map.
        return this.restApiSecurityQuestion.securityQuestionEntityList(locale);
    }
}
