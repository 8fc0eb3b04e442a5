package com.ralnotra.security365.domain.repository;

import com.ralnotra.security365.domain.User;
import com.ralnotra.security365.domain.response.BaseResponse;
import com.ralnotra.security365.domain.response.UserResponse;

import io.reactivex.Observable;

import java.util.List;

/**
 * User calls. users emits a plain list, not a response wrapper. insert takes no auth token and
 * emits only a BaseResponse, while update emits a UserResponse.
 */
public interface UserRepository {
    /**
     * Get an {@link Observable} which will emit a list of {@link com.ralnotra.security365.domain.User}.
     */
    Observable<List<User>> users(final String locale);
    /**
     * Get an {@link Observable} which will emit a {@link UserResponse} for one user.
     */
    Observable<UserResponse> user(final String authToken, final String locale, final int id);

    /**
     * Insert a user; the {@link Observable} emits a {@link BaseResponse}.
     */
    Observable<BaseResponse> insert(final String locale, final User user);

    /**
     * Update a user; the {@link Observable} emits a {@link UserResponse}.
     */
    Observable<UserResponse> update(final String authToken, final String locale, final User user);

}
