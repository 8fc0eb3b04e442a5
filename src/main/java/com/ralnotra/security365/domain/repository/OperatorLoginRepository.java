/*
 * Operator login call that takes only the locale and login data, with no auth token.
 */
package com.ralnotra.security365.domain.repository;

import com.ralnotra.security365.domain.OperatorLogin;

import io.reactivex.Observable;

public interface OperatorLoginRepository {
    /**
     * Log an operator in.
     */
    Observable operatorLogin(final String locale, final OperatorLogin operatorLogin);
}
