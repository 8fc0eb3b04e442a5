/*
 * Builds and holds the object graph for the whole application. initialize wires one Provider per
 * type, from data store factories and entity mappers up through the data repositories, the
 * module-bound repository interfaces, the use cases and the presenters. The public methods either
 * return the top of a chain or push dependencies into a BaseActivity or SyncAdapter that already
 * exists. Most providers are wrapped in DoubleCheck, so their object is built lazily on the first
 * get() and the same instance is returned afterwards for the life of this component. Several
 * providers are shared across chains, notably the application Context, the thread executor, the
 * post-execution thread and the base response mapper. The only entry point is builder(), whose
 * build() refuses to run until an ApplicationModule is set, because every module-backed provider
 * reads it.
 */
package com.ralnotra.security365.presentation.internal.di.components;

import android.content.Context;

import com.ralnotra.security365.data.cache.FileManager;
import com.ralnotra.security365.data.cache.FileManager_Factory;
import com.ralnotra.security365.data.cache.SecurityQuestionCache;
import com.ralnotra.security365.data.cache.SecurityQuestionCacheImpl;
import com.ralnotra.security365.data.cache.SecurityQuestionCacheImpl_Factory;
import com.ralnotra.security365.data.cache.serializer.Serializer;
import com.ralnotra.security365.data.cache.serializer.Serializer_Factory;
import com.ralnotra.security365.data.entity.mapper.data.AdminLoginEntityDataMapper;
import com.ralnotra.security365.data.entity.mapper.data.AdminLoginEntityDataMapper_Factory;
import com.ralnotra.security365.data.entity.mapper.data.BaseResponseEntityDataMapper;
import com.ralnotra.security365.data.entity.mapper.data.BaseResponseEntityDataMapper_Factory;
import com.ralnotra.security365.data.entity.mapper.data.GuestEntityDataMapper;
import com.ralnotra.security365.data.entity.mapper.data.GuestEntityDataMapper_Factory;
import com.ralnotra.security365.data.entity.mapper.data.HouseEntityDataMapper;
import com.ralnotra.security365.data.entity.mapper.data.HouseEntityDataMapper_Factory;
import com.ralnotra.security365.data.entity.mapper.data.MediaEntityDataMapper;
import com.ralnotra.security365.data.entity.mapper.data.MediaEntityDataMapper_Factory;
import com.ralnotra.security365.data.entity.mapper.data.OperatorEntityDataMapper;
import com.ralnotra.security365.data.entity.mapper.data.OperatorEntityDataMapper_Factory;
import com.ralnotra.security365.data.entity.mapper.data.OperatorLoginEntityDataMapper;
import com.ralnotra.security365.data.entity.mapper.data.OperatorLoginEntityDataMapper_Factory;
import com.ralnotra.security365.data.entity.mapper.data.PeopleEntityDataMapper;
import com.ralnotra.security365.data.entity.mapper.data.PeopleEntityDataMapper_Factory;
import com.ralnotra.security365.data.entity.mapper.data.ProductEntityDataMapper;
import com.ralnotra.security365.data.entity.mapper.data.ProductEntityDataMapper_Factory;
import com.ralnotra.security365.data.entity.mapper.data.PurchaseEntityDataMapper;
import com.ralnotra.security365.data.entity.mapper.data.PurchaseEntityDataMapper_Factory;
import com.ralnotra.security365.data.entity.mapper.data.ResetPasswordDataMapper;
import com.ralnotra.security365.data.entity.mapper.data.ResetPasswordDataMapper_Factory;
import com.ralnotra.security365.data.entity.mapper.data.SecurityCompanyEntityDataMapper;
import com.ralnotra.security365.data.entity.mapper.data.SecurityCompanyEntityDataMapper_Factory;
import com.ralnotra.security365.data.entity.mapper.data.SecurityQuestionEntityDataMapper;
import com.ralnotra.security365.data.entity.mapper.data.SecurityQuestionEntityDataMapper_Factory;
import com.ralnotra.security365.data.entity.mapper.data.ServiceEntityDataMapper;
import com.ralnotra.security365.data.entity.mapper.data.ServiceEntityDataMapper_Factory;
import com.ralnotra.security365.data.entity.mapper.data.UserEntityDataMapper;
import com.ralnotra.security365.data.entity.mapper.data.UserEntityDataMapper_Factory;
import com.ralnotra.security365.data.entity.mapper.data.VerifyPeopleEntityDataMapper;
import com.ralnotra.security365.data.entity.mapper.data.VerifyPeopleEntityDataMapper_Factory;
import com.ralnotra.security365.data.entity.mapper.data.VerifyUserEntityDataMapper;
import com.ralnotra.security365.data.entity.mapper.data.VerifyUserEntityDataMapper_Factory;
import com.ralnotra.security365.data.executor.JobExecutor;
import com.ralnotra.security365.data.executor.JobExecutor_Factory;
import com.ralnotra.security365.data.repository.AdminLoginDataRepository;
import com.ralnotra.security365.data.repository.AdminLoginDataRepository_Factory;
import com.ralnotra.security365.data.repository.GuestDataRepository;
import com.ralnotra.security365.data.repository.GuestDataRepository_Factory;
import com.ralnotra.security365.data.repository.HouseDataRepository;
import com.ralnotra.security365.data.repository.HouseDataRepository_Factory;
import com.ralnotra.security365.data.repository.LogoutDataRepository;
import com.ralnotra.security365.data.repository.LogoutDataRepository_Factory;
import com.ralnotra.security365.data.repository.OperatorDataRepository;
import com.ralnotra.security365.data.repository.OperatorDataRepository_Factory;
import com.ralnotra.security365.data.repository.OperatorGuestDataRepository;
import com.ralnotra.security365.data.repository.OperatorGuestDataRepository_Factory;
import com.ralnotra.security365.data.repository.OperatorLoginDataRepository;
import com.ralnotra.security365.data.repository.OperatorLoginDataRepository_Factory;
import com.ralnotra.security365.data.repository.OperatorLogoutDataRepository;
import com.ralnotra.security365.data.repository.OperatorLogoutDataRepository_Factory;
import com.ralnotra.security365.data.repository.PeopleDataRepository;
import com.ralnotra.security365.data.repository.PeopleDataRepository_Factory;
import com.ralnotra.security365.data.repository.ProductDataRepository;
import com.ralnotra.security365.data.repository.ProductDataRepository_Factory;
import com.ralnotra.security365.data.repository.PurchaseDataRepository;
import com.ralnotra.security365.data.repository.PurchaseDataRepository_Factory;
import com.ralnotra.security365.data.repository.ResetPasswordDataRepository;
import com.ralnotra.security365.data.repository.ResetPasswordDataRepository_Factory;
import com.ralnotra.security365.data.repository.SecurityCompanyDataRepository;
import com.ralnotra.security365.data.repository.SecurityCompanyDataRepository_Factory;
import com.ralnotra.security365.data.repository.SecurityQuestionDataRepository;
import com.ralnotra.security365.data.repository.SecurityQuestionDataRepository_Factory;
import com.ralnotra.security365.data.repository.ServiceDataRepository;
import com.ralnotra.security365.data.repository.ServiceDataRepository_Factory;
import com.ralnotra.security365.data.repository.UserDataRepository;
import com.ralnotra.security365.data.repository.UserDataRepository_Factory;
import com.ralnotra.security365.data.repository.VerifyUserDataRepository;
import com.ralnotra.security365.data.repository.VerifyUserDataRepository_Factory;
import com.ralnotra.security365.data.repository.datasource.datastorefactory.AdminLoginDataStoreFactory;
import com.ralnotra.security365.data.repository.datasource.datastorefactory.AdminLoginDataStoreFactory_Factory;
import com.ralnotra.security365.data.repository.datasource.datastorefactory.GuestDataStoreFactory;
import com.ralnotra.security365.data.repository.datasource.datastorefactory.GuestDataStoreFactory_Factory;
import com.ralnotra.security365.data.repository.datasource.datastorefactory.HouseDataStoreFactory;
import com.ralnotra.security365.data.repository.datasource.datastorefactory.HouseDataStoreFactory_Factory;
import com.ralnotra.security365.data.repository.datasource.datastorefactory.LogoutDataStoreFactory;
import com.ralnotra.security365.data.repository.datasource.datastorefactory.LogoutDataStoreFactory_Factory;
import com.ralnotra.security365.data.repository.datasource.datastorefactory.OperatorDataStoreFactory;
import com.ralnotra.security365.data.repository.datasource.datastorefactory.OperatorDataStoreFactory_Factory;
import com.ralnotra.security365.data.repository.datasource.datastorefactory.OperatorGuestDataStoreFactory;
import com.ralnotra.security365.data.repository.datasource.datastorefactory.OperatorGuestDataStoreFactory_Factory;
import com.ralnotra.security365.data.repository.datasource.datastorefactory.OperatorLoginDataStoreFactory;
import com.ralnotra.security365.data.repository.datasource.datastorefactory.OperatorLoginDataStoreFactory_Factory;
import com.ralnotra.security365.data.repository.datasource.datastorefactory.OperatorLogoutDataStoreFactory;
import com.ralnotra.security365.data.repository.datasource.datastorefactory.OperatorLogoutDataStoreFactory_Factory;
import com.ralnotra.security365.data.repository.datasource.datastorefactory.PeopleDataStoreFactory;
import com.ralnotra.security365.data.repository.datasource.datastorefactory.PeopleDataStoreFactory_Factory;
import com.ralnotra.security365.data.repository.datasource.datastorefactory.ProductDataStoreFactory;
import com.ralnotra.security365.data.repository.datasource.datastorefactory.ProductDataStoreFactory_Factory;
import com.ralnotra.security365.data.repository.datasource.datastorefactory.PurchaseDataStoreFactory;
import com.ralnotra.security365.data.repository.datasource.datastorefactory.PurchaseDataStoreFactory_Factory;
import com.ralnotra.security365.data.repository.datasource.datastorefactory.ResetPasswordDataStoreFactory;
import com.ralnotra.security365.data.repository.datasource.datastorefactory.ResetPasswordDataStoreFactory_Factory;
import com.ralnotra.security365.data.repository.datasource.datastorefactory.SecurityCompanyDataStoreFactory;
import com.ralnotra.security365.data.repository.datasource.datastorefactory.SecurityCompanyDataStoreFactory_Factory;
import com.ralnotra.security365.data.repository.datasource.datastorefactory.SecurityQuestionDataStoreFactory;
import com.ralnotra.security365.data.repository.datasource.datastorefactory.SecurityQuestionDataStoreFactory_Factory;
import com.ralnotra.security365.data.repository.datasource.datastorefactory.ServiceDataStoreFactory;
import com.ralnotra.security365.data.repository.datasource.datastorefactory.ServiceDataStoreFactory_Factory;
import com.ralnotra.security365.data.repository.datasource.datastorefactory.UserDataStoreFactory;
import com.ralnotra.security365.data.repository.datasource.datastorefactory.UserDataStoreFactory_Factory;
import com.ralnotra.security365.data.repository.datasource.datastorefactory.VerifyUserDataStoreFactory;
import com.ralnotra.security365.data.repository.datasource.datastorefactory.VerifyUserDataStoreFactory_Factory;
import com.ralnotra.security365.domain.executor.PostExecutionThread;
import com.ralnotra.security365.domain.executor.ThreadExecutor;
import com.ralnotra.security365.domain.interactor.CreatePurchaseUseCase;
import com.ralnotra.security365.domain.interactor.CreatePurchaseUseCase_Factory;
import com.ralnotra.security365.domain.interactor.LogoutUseCase;
import com.ralnotra.security365.domain.interactor.LogoutUseCase_Factory;
import com.ralnotra.security365.domain.interactor.OperatorLogoutUseCase;
import com.ralnotra.security365.domain.interactor.OperatorLogoutUseCase_Factory;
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
import com.ralnotra.security365.presentation.UIThread;
import com.ralnotra.security365.presentation.UIThread_Factory;
import com.ralnotra.security365.presentation.internal.di.modules.ApplicationModule;
import com.ralnotra.security365.presentation.internal.di.modules.ApplicationModule_ProvideAdminLoginRepositoryFactory;
import com.ralnotra.security365.presentation.internal.di.modules.ApplicationModule_ProvideApplicationContextFactory;
import com.ralnotra.security365.presentation.internal.di.modules.ApplicationModule_ProvideGuestRepositoryFactory;
import com.ralnotra.security365.presentation.internal.di.modules.ApplicationModule_ProvideHouseRepositoryFactory;
import com.ralnotra.security365.presentation.internal.di.modules.ApplicationModule_ProvideLogoutPresenterFactory;
import com.ralnotra.security365.presentation.internal.di.modules.ApplicationModule_ProvideLogoutRepositoryFactory;
import com.ralnotra.security365.presentation.internal.di.modules.ApplicationModule_ProvideOperatorGuestRepositoryFactory;
import com.ralnotra.security365.presentation.internal.di.modules.ApplicationModule_ProvideOperatorLoginRepositoryFactory;
import com.ralnotra.security365.presentation.internal.di.modules.ApplicationModule_ProvideOperatorLogoutPresenterFactory;
import com.ralnotra.security365.presentation.internal.di.modules.ApplicationModule_ProvideOperatorLogoutRepositoryFactory;
import com.ralnotra.security365.presentation.internal.di.modules.ApplicationModule_ProvideOperatorRepositoryFactory;
import com.ralnotra.security365.presentation.internal.di.modules.ApplicationModule_ProvidePeopleRepositoryFactory;
import com.ralnotra.security365.presentation.internal.di.modules.ApplicationModule_ProvidePostExecutionThreadFactory;
import com.ralnotra.security365.presentation.internal.di.modules.ApplicationModule_ProvideProductRepositoryFactory;
import com.ralnotra.security365.presentation.internal.di.modules.ApplicationModule_ProvidePurchaseRepositoryFactory;
import com.ralnotra.security365.presentation.internal.di.modules.ApplicationModule_ProvideResetPasswordRepositoryFactory;
import com.ralnotra.security365.presentation.internal.di.modules.ApplicationModule_ProvideSecurityCompanyRepositoryFactory;
import com.ralnotra.security365.presentation.internal.di.modules.ApplicationModule_ProvideSecurityQuestionCacheFactory;
import com.ralnotra.security365.presentation.internal.di.modules.ApplicationModule_ProvideSecurityQuestionRepositoryFactory;
import com.ralnotra.security365.presentation.internal.di.modules.ApplicationModule_ProvideServiceRepositoryFactory;
import com.ralnotra.security365.presentation.internal.di.modules.ApplicationModule_ProvideThreadExecutorFactory;
import com.ralnotra.security365.presentation.internal.di.modules.ApplicationModule_ProvideUserRepositoryFactory;
import com.ralnotra.security365.presentation.internal.di.modules.ApplicationModule_ProvideVerifyUserRepositoryFactory;
import com.ralnotra.security365.presentation.navigation.Navigator;
import com.ralnotra.security365.presentation.navigation.Navigator_Factory;
import com.ralnotra.security365.presentation.presenter.LogoutPresenter;
import com.ralnotra.security365.presentation.presenter.OperatorLogoutPresenter;
import com.ralnotra.security365.presentation.presenter.SyncPresenter;
import com.ralnotra.security365.presentation.presenter.SyncPresenter_Factory;
import com.ralnotra.security365.presentation.sync.SyncAdapter;
import com.ralnotra.security365.presentation.sync.SyncAdapter_MembersInjector;
import com.ralnotra.security365.presentation.view.activity.BaseActivity;
import com.ralnotra.security365.presentation.view.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements ApplicationComponent by keeping its providers and members injectors in fields. Only
 * initialize assigns these fields, and the constructor calls it, so none is still null once an
 * instance exists and any public method can be called.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Memoized Context taken from the module. It feeds context(), the security question cache and
   * every data store factory below, so all of them receive the same Context object.
   */
  private Provider<Context> provideApplicationContextProvider;

  private Provider<Navigator> navigatorProvider;

  /**
   * Not wrapped in DoubleCheck, so each get() goes straight to the use case factory. How often
   * that happens depends on the memoized presenter provider that consumes it.
   */
  private Provider<LogoutUseCase> logoutUseCaseProvider;

  private Provider<LogoutPresenter> provideLogoutPresenterProvider;

  private Provider<OperatorLogoutUseCase> operatorLogoutUseCaseProvider;

  private Provider<OperatorLogoutPresenter> provideOperatorLogoutPresenterProvider;

  /**
   * Applied by inject(BaseActivity). It sets the Navigator and both logout presenters on the
   * activity it is given.
   */
  private MembersInjector<BaseActivity> baseActivityMembersInjector;

  private Provider<CreatePurchaseUseCase> createPurchaseUseCaseProvider;

  /**
   * Not memoized here. Each SyncAdapter injection calls get() on it again.
   */
  private Provider<SyncPresenter> syncPresenterProvider;

  private MembersInjector<SyncAdapter> syncAdapterMembersInjector;

  /**
   * Concrete executor behind the ThreadExecutor binding. In this class it is read only by
   * provideThreadExecutorProvider, so nothing else receives a JobExecutor directly.
   */
  private Provider<JobExecutor> jobExecutorProvider;

  private Provider<ThreadExecutor> provideThreadExecutorProvider;

  /**
   * Concrete object behind the PostExecutionThread binding. It is read only by
   * providePostExecutionThreadProvider.
   */
  private Provider<UIThread> uIThreadProvider;

  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  /**
   * Built from the context, serializer, file manager and thread executor. The data layer reaches
   * it only through the SecurityQuestionCache binding in provideSecurityQuestionCacheProvider.
   */
  private Provider<SecurityQuestionCacheImpl> securityQuestionCacheImplProvider;

  private Provider<Serializer> serializerProvider;

  private Provider<FileManager> fileManagerProvider;

  private Provider<SecurityQuestionCache> provideSecurityQuestionCacheProvider;

  private Provider<SecurityQuestionDataStoreFactory>
      securityQuestionDataStoreFactoryProvider;

  private Provider<SecurityQuestionEntityDataMapper>
      securityQuestionEntityDataMapperProvider;

  private Provider<SecurityQuestionDataRepository> securityQuestionDataRepositoryProvider;

  private Provider<SecurityQuestionRepository> provideSecurityQuestionRepositoryProvider;

  private Provider<UserEntityDataMapper> userEntityDataMapperProvider;

  private Provider<UserDataStoreFactory> userDataStoreFactoryProvider;

  private Provider<UserDataRepository> userDataRepositoryProvider;

  private Provider<UserRepository> provideUserRepositoryProvider;

  private Provider<VerifyUserEntityDataMapper> verifyUserEntityDataMapperProvider;

  private Provider<VerifyUserDataStoreFactory> verifyUserDataStoreFactoryProvider;

  private Provider<VerifyUserDataRepository> verifyUserDataRepositoryProvider;

  private Provider<VerifyUserRepository> provideVerifyUserRepositoryProvider;

  private Provider<AdminLoginEntityDataMapper> adminLoginEntityDataMapperProvider;

  private Provider<AdminLoginDataStoreFactory> adminLoginDataStoreFactoryProvider;

  private Provider<AdminLoginDataRepository> adminLoginDataRepositoryProvider;

  private Provider<AdminLoginRepository> provideAdminLoginRepositoryProvider;

  private Provider<ProductDataStoreFactory> productDataStoreFactoryProvider;

  private Provider<ProductEntityDataMapper> productEntityDataMapperProvider;

  private Provider<ProductDataRepository> productDataRepositoryProvider;

  private Provider<ProductRepository> provideProductRepositoryProvider;

  private Provider<HouseDataStoreFactory> houseDataStoreFactoryProvider;

  private Provider<HouseEntityDataMapper> houseEntityDataMapperProvider;

  /**
   * One mapper instance shared by the logout, operator logout, house, operator and people data
   * repositories.
   */
  private Provider<BaseResponseEntityDataMapper> baseResponseEntityDataMapperProvider;

  private Provider<OperatorEntityDataMapper> operatorEntityDataMapperProvider;

  /**
   * Composed from the house, user, media and operator mappers. Both the guest and the operator
   * guest data repositories take this same provider.
   */
  private Provider<GuestEntityDataMapper> guestEntityDataMapperProvider;

  private Provider<MediaEntityDataMapper> mediaEntityDataMapperProvider;

  private Provider<HouseDataRepository> houseDataRepositoryProvider;

  private Provider<HouseRepository> provideHouseRepositoryProvider;

  /**
   * Declared before its store factory, but initialize assigns the store factory first, because
   * this repository's factory needs it.
   */
  private Provider<LogoutDataRepository> logoutDataRepositoryProvider;

  private Provider<LogoutDataStoreFactory> logoutDataStoreFactoryProvider;

  private Provider<LogoutRepositry> provideLogoutRepositoryProvider;

  private Provider<OperatorDataStoreFactory> operatorDataStoreFactoryProvider;

  private Provider<OperatorDataRepository> operatorDataRepositoryProvider;

  private Provider<OperatorRepository> provideOperatorRepositoryProvider;

  private Provider<OperatorLoginEntityDataMapper> operatorLoginEntityDataMapperProvider;

  private Provider<OperatorLoginDataStoreFactory> operatorLoginDataStoreFactoryProvider;

  private Provider<OperatorLoginDataRepository> operatorLoginDataRepositoryProvider;

  private Provider<OperatorLoginRepository> provideOperatorLoginRepositoryProvider;

  private Provider<OperatorLogoutDataStoreFactory>
      operatorLogoutDataStoreFactoryProvider;

  private Provider<OperatorLogoutDataRepository> operatorLogoutDataRepositoryProvider;

  private Provider<OperatorLogoutRepository> provideOperatorLogoutRepositoryProvider;

  private Provider<PeopleDataStoreFactory> peopleDataStoreFactoryProvider;

  private Provider<PeopleEntityDataMapper> peopleEntityDataMapperProvider;

  private Provider<VerifyPeopleEntityDataMapper> verifyPeopleEntityDataMapperProvider;

  private Provider<PeopleDataRepository> peopleDataRepositoryProvider;

  private Provider<PeopleRepository> providePeopleRepositoryProvider;

  private Provider<ResetPasswordDataStoreFactory>
      resetPasswordDataStoreFactoryProvider;

  private Provider<ResetPasswordDataMapper> resetPasswordDataMapperProvider;

  private Provider<ResetPasswordDataRepository> resetPasswordDataRepositoryProvider;

  private Provider<ResetPasswordRepository> provideResetPasswordRepositoryProvider;

  private Provider<PurchaseDataStoreFactory> purchaseDataStoreFactoryProvider;

  private Provider<PurchaseEntityDataMapper> purchaseEntityDataMapperProvider;

  private Provider<PurchaseDataRepository> purchaseDataRepositoryProvider;

  private Provider<PurchaseRepository> providePurchaseRepositoryProvider;

  private Provider<SecurityCompanyDataStoreFactory>
      securityCompanyDataStoreFactoryProvider;

  private Provider<SecurityCompanyEntityDataMapper>
      securityCompanyEntityDataMapperProvider;

  /**
   * Unlike the other data repositories, this one is not memoized. The one-instance-per-component
   * guarantee for security companies comes from wrapping provideSecurityCompanyRepositoryProvider
   * instead.
   */
  private Provider<SecurityCompanyDataRepository> securityCompanyDataRepositoryProvider;

  private Provider<SecurityCompanyRepository> provideSecurityCompanyRepositoryProvider;

  private Provider<GuestDataStoreFactory> guestDataStoreFactoryProvider;

  private Provider<GuestDataRepository> guestDataRepositoryProvider;

  private Provider<GuestRepository> provideGuestRepositoryProvider;

  private Provider<OperatorGuestDataStoreFactory>
      operatorGuestDataStoreFactoryProvider;

  private Provider<OperatorGuestDataRepository> operatorGuestDataRepositoryProvider;

  private Provider<OperatorGuestRepository> provideOperatorGuestRepositoryProvider;

  private Provider<ServiceDataStoreFactory> serviceDataStoreFactoryProvider;

  private Provider<ServiceEntityDataMapper> serviceEntityDataMapperProvider;

  private Provider<ServiceDataRepository> serviceDataRepositoryProvider;

  private Provider<ServiceRepository> provideServiceRepositoryProvider;

  /**
   * Private, so an instance can come only from Builder.build, which has already checked that the
   * module is set.
   */
  private DaggerApplicationComponent(Builder builder) {
    // This is evaluated only when the JVM runs with assertions enabled. build always passes its
    // own builder, so the condition holds there.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns a new, empty Builder on each call. The caller must supply applicationModule before
   * build, or build throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of assignments is a dependency order. Each create call reads the provider fields it
   * is handed at that moment, so a provider must be assigned above every line that passes it in.
   * Moving the guest mapper block above the house, user or operator mapper blocks, for instance,
   * would hand it null fields. A DoubleCheck wrapper builds its object on the first get() and
   * returns that instance afterwards. Lines without the wrapper leave reuse to whichever memoized
   * provider consumes them.
   */
  private void initialize(final Builder builder) {

    // Has no dependencies and is memoized, so every BaseActivity injected through this component
    // receives the same Navigator.
    this.navigatorProvider = DoubleCheck.provider(Navigator_Factory.create());

    this.jobExecutorProvider = DoubleCheck.provider(JobExecutor_Factory.create());

    // The module binds the memoized JobExecutor to ThreadExecutor. The outer DoubleCheck keeps one
    // ThreadExecutor for the three use cases, the security question cache and threadExecutor(),
    // which is why this is assigned near the top.
    this.provideThreadExecutorProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideThreadExecutorFactory.create(
                builder.applicationModule, jobExecutorProvider));

    // Memoized UIThread that is used only to feed the PostExecutionThread binding on the next
    // line.
    this.uIThreadProvider = DoubleCheck.provider(UIThread_Factory.create());

    // Follows the same two-step pattern as the thread executor: one PostExecutionThread object is
    // shared by every use case built here and by postExecutionThread().
    this.providePostExecutionThreadProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidePostExecutionThreadFactory.create(
                builder.applicationModule, uIThreadProvider));

    // Only the module is passed, so the Context depends entirely on the ApplicationModule instance
    // given to the builder.
    this.provideApplicationContextProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideApplicationContextFactory.create(
                builder.applicationModule));

    // Not memoized. Its only consumer here is the memoized logout data repository below.
    this.logoutDataStoreFactoryProvider =
        LogoutDataStoreFactory_Factory.create(provideApplicationContextProvider);

    // Must be assigned before the logout repository. That repository, and later the operator
    // logout, house, operator and people repositories, all take this provider.
    this.baseResponseEntityDataMapperProvider =
        DoubleCheck.provider(BaseResponseEntityDataMapper_Factory.create());

    this.logoutDataRepositoryProvider =
        DoubleCheck.provider(
            LogoutDataRepository_Factory.create(
                logoutDataStoreFactoryProvider,
                baseResponseEntityDataMapperProvider));

    // The module binds the concrete logout repository to the LogoutRepositry interface.
    // logoutRepositry() returns this provider's object, and LogoutUseCase is created from this
    // same provider.
    this.provideLogoutRepositoryProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideLogoutRepositoryFactory.create(
                builder.applicationModule, logoutDataRepositoryProvider));

    // The noOp members injector means nothing is field-injected into the use case after
    // construction. The arguments run executor, post-execution thread, repository, which differs
    // from CreatePurchaseUseCase below, so each create call must follow its own factory's
    // parameter order.
    this.logoutUseCaseProvider =
        LogoutUseCase_Factory.create(
            MembersInjectors.<LogoutUseCase>noOp(),
            provideThreadExecutorProvider,
            providePostExecutionThreadProvider,
            provideLogoutRepositoryProvider);

    // Memoized, so every BaseActivity injected through this component receives the same
    // LogoutPresenter.
    this.provideLogoutPresenterProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideLogoutPresenterFactory.create(
                builder.applicationModule, logoutUseCaseProvider));

    // The operator logout chain mirrors the logout chain. It is unmemoized at the store factory
    // level and reuses the shared context and base response mapper.
    this.operatorLogoutDataStoreFactoryProvider =
        OperatorLogoutDataStoreFactory_Factory.create(provideApplicationContextProvider);

    this.operatorLogoutDataRepositoryProvider =
        DoubleCheck.provider(
            OperatorLogoutDataRepository_Factory.create(
                operatorLogoutDataStoreFactoryProvider,
                baseResponseEntityDataMapperProvider));

    this.provideOperatorLogoutRepositoryProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideOperatorLogoutRepositoryFactory.create(
                builder.applicationModule, operatorLogoutDataRepositoryProvider));

    // Uses the same executor, post-execution thread, repository argument order and no-op members
    // injection as LogoutUseCase.
    this.operatorLogoutUseCaseProvider =
        OperatorLogoutUseCase_Factory.create(
            MembersInjectors.<OperatorLogoutUseCase>noOp(),
            provideThreadExecutorProvider,
            providePostExecutionThreadProvider,
            provideOperatorLogoutRepositoryProvider);

    // Memoized like the logout presenter, so all injected activities share one
    // OperatorLogoutPresenter.
    this.provideOperatorLogoutPresenterProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideOperatorLogoutPresenterFactory.create(
                builder.applicationModule, operatorLogoutUseCaseProvider));

    // Created after the navigator and both presenter providers because it captures them. The
    // objects themselves are only fetched from those providers when injectMembers runs.
    this.baseActivityMembersInjector =
        BaseActivity_MembersInjector.create(
            navigatorProvider,
            provideLogoutPresenterProvider,
            provideOperatorLogoutPresenterProvider);

    // Unlike the logout store factories, this store factory is memoized, so the purchase chain
    // holds one instance of every layer from store factory to interface binding.
    this.purchaseDataStoreFactoryProvider =
        DoubleCheck.provider(PurchaseDataStoreFactory_Factory.create(provideApplicationContextProvider));

    this.purchaseEntityDataMapperProvider =
        DoubleCheck.provider(PurchaseEntityDataMapper_Factory.create());

    this.purchaseDataRepositoryProvider =
        DoubleCheck.provider(
            PurchaseDataRepository_Factory.create(
                purchaseDataStoreFactoryProvider,
                purchaseEntityDataMapperProvider));

    this.providePurchaseRepositoryProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidePurchaseRepositoryFactory.create(
                builder.applicationModule, purchaseDataRepositoryProvider));

    // The repository comes first here, ahead of the two executor providers. That is the reverse of
    // the logout use cases, so keep the order in step with this factory's create signature.
    this.createPurchaseUseCaseProvider =
        CreatePurchaseUseCase_Factory.create(
            MembersInjectors.<CreatePurchaseUseCase>noOp(),
            providePurchaseRepositoryProvider,
            provideThreadExecutorProvider,
            providePostExecutionThreadProvider);

    // Neither this provider nor createPurchaseUseCaseProvider is memoized. Each SyncAdapter
    // injection therefore asks the SyncPresenter factory again, and nothing in this class shares a
    // presenter between adapters.
    this.syncPresenterProvider = SyncPresenter_Factory.create(createPurchaseUseCaseProvider);

    // Captures syncPresenterProvider, so that provider must already be assigned above.
    this.syncAdapterMembersInjector = SyncAdapter_MembersInjector.create(syncPresenterProvider);

    // The serializer and file manager have no dependencies here. They are memoized and appear only
    // in the security question cache.
    this.serializerProvider = DoubleCheck.provider(Serializer_Factory.create());

    this.fileManagerProvider = DoubleCheck.provider(FileManager_Factory.create());

    // The cache takes the thread executor, which must already be assigned at the top. It also
    // takes the shared Context, so the cache and every data store factory work against one Context
    // object.
    this.securityQuestionCacheImplProvider =
        DoubleCheck.provider(
            SecurityQuestionCacheImpl_Factory.create(
                provideApplicationContextProvider,
                serializerProvider,
                fileManagerProvider,
                provideThreadExecutorProvider));

    this.provideSecurityQuestionCacheProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideSecurityQuestionCacheFactory.create(
                builder.applicationModule, securityQuestionCacheImplProvider));

    // The store factory receives the cache through its SecurityQuestionCache binding, not through
    // SecurityQuestionCacheImpl directly. Swapping the module's cache binding therefore changes
    // what this chain uses.
    this.securityQuestionDataStoreFactoryProvider =
        DoubleCheck.provider(
            SecurityQuestionDataStoreFactory_Factory.create(
                provideApplicationContextProvider,
                provideSecurityQuestionCacheProvider));

    this.securityQuestionEntityDataMapperProvider =
        DoubleCheck.provider(SecurityQuestionEntityDataMapper_Factory.create());

    this.securityQuestionDataRepositoryProvider =
        DoubleCheck.provider(
            SecurityQuestionDataRepository_Factory.create(
                securityQuestionDataStoreFactoryProvider,
                securityQuestionEntityDataMapperProvider));

    // This provider is the single source for securityQuestionRepository(). Its first get() builds
    // the cache, the store factory, the mapper and the data repository in that dependency order.
    this.provideSecurityQuestionRepositoryProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideSecurityQuestionRepositoryFactory.create(
                builder.applicationModule, securityQuestionDataRepositoryProvider));

    // Assigned here, though it is also a dependency of the guest mapper much further down, which
    // relies on it being set first.
    this.userEntityDataMapperProvider = DoubleCheck.provider(UserEntityDataMapper_Factory.create());

    this.userDataStoreFactoryProvider =
        DoubleCheck.provider(UserDataStoreFactory_Factory.create(provideApplicationContextProvider));

    // This repository takes the mapper first and the store factory second, the reverse of most
    // data repositories here. The verify user, admin login and operator login repositories follow
    // the same mapper-first order.
    this.userDataRepositoryProvider =
        DoubleCheck.provider(
            UserDataRepository_Factory.create(
                userEntityDataMapperProvider,
                userDataStoreFactoryProvider));

    this.provideUserRepositoryProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideUserRepositoryFactory.create(
                builder.applicationModule, userDataRepositoryProvider));

    this.verifyUserEntityDataMapperProvider =
        DoubleCheck.provider(VerifyUserEntityDataMapper_Factory.create());

    this.verifyUserDataStoreFactoryProvider =
        DoubleCheck.provider(
            VerifyUserDataStoreFactory_Factory.create(provideApplicationContextProvider));

    // Mapper first, store factory second, like the user repository above.
    this.verifyUserDataRepositoryProvider =
        DoubleCheck.provider(
            VerifyUserDataRepository_Factory.create(
                verifyUserEntityDataMapperProvider,
                verifyUserDataStoreFactoryProvider));

    this.provideVerifyUserRepositoryProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideVerifyUserRepositoryFactory.create(
                builder.applicationModule, verifyUserDataRepositoryProvider));

    this.adminLoginEntityDataMapperProvider =
        DoubleCheck.provider(AdminLoginEntityDataMapper_Factory.create());

    this.adminLoginDataStoreFactoryProvider =
        DoubleCheck.provider(
            AdminLoginDataStoreFactory_Factory.create(provideApplicationContextProvider));

    // Mapper first, store factory second, matching the user and verify user repositories.
    this.adminLoginDataRepositoryProvider =
        DoubleCheck.provider(
            AdminLoginDataRepository_Factory.create(
                adminLoginEntityDataMapperProvider,
                adminLoginDataStoreFactoryProvider));

    this.provideAdminLoginRepositoryProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideAdminLoginRepositoryFactory.create(
                builder.applicationModule, adminLoginDataRepositoryProvider));

    this.productDataStoreFactoryProvider =
        DoubleCheck.provider(ProductDataStoreFactory_Factory.create(provideApplicationContextProvider));

    this.productEntityDataMapperProvider =
        DoubleCheck.provider(ProductEntityDataMapper_Factory.create());

    this.productDataRepositoryProvider =
        DoubleCheck.provider(
            ProductDataRepository_Factory.create(
                productDataStoreFactoryProvider,
                productEntityDataMapperProvider));

    this.provideProductRepositoryProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideProductRepositoryFactory.create(
                builder.applicationModule, productDataRepositoryProvider));

    this.houseDataStoreFactoryProvider =
        DoubleCheck.provider(HouseDataStoreFactory_Factory.create(provideApplicationContextProvider));

    this.houseEntityDataMapperProvider =
        DoubleCheck.provider(HouseEntityDataMapper_Factory.create());

    // Takes three providers, including the shared base response mapper. The house mapper assigned
    // just above is also reused later by the guest mapper.
    this.houseDataRepositoryProvider =
        DoubleCheck.provider(
            HouseDataRepository_Factory.create(
                houseDataStoreFactoryProvider,
                houseEntityDataMapperProvider,
                baseResponseEntityDataMapperProvider));

    this.provideHouseRepositoryProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideHouseRepositoryFactory.create(
                builder.applicationModule, houseDataRepositoryProvider));

    this.operatorDataStoreFactoryProvider =
        DoubleCheck.provider(OperatorDataStoreFactory_Factory.create(provideApplicationContextProvider));

    // Besides the operator repository, this mapper is a dependency of the guest mapper, so it must
    // stay above that block.
    this.operatorEntityDataMapperProvider =
        DoubleCheck.provider(OperatorEntityDataMapper_Factory.create());

    // Store factory, entity mapper and shared base response mapper, in that order, the same shape
    // as the house repository.
    this.operatorDataRepositoryProvider =
        DoubleCheck.provider(
            OperatorDataRepository_Factory.create(
                operatorDataStoreFactoryProvider,
                operatorEntityDataMapperProvider,
                baseResponseEntityDataMapperProvider));

    this.provideOperatorRepositoryProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideOperatorRepositoryFactory.create(
                builder.applicationModule, operatorDataRepositoryProvider));

    this.operatorLoginEntityDataMapperProvider =
        DoubleCheck.provider(OperatorLoginEntityDataMapper_Factory.create());

    this.operatorLoginDataStoreFactoryProvider =
        DoubleCheck.provider(
            OperatorLoginDataStoreFactory_Factory.create(provideApplicationContextProvider));

    // Mapper first, store factory second, like the user, verify user and admin login repositories.
    this.operatorLoginDataRepositoryProvider =
        DoubleCheck.provider(
            OperatorLoginDataRepository_Factory.create(
                operatorLoginEntityDataMapperProvider,
                operatorLoginDataStoreFactoryProvider));

    this.provideOperatorLoginRepositoryProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideOperatorLoginRepositoryFactory.create(
                builder.applicationModule, operatorLoginDataRepositoryProvider));

    this.peopleDataStoreFactoryProvider =
        DoubleCheck.provider(PeopleDataStoreFactory_Factory.create(provideApplicationContextProvider));

    this.peopleEntityDataMapperProvider =
        DoubleCheck.provider(PeopleEntityDataMapper_Factory.create());

    this.verifyPeopleEntityDataMapperProvider =
        DoubleCheck.provider(VerifyPeopleEntityDataMapper_Factory.create());

    // The only data repository here with four dependencies. It takes both the people and verify
    // people mappers plus the shared base response mapper, in this order.
    this.peopleDataRepositoryProvider =
        DoubleCheck.provider(
            PeopleDataRepository_Factory.create(
                peopleDataStoreFactoryProvider,
                peopleEntityDataMapperProvider,
                verifyPeopleEntityDataMapperProvider,
                baseResponseEntityDataMapperProvider));

    this.providePeopleRepositoryProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidePeopleRepositoryFactory.create(
                builder.applicationModule, peopleDataRepositoryProvider));

    this.resetPasswordDataStoreFactoryProvider =
        DoubleCheck.provider(
            ResetPasswordDataStoreFactory_Factory.create(provideApplicationContextProvider));

    this.resetPasswordDataMapperProvider =
        DoubleCheck.provider(ResetPasswordDataMapper_Factory.create());

    // Store factory first, then the mapper, like most repositories in this method.
    this.resetPasswordDataRepositoryProvider =
        DoubleCheck.provider(
            ResetPasswordDataRepository_Factory.create(
                resetPasswordDataStoreFactoryProvider,
                resetPasswordDataMapperProvider));

    this.provideResetPasswordRepositoryProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideResetPasswordRepositoryFactory.create(
                builder.applicationModule, resetPasswordDataRepositoryProvider));

    this.securityCompanyDataStoreFactoryProvider =
        DoubleCheck.provider(
            SecurityCompanyDataStoreFactory_Factory.create(provideApplicationContextProvider));

    this.securityCompanyEntityDataMapperProvider =
        DoubleCheck.provider(SecurityCompanyEntityDataMapper_Factory.create());

    // Left unwrapped. Because the interface binding on the next line is memoized,
    // securityCompanyRepository() still returns one instance per component.
    this.securityCompanyDataRepositoryProvider =
        SecurityCompanyDataRepository_Factory.create(
            securityCompanyDataStoreFactoryProvider,
            securityCompanyEntityDataMapperProvider);

    this.provideSecurityCompanyRepositoryProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideSecurityCompanyRepositoryFactory.create(
                builder.applicationModule, securityCompanyDataRepositoryProvider));

    this.guestDataStoreFactoryProvider =
        DoubleCheck.provider(GuestDataStoreFactory_Factory.create(provideApplicationContextProvider));

    // Assigned just before the guest mapper, which is its only consumer here.
    this.mediaEntityDataMapperProvider =
        DoubleCheck.provider(MediaEntityDataMapper_Factory.create());

    // Depends on the house, user and operator mappers assigned earlier in this method and on the
    // media mapper just above. All four must be set before this line runs.
    this.guestEntityDataMapperProvider =
        DoubleCheck.provider(
            GuestEntityDataMapper_Factory.create(
                houseEntityDataMapperProvider,
                userEntityDataMapperProvider,
                mediaEntityDataMapperProvider,
                operatorEntityDataMapperProvider));

    this.guestDataRepositoryProvider =
        DoubleCheck.provider(
            GuestDataRepository_Factory.create(
                guestDataStoreFactoryProvider,
                guestEntityDataMapperProvider));

    this.provideGuestRepositoryProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideGuestRepositoryFactory.create(
                builder.applicationModule, guestDataRepositoryProvider));

    this.operatorGuestDataStoreFactoryProvider =
        DoubleCheck.provider(
            OperatorGuestDataStoreFactory_Factory.create(provideApplicationContextProvider));

    // Reuses guestEntityDataMapperProvider, so the guest and operator guest repositories share one
    // GuestEntityDataMapper while keeping separate store factories.
    this.operatorGuestDataRepositoryProvider =
        DoubleCheck.provider(
            OperatorGuestDataRepository_Factory.create(
                operatorGuestDataStoreFactoryProvider,
                guestEntityDataMapperProvider));

    this.provideOperatorGuestRepositoryProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideOperatorGuestRepositoryFactory.create(
                builder.applicationModule, operatorGuestDataRepositoryProvider));

    this.serviceDataStoreFactoryProvider =
        DoubleCheck.provider(ServiceDataStoreFactory_Factory.create(provideApplicationContextProvider));

    this.serviceEntityDataMapperProvider =
        DoubleCheck.provider(ServiceEntityDataMapper_Factory.create());

    this.serviceDataRepositoryProvider =
        DoubleCheck.provider(
            ServiceDataRepository_Factory.create(
                serviceDataStoreFactoryProvider,
                serviceEntityDataMapperProvider));

    // This is the last assignment. After it returns, every field declared above is non-null.
    this.provideServiceRepositoryProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideServiceRepositoryFactory.create(
                builder.applicationModule, serviceDataRepositoryProvider));
  }

  /**
   * Injects into an activity that already exists. Each of its three dependencies is fetched from
   * its provider at the moment of the call.
   */
  @Override
  public void inject(BaseActivity baseActivity) {
    // The navigator and both presenters are memoized, so every activity passed in gets the same
    // three objects.
    baseActivityMembersInjector.injectMembers(baseActivity);
  }

  /**
   * Gives the adapter a SyncPresenter fetched at call time. Because that provider is unmemoized,
   * two adapters injected here are each handed the result of a separate get().
   */
  @Override
  public void inject(SyncAdapter syncAdapter) {
    syncAdapterMembersInjector.injectMembers(syncAdapter);
  }

  @Override
  public Context context() {
    // Returns the same Context on every call because the provider is memoized.
    return provideApplicationContextProvider.get();
  }

  @Override
  public ThreadExecutor threadExecutor() {
    // Returns the same executor that the use cases and the security question cache receive.
    return provideThreadExecutorProvider.get();
  }

  @Override
  public PostExecutionThread postExecutionThread() {
    // Returns the same post-execution thread object that the use cases receive.
    return providePostExecutionThreadProvider.get();
  }

  /**
   * Each accessor below calls get() on a DoubleCheck-wrapped interface binding. The first call
   * builds that repository's whole chain, and later calls return the same object. For example,
   * calling securityQuestionRepository() twice yields one repository and constructs
   * SecurityQuestionCacheImpl only once.
   */
  @Override
  public SecurityQuestionRepository securityQuestionRepository() {
    return provideSecurityQuestionRepositoryProvider.get();
  }

  @Override
  public UserRepository userRepository() {
    return provideUserRepositoryProvider.get();
  }

  @Override
  public VerifyUserRepository verifyUserRepository() {
    return provideVerifyUserRepositoryProvider.get();
  }

  @Override
  public AdminLoginRepository adminLoginRepository() {
    return provideAdminLoginRepositoryProvider.get();
  }

  @Override
  public ProductRepository productRepository() {
    return provideProductRepositoryProvider.get();
  }

  @Override
  public HouseRepository houseRepository() {
    // The house repository shares its base response mapper with the logout, operator logout,
    // operator and people repositories.
    return provideHouseRepositoryProvider.get();
  }

  @Override
  public LogoutRepositry logoutRepositry() {
    // Returns the object that LogoutUseCase is created from, because both read
    // provideLogoutRepositoryProvider.
    return provideLogoutRepositoryProvider.get();
  }

  @Override
  public OperatorRepository operatorRepository() {
    return provideOperatorRepositoryProvider.get();
  }

  @Override
  public OperatorLoginRepository operatorLoginRepository() {
    return provideOperatorLoginRepositoryProvider.get();
  }

  @Override
  public OperatorLogoutRepository operatorLogoutRepository() {
    // Shares its instance with OperatorLogoutUseCase through
    // provideOperatorLogoutRepositoryProvider.
    return provideOperatorLogoutRepositoryProvider.get();
  }

  @Override
  public PeopleRepository peopleRepository() {
    return providePeopleRepositoryProvider.get();
  }

  @Override
  public ResetPasswordRepository resetPasswordRepository() {
    return provideResetPasswordRepositoryProvider.get();
  }

  @Override
  public PurchaseRepository purchaseRepository() {
    // Returns the repository that CreatePurchaseUseCase receives through SyncPresenter, so
    // purchase data written through either path goes through one repository object.
    return providePurchaseRepositoryProvider.get();
  }

  @Override
  public SecurityCompanyRepository securityCompanyRepository() {
    // The data repository provider beneath is unmemoized, but this binding is memoized. Repeated
    // calls therefore still return a single instance.
    return provideSecurityCompanyRepositoryProvider.get();
  }

  @Override
  public GuestRepository guestRepository() {
    // The guest and operator guest repositories are distinct objects, but both hold the one shared
    // GuestEntityDataMapper.
    return provideGuestRepositoryProvider.get();
  }

  @Override
  public OperatorGuestRepository operatorGuestRepository() {
    return provideOperatorGuestRepositoryProvider.get();
  }

  @Override
  public ServiceRepository serviceRepository() {
    return provideServiceRepositoryProvider.get();
  }

  /**
   * The only way to obtain a component. It collects the one required module and hands itself to
   * the private constructor.
   */
  public static final class Builder {
    /**
     * Stays null until applicationModule(...) is called, and build checks it.
     */
    private ApplicationModule applicationModule;

    /**
     * Private, so a Builder comes only from DaggerApplicationComponent.builder().
     */
    private Builder() {}

    public ApplicationComponent build() {
      // Fails fast with an IllegalStateException naming the module class, before initialize would
      // pass a null module into every module-backed factory.
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      // Passing this lets initialize read builder.applicationModule directly. Each build creates a
      // new component with its own memoized instances, and two such components share only the
      // module object.
      return new DaggerApplicationComponent(this);
    }

    /**
     * Setter that returns the builder so calls can be chained. Calling it twice keeps the last
     * module given.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      // Dagger's Preconditions.checkNotNull throws NullPointerException on null, so a null module
      // is rejected here rather than at build.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }
  }
}
