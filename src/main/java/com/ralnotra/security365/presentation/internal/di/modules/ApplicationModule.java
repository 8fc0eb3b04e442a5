/*
 * Binds the app's domain-layer interfaces to data-layer classes and hands out a few shared objects
 * for a Dagger graph. Most @Provides methods receive an implementation Dagger has already built
 * and return it typed as its interface, so consumers depend only on the interface. The two
 * presenter methods instead construct a presenter around an injected use case. Every method is
 * @Singleton-scoped, so a component using this module keeps one instance of each binding. The only
 * state is the application passed to the constructor, and since there is no no-argument
 * constructor, an instance must be supplied when the component is built.
 */
package com.ralnotra.security365.presentation.internal.di.modules;

import android.content.Context;

import com.ralnotra.security365.data.cache.SecurityQuestionCache;
import com.ralnotra.security365.data.cache.SecurityQuestionCacheImpl;
import com.ralnotra.security365.data.executor.JobExecutor;
import com.ralnotra.security365.data.repository.AdminLoginDataRepository;
import com.ralnotra.security365.data.repository.GuestDataRepository;
import com.ralnotra.security365.data.repository.HouseDataRepository;
import com.ralnotra.security365.data.repository.LogoutDataRepository;
import com.ralnotra.security365.data.repository.OperatorDataRepository;
import com.ralnotra.security365.data.repository.OperatorGuestDataRepository;
import com.ralnotra.security365.data.repository.OperatorLoginDataRepository;
import com.ralnotra.security365.data.repository.OperatorLogoutDataRepository;
import com.ralnotra.security365.data.repository.PeopleDataRepository;
import com.ralnotra.security365.data.repository.ProductDataRepository;
import com.ralnotra.security365.data.repository.PurchaseDataRepository;
import com.ralnotra.security365.data.repository.ResetPasswordDataRepository;
import com.ralnotra.security365.data.repository.SecurityCompanyDataRepository;
import com.ralnotra.security365.data.repository.SecurityQuestionDataRepository;
import com.ralnotra.security365.data.repository.ServiceDataRepository;
import com.ralnotra.security365.data.repository.UserDataRepository;
import com.ralnotra.security365.data.repository.VerifyUserDataRepository;
import com.ralnotra.security365.domain.executor.PostExecutionThread;
import com.ralnotra.security365.domain.executor.ThreadExecutor;
import com.ralnotra.security365.domain.interactor.LogoutUseCase;
import com.ralnotra.security365.domain.interactor.OperatorLogoutUseCase;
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
import com.ralnotra.security365.presentation.AndroidApplication;
import com.ralnotra.security365.presentation.UIThread;
import com.ralnotra.security365.presentation.presenter.LogoutPresenter;
import com.ralnotra.security365.presentation.presenter.OperatorLogoutPresenter;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * The module only returns or wraps its parameters. What each implementation itself depends on is
 * settled by how Dagger builds that parameter, not here.
 */
@Module
public class ApplicationModule {

    /**
     * Kept so that provideApplicationContext can return the application object, rather than some
     * shorter-lived context, to anything that asks for a Context.
     */
    private final AndroidApplication application;

     /**
      * Stores the application for later Context requests; nothing here checks it for null.
      */
     public ApplicationModule( AndroidApplication application) {
         this.application = application;
     }

     /**
      * Exposes the application itself as the graph's Context, so every injected Context is the
      * same application-wide object.
      */
     @Provides @Singleton Context provideApplicationContext() {
         return this.application;
     }

     @Provides @Singleton ThreadExecutor provideThreadExecutor(JobExecutor jobExecutor) {
         return jobExecutor;
     }

     /**
      * Binds PostExecutionThread to UIThread, so every consumer of the interface in the component
      * gets the same UIThread instance.
      */
     @Provides @Singleton PostExecutionThread providePostExecutionThread(UIThread uiThread) {
         return uiThread;
     }

