/*
 * Application-wide Dagger component: one Singleton-scoped graph built from ApplicationModule. It
 * injects the base activity and the sync adapter, and exposes the context, the thread executors
 * and the repository interfaces to dependent activity components, which read them only through
 * these methods.
 */
package com.ralnotra.security365.presentation.internal.di.components;

import android.content.Context;

import com.ralnotra.security365.domain.executor.PostExecutionThread;
import com.ralnotra.security365.domain.executor.ThreadExecutor;
import com.ralnotra.security365.domain.repository.AdminLoginRepository;
import com.ralnotra.security365.domain.repository.GuestRepository;
import com.ralnotra.security365.domain.repository.HouseRepository;
import com.ralnotra.security365.domain.repository.LogoutRepositry;
import com.ralnotra.security365.domain.repository.OperatorGuestRepository;
import com.ralnotra.security365.domain.repository.OperatorLoginRepository;
import com.ralnotra.security365.domain.repository.OperatorLogoutRepository;
import com.ralnotra.security365.domain.repository.OperatorRepository;
import com.ralnotra.security365.domain.repository.PeopleRepository;
import com.ralnotra.security365.domain.repository.ProductRepository;
import com.ralnotra.security365.domain.repository.PurchaseRepository;
import com.ralnotra.security365.domain.repository.ResetPasswordRepository;
import com.ralnotra.security365.domain.repository.SecurityCompanyRepository;
import com.ralnotra.security365.domain.repository.SecurityQuestionRepository;
import com.ralnotra.security365.domain.repository.ServiceRepository;
import com.ralnotra.security365.domain.repository.UserRepository;
import com.ralnotra.security365.domain.repository.VerifyUserRepository;
import com.ralnotra.security365.presentation.internal.di.modules.ApplicationModule;
import com.ralnotra.security365.presentation.sync.SyncAdapter;
import com.ralnotra.security365.presentation.view.activity.BaseActivity;

import dagger.Component;

import javax.inject.Singleton;

/**
 * A component whose lifetime is the life of the application.
 */
@Singleton // Constraints of this scope: the single instance in the application.
@Component(modules = ApplicationModule.class) // Defines the modules for this component
public interface ApplicationComponent {

    /**
     * Fills BaseActivity's injected fields from this application-wide graph.
     */
    void inject(BaseActivity baseActivity);
    /**
     * Fills SyncAdapter's injected fields from the same singleton graph.
     */
    void inject(SyncAdapter syncAdapter);

    //Exposed to sub-graphs.
    Context context();
    /**
     * Provision methods: a dependent component such as DaggerAdminLoginComponent calls these on
     * each get() and throws if one returns null, so each must yield a non-null value.
     */
    ThreadExecutor threadExecutor();
    PostExecutionThread postExecutionThread();
    /**
     * Dependent components can request only the repositories listed here; a new repository must be
     * exposed here before a dependent component can inject it.
     */
    UserRepository userRepository();
    OperatorLoginRepository operatorLoginRepository();
    AdminLoginRepository adminLoginRepository();
    ResetPasswordRepository resetPasswordRepository();
    OperatorLogoutRepository operatorLogoutRepository();
    /**
     * Keeps the LogoutRepositry spelling of its interface; dependent component code calls it by
     * this exact name.
     */
    LogoutRepositry logoutRepositry();
    SecurityCompanyRepository securityCompanyRepository();
    OperatorRepository operatorRepository();
    HouseRepository houseRepository();
    PeopleRepository peopleRepository();
    GuestRepository guestRepository();
    SecurityQuestionRepository securityQuestionRepository();
    ServiceRepository serviceRepository();
    ProductRepository productRepository();
    PurchaseRepository purchaseRepository();
    VerifyUserRepository verifyUserRepository();
    OperatorGuestRepository operatorGuestRepository();

}
