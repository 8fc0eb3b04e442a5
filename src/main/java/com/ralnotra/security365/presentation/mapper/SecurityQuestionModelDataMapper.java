package com.ralnotra.security365.presentation.mapper;

import com.ralnotra.security365.domain.SecurityQuestion;
import com.ralnotra.security365.presentation.internal.di.PerActivity;
import com.ralnotra.security365.presentation.model.SecurityQuestionModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import javax.inject.Inject;

/**
 * Mapper class used to transform {@link SecurityQuestion} (in the domain layer) to {@link SecurityQuestionModel} (in the
 * presentation layer).
 */
@PerActivity
public class SecurityQuestionModelDataMapper {

    @Inject
    public SecurityQuestionModelDataMapper() {}
    /**
     * Transform a {@link SecurityQuestion} into an {@link SecurityQuestionModel}.
     *
     * @param securityQuestion Object to be transformed.
     * @return {@link SecurityQuestionModel}.
     */
    public SecurityQuestionModel transform(SecurityQuestion securityQuestion) {
        // A null question throws IllegalArgumentException, so in the collection overload one null
        // element aborts the whole mapping.
        if (securityQuestion == null) {
            throw new IllegalArgumentException("Cannot transform a null value");
        }

        final SecurityQuestionModel securityQuestionModel = new SecurityQuestionModel();

        // Only id and content are copied.
        securityQuestionModel.setId(securityQuestion.getId());
        securityQuestionModel.setContent(securityQuestion.getContent());

        return securityQuestionModel;
    }

    /**
     * Transform a Collection of {@link SecurityQuestion} into a Collection of {@link SecurityQuestionModel}.
     *
     * @param securityQuestionCollection Objects to be transformed.
     * @return List of {@link SecurityQuestionModel}.
     */
    public Collection<SecurityQuestionModel> transform(Collection<SecurityQuestion> securityQuestionCollection) {
        Collection<SecurityQuestionModel> securityQuestionModelCollection;

        // Null or empty input gives the immutable Collections.emptyList(), so callers must not add
        // to it; otherwise a new ArrayList keeps the source order.
        if (securityQuestionCollection != null && !securityQuestionCollection.isEmpty()) {
            securityQuestionModelCollection = new ArrayList<>();
            for (SecurityQuestion securityQuestion : securityQuestionCollection) {
                securityQuestionModelCollection.add(transform(securityQuestion));
            }
        } else {
            securityQuestionModelCollection = Collections.emptyList();
        }

        return securityQuestionModelCollection;
    }
}
