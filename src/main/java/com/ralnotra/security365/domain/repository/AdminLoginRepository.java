package com.ralnotra.security365.domain.repository;

import com.ralnotra.security365.domain.AdminLogin;
import com.ralnotra.security365.domain.response.LoginResponse;

import io.reactivex.Observable;

/**
 * Admin login contract. Callers get the outcome by subscribing to the returned Observable.
 */
public interface AdminLoginRepository {
    /**
     * Log an admin in; the {@link Observable} emits a {@link LoginResponse}.
     */
    Observable<LoginResponse> adminLogin(final String locale, final AdminLogin adminLogin);
}
