/*
 * Converts security question data from the data layer into domain objects. The response overload
 * copies status code and message and hands the entity list to the collection overload, which calls
 * the single-item overload for each element and drops null results. The class keeps no fields, so
 * one shared instance under the @Singleton scope needs no coordination between callers.
 */
package com.ralnotra.security365.data.entity.mapper.data;

import com.ralnotra.security365.data.entity.SecurityQuestionEntity;
import com.ralnotra.security365.data.entity.response.SecurityQuestionResponseEntity;
import com.ralnotra.security365.domain.SecurityQuestion;
import com.ralnotra.security365.domain.response.SecurityQuestionResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SecurityQuestionEntityDataMapper {
    /**
     * The package-private constructor marked for injection means instances come from the
     * dependency graph or the factory in this package, not from code in other packages.
     */
    @Inject
    SecurityQuestionEntityDataMapper(){}

    /**
     * Returns null for a null response. Otherwise the question list comes from the collection
     * overload, so the entity's list must be non-null or that method's for-each loop throws
     * NullPointerException.
     */
    public SecurityQuestionResponse transform(SecurityQuestionResponseEntity securityQuestionResponseEntity) {
        SecurityQuestionResponse securityQuestionResponse = null;

        if (securityQuestionResponseEntity != null) {
            securityQuestionResponse = new SecurityQuestionResponse();
            securityQuestionResponse.setStatusCode(securityQuestionResponseEntity.getStatusCode());
            securityQuestionResponse.setMessage(securityQuestionResponseEntity.getMessage());
            securityQuestionResponse.setSecurityQuestions(transform(securityQuestionResponseEntity.getSecurityQuestionEntityList()));
        }

        return securityQuestionResponse;
    }

    /**
     * Transform a {@link SecurityQuestionEntity} into a {@link SecurityQuestion}.
     *
     * @param securityQuestionEntity Object to be transformed.
     * @return {@link SecurityQuestion} if valid {@link SecurityQuestionEntity} otherwise null.
     */
    public SecurityQuestion transform(SecurityQuestionEntity securityQuestionEntity){
        SecurityQuestion securityQuestion =null;

        if(securityQuestionEntity!=null){
            securityQuestion = new SecurityQuestion();
            securityQuestion.setId(securityQuestionEntity.getId());
            securityQuestion.setContent(securityQuestionEntity.getContent());
        }

        return securityQuestion;
    }


    /**
     * Builds a new ArrayList with one entry per non-null result, in iteration order; for example
     * entities [A, null, B] give [A', B'] because the null element maps to null and is skipped. An
     * empty collection gives an empty list, and a null collection throws NullPointerException at
     * the loop.
     */
    public List<SecurityQuestion> transform(Collection<SecurityQuestionEntity> securityQuestionEntityCollection){
        List<SecurityQuestion> questionList = new ArrayList<>();
        SecurityQuestion securityQuestion;

        for (SecurityQuestionEntity securityQuestionEntity : securityQuestionEntityCollection){
            securityQuestion = transform(securityQuestionEntity);
            if(securityQuestion != null){
                questionList.add(securityQuestion);
            }
        }

        return questionList;

    }



}
