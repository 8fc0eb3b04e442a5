package com.ralnotra.security365.data.entity.mapper.data;

import com.ralnotra.security365.data.entity.AdminLoginEntity;
import com.ralnotra.security365.data.entity.response.LoginResponseEntity;
import com.ralnotra.security365.domain.AdminLogin;
import com.ralnotra.security365.domain.response.LoginResponse;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Admin login data mapper class.
 */
@Singleton
public class AdminLoginEntityDataMapper {
    /**
     * Stateless. All four overloads return null for a null argument instead of throwing.
     */
    @Inject
    AdminLoginEntityDataMapper() {
    }

    /**
     * Transform admin login entity.
     *
     * @param adminLogin the admin login
     * @return the admin login entity
     */
    public AdminLoginEntity transform(AdminLogin adminLogin) {
        // Calling transform with a literal null does not compile, because the four overloads are
        // ambiguous; callers need a typed reference.
        AdminLoginEntity adminLoginEntity = null;
        if (adminLogin != null) {
            adminLoginEntity = new AdminLoginEntity();
            adminLoginEntity.setPhoneNumber(adminLogin.getPhoneNumber());
            adminLoginEntity.setPassword(adminLogin.getPassword());
        }
        return adminLoginEntity;
    }

    /**
     * Transform admin login.
     *
     * @param adminLoginEntity the admin login entity
     * @return the admin login
     */
    public AdminLogin transform(AdminLoginEntity adminLoginEntity) {
        // An OperatorLoginEntity is accepted here, but only phone number and password are copied,
        // so its admin phone number is dropped.
        AdminLogin adminLogin = null;
        if (adminLoginEntity != null) {
            adminLogin = new AdminLogin();
            adminLogin.setPhoneNumber(adminLoginEntity.getPhoneNumber());
            adminLogin.setPassword(adminLoginEntity.getPassword());
        }
        return adminLogin;
    }

    /**
     * Transform login response.
     *
     * @param loginResponseEntity the login response entity
     * @return the login response
     */
    public LoginResponse transform(LoginResponseEntity loginResponseEntity) {
        // Status code, message, auth token and user id are copied. The reverse overload below
        // copies the same four, so a field added to one side belongs on the other too.
        LoginResponse loginResponse = null;
        if (loginResponseEntity != null) {
            loginResponse = new LoginResponse();
            loginResponse.setStatusCode(loginResponseEntity.getStatusCode());
            loginResponse.setMessage(loginResponseEntity.getMessage());
            loginResponse.setAuthToken(loginResponseEntity.getAuthToken());
            loginResponse.setUserId(loginResponseEntity.getUserId());
        }
        return loginResponse;
    }

    /**
     * Transform login response entity.
     *
     * @param loginResponse the login response
     * @return the login response entity
     */
    public LoginResponseEntity transform(LoginResponse loginResponse) {
        LoginResponseEntity loginResponseEntity = null;
        if (loginResponse != null) {
            loginResponseEntity = new LoginResponseEntity();
            loginResponseEntity.setStatusCode(loginResponse.getStatusCode());
            loginResponseEntity.setMessage(loginResponse.getMessage());
            loginResponseEntity.setAuthToken(loginResponse.getAuthToken());
            loginResponseEntity.setUserId(loginResponse.getUserId());
        }
        return loginResponseEntity;
    }
}