     /**
      * Being a singleton, one cache object is shared by everyone who injects
      * SecurityQuestionCache, so anything stored in it is visible to all of them.
      */
     @Provides @Singleton
     SecurityQuestionCache provideSecurityQuestionCache(SecurityQuestionCacheImpl questionCache) {
       return questionCache;
     }

     /**
      * This and the repository methods below follow one rule: the parameter class must be
      * buildable by Dagger. Returning a different class here swaps the implementation for every
      * consumer of the interface without changing them.
      */
     @Provides @Singleton
     SecurityQuestionRepository provideSecurityQuestionRepository(SecurityQuestionDataRepository questionDataRepository){
          return questionDataRepository;
     }

     @Provides @Singleton
     UserRepository provideUserRepository(UserDataRepository userDataRepository) {
         return userDataRepository;
     }

     @Provides @Singleton
     VerifyUserRepository provideVerifyUserRepository(VerifyUserDataRepository verifyUserDataRepository) {
         return verifyUserDataRepository;
     }

     @Provides @Singleton
     AdminLoginRepository provideAdminLoginRepository(AdminLoginDataRepository adminLoginDataRepository) {
         return adminLoginDataRepository;
     }

     @Provides @Singleton
     ProductRepository provideProductRepository(ProductDataRepository productDataRepository) {
         return productDataRepository;
     }

     @Provides @Singleton
     HouseRepository provideHouseRepository(HouseDataRepository houseDataRepository) {
         return houseDataRepository;
     }

     /**
      * The domain interface is spelled LogoutRepositry, and injection points must use that exact
      * type, or Dagger finds no binding.
      */
     @Provides @Singleton
     LogoutRepositry provideLogoutRepository(LogoutDataRepository logoutDataRepository) {
         return logoutDataRepository;
     }

     @Provides @Singleton
     OperatorRepository provideOperatorRepository(OperatorDataRepository operatorDataRepository) {
         return operatorDataRepository;
     }

     @Provides @Singleton
     OperatorLoginRepository provideOperatorLoginRepository(OperatorLoginDataRepository operatorLoginDataRepository) {
         return operatorLoginDataRepository;
     }

     @Provides @Singleton
     OperatorLogoutRepository provideOperatorLogoutRepository(OperatorLogoutDataRepository operatorLogoutDataRepository) {
         return operatorLogoutDataRepository;
     }

     @Provides @Singleton
     PeopleRepository providePeopleRepository(PeopleDataRepository peopleDataRepository) {
         return peopleDataRepository;
     }

     @Provides @Singleton
     ResetPasswordRepository provideResetPasswordRepository(ResetPasswordDataRepository resetPasswordDataRepository) {
         return resetPasswordDataRepository;
     }

     @Provides @Singleton
     PurchaseRepository providePurchaseRepository(PurchaseDataRepository purchaseDataRepository) {
         return purchaseDataRepository;
     }

     @Provides @Singleton
     LogoutPresenter provideLogoutPresenter(LogoutUseCase logoutUseCase) {
         return new LogoutPresenter(logoutUseCase);
     }

     /**
      * Built the same way as provideLogoutPresenter. The parameter named logoutUseCase is an
      * OperatorLogoutUseCase.
      */
     @Provides @Singleton
     OperatorLogoutPresenter provideOperatorLogoutPresenter(OperatorLogoutUseCase logoutUseCase) {
         return new OperatorLogoutPresenter(logoutUseCase);
     }

     @Provides @Singleton
     SecurityCompanyRepository provideSecurityCompanyRepository(SecurityCompanyDataRepository securityCompanyDataRepository) {
         return securityCompanyDataRepository;
     }

     @Provides @Singleton
     GuestRepository provideGuestRepository(GuestDataRepository guestDataRepository) {
         return guestDataRepository;
     }

     @Provides @Singleton
     OperatorGuestRepository provideOperatorGuestRepository(OperatorGuestDataRepository operatorGuestDataRepository) {
         return operatorGuestDataRepository;
     }

     @Provides @Singleton
     ServiceRepository provideServiceRepository(ServiceDataRepository serviceDataRepository) {
         return serviceDataRepository;
     }
}
