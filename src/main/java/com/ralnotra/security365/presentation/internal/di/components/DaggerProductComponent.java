/*
 * Builds and holds the object graph that fills a ProductListFragment's injected members and
 * returns the host Activity. Builder collects an ActivityModule and an ApplicationComponent, and
 * build() passes both to the constructor, which runs initialize once to chain the providers.
 * Repositories, executors and Context are fetched from the ApplicationComponent on each request,
 * and use cases are built from them. The presenter, mapper and Activity are cached for the life of
 * this component. inject() then gives the fragment the cached presenter and mapper plus a fresh
 * adapter, and the provider fields are only read after construction.
 */
package com.ralnotra.security365.presentation.internal.di.components;

import android.app.Activity;
import android.content.Context;

import com.ralnotra.security365.domain.executor.PostExecutionThread;
import com.ralnotra.security365.domain.executor.ThreadExecutor;
import com.ralnotra.security365.domain.interactor.CreatePurchaseStorageUseCase;
import com.ralnotra.security365.domain.interactor.CreatePurchaseStorageUseCase_Factory;
import com.ralnotra.security365.domain.interactor.GetProductList;
import com.ralnotra.security365.domain.interactor.GetProductList_Factory;
import com.ralnotra.security365.domain.repository.ProductRepository;
import com.ralnotra.security365.domain.repository.PurchaseRepository;
import com.ralnotra.security365.presentation.internal.di.modules.ActivityModule;
import com.ralnotra.security365.presentation.internal.di.modules.ActivityModule_ActivityFactory;
import com.ralnotra.security365.presentation.mapper.ProductModelDataMapper;
import com.ralnotra.security365.presentation.mapper.ProductModelDataMapper_Factory;
import com.ralnotra.security365.presentation.presenter.ProductListPresenter;
import com.ralnotra.security365.presentation.presenter.ProductListPresenter_Factory;
import com.ralnotra.security365.presentation.view.adapter.ProductsAdapter;
import com.ralnotra.security365.presentation.view.adapter.ProductsAdapter_Factory;
import com.ralnotra.security365.presentation.view.fragment.ProductListFragment;
import com.ralnotra.security365.presentation.view.fragment.ProductListFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Object graph for the product list screen. Providers wrapped in DoubleCheck yield one shared
 * object per component instance; the rest build a new object on every request.
 */
public final class DaggerProductComponent implements ProductComponent {
  /**
   * Memoized: the first get() runs the ActivityModule factory, and later calls return that same
   * Activity.
   */
  private Provider<Activity> activityProvider;

  private Provider<ProductRepository> productRepositoryProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<GetProductList> getProductListProvider;

  private Provider<ProductModelDataMapper> productModelDataMapperProvider;

  private Provider<PurchaseRepository> purchaseRepositoryProvider;

  private Provider<CreatePurchaseStorageUseCase> createPurchaseStorageUseCaseProvider;

  private Provider<ProductListPresenter> productListPresenterProvider;

  private Provider<Context> contextProvider;

  private Provider<ProductsAdapter> productsAdapterProvider;

  private MembersInjector<ProductListFragment> productListFragmentMembersInjector;

  /**
   * Only build() calls this, after both Builder fields are checked; the assert runs only when
   * assertions are enabled.
   */
  private DaggerProductComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * The only way to obtain a Builder, since its constructor is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create(...) captures the provider fields as they are at that moment. A provider must be
   * assigned above every factory that consumes it, or that factory receives null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.activityProvider =
        DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));

    // Each anonymous Factory copies the ApplicationComponent into its own final field and calls it
    // on every get(), with no caching. A null result throws NullPointerException with the given
    // message instead of reaching a consumer.
    this.productRepositoryProvider =
        new Factory<ProductRepository>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public ProductRepository get() {
            return Preconditions.checkNotNull(
                applicationComponent.productRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.threadExecutorProvider =
        new Factory<ThreadExecutor>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public ThreadExecutor get() {
            return Preconditions.checkNotNull(
                applicationComponent.threadExecutor(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.postExecutionThreadProvider =
        new Factory<PostExecutionThread>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public PostExecutionThread get() {
            return Preconditions.checkNotNull(
                applicationComponent.postExecutionThread(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Not wrapped in DoubleCheck, so every get() builds a new GetProductList from the three
    // providers above. The noOp injector adds no member injection after construction.
    this.getProductListProvider =
        GetProductList_Factory.create(
            MembersInjectors.<GetProductList>noOp(),
            productRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    // One mapper shared by the presenter and the fragment of this component.
    this.productModelDataMapperProvider =
        DoubleCheck.provider(ProductModelDataMapper_Factory.create());

    this.purchaseRepositoryProvider =
        new Factory<PurchaseRepository>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public PurchaseRepository get() {
            return Preconditions.checkNotNull(
                applicationComponent.purchaseRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Also unscoped: each request yields a new CreatePurchaseStorageUseCase that shares the
    // executor and post-execution thread providers with GetProductList.
    this.createPurchaseStorageUseCaseProvider =
        CreatePurchaseStorageUseCase_Factory.create(
            MembersInjectors.<CreatePurchaseStorageUseCase>noOp(),
            purchaseRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    // Cached, so the GetProductList and CreatePurchaseStorageUseCase it receives are created once,
    // on the first request, and reused by every later injection through this component.
    this.productListPresenterProvider =
        DoubleCheck.provider(
            ProductListPresenter_Factory.create(
                getProductListProvider,
                productModelDataMapperProvider,
                createPurchaseStorageUseCaseProvider));

    this.contextProvider =
        new Factory<Context>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public Context get() {
            return Preconditions.checkNotNull(
                applicationComponent.context(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // New adapter on every request, built with the ApplicationComponent's current Context.
    this.productsAdapterProvider =
        ProductsAdapter_Factory.create(MembersInjectors.<ProductsAdapter>noOp(), contextProvider);

    // Built last because it reads the presenter, adapter and mapper providers, which must already
    // be assigned.
    this.productListFragmentMembersInjector =
        ProductListFragment_MembersInjector.create(
            productListPresenterProvider, productsAdapterProvider, productModelDataMapperProvider);
  }

  /**
   * Returns the same Activity on every call for this component, because activityProvider is
   * memoized.
   */
  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  /**
   * Repeated calls, or several fragments, share one presenter and one mapper, but each call
   * receives a new ProductsAdapter.
   */
  @Override
  public void inject(ProductListFragment productListFragment) {
    productListFragmentMembersInjector.injectMembers(productListFragment);
  }

  /**
   * Collects the two required inputs. initialize reads them once and the factories keep their own
   * copies, so changing the Builder after build() does not affect a component already built.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Checks ActivityModule before ApplicationComponent and throws IllegalStateException naming
     * the first one missing. Each call creates a separate component with its own cached objects.
     */
    public ProductComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerProductComponent(this);
    }

    /**
     * Rejects null with NullPointerException here rather than at build(). A later call replaces
     * the earlier module.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Same null rule as activityModule(); returns this so that calls can be chained.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
