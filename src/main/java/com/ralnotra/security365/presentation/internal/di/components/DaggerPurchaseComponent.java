/*
 * Builds the object graph that fills a PurchaseHistoriesFragment's injected members. Builder needs
 * only an ApplicationComponent, which build() passes to the constructor, and initialize then
 * chains the providers once. Executors, both repositories and Context are fetched from the
 * ApplicationComponent on each request, and the GetPurchaseHistories and GetProductList use cases
 * are built from them. The presenter and mapper are cached per component, and inject() hands the
 * fragment those two plus a fresh PurchaseAdapter. Builder accepts an ActivityModule and a
 * PurchaseModule but only null-checks them and drops them.
 */
package com.ralnotra.security365.presentation.internal.di.components;

import android.content.Context;

import com.ralnotra.security365.domain.executor.PostExecutionThread;
import com.ralnotra.security365.domain.executor.ThreadExecutor;
import com.ralnotra.security365.domain.interactor.GetProductList;
import com.ralnotra.security365.domain.interactor.GetProductList_Factory;
import com.ralnotra.security365.domain.interactor.GetPurchaseHistories;
import com.ralnotra.security365.domain.interactor.GetPurchaseHistories_Factory;
import com.ralnotra.security365.domain.repository.ProductRepository;
import com.ralnotra.security365.domain.repository.PurchaseRepository;
import com.ralnotra.security365.presentation.internal.di.modules.ActivityModule;
import com.ralnotra.security365.presentation.internal.di.modules.PurchaseModule;
import com.ralnotra.security365.presentation.mapper.PurchaseHistoryModelMapper;
import com.ralnotra.security365.presentation.mapper.PurchaseHistoryModelMapper_Factory;
import com.ralnotra.security365.presentation.presenter.PurchaseHistoriesPresenter;
import com.ralnotra.security365.presentation.presenter.PurchaseHistoriesPresenter_Factory;
import com.ralnotra.security365.presentation.view.adapter.PurchaseAdapter;
import com.ralnotra.security365.presentation.view.adapter.PurchaseAdapter_Factory;
import com.ralnotra.security365.presentation.view.fragment.PurchaseHistoriesFragment;
import com.ralnotra.security365.presentation.view.fragment.PurchaseHistoriesFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements PurchaseComponent by wiring providers in initialize. Instances come only from
 * Builder, which requires an ApplicationComponent.
 */
public final class DaggerPurchaseComponent implements PurchaseComponent {
  /**
   * Provider fields are assigned once, in initialize, and only read afterwards.
   */
  private Provider<ThreadExecutor> threadExecutorProvider;
  private Provider<PostExecutionThread> postExecutionThreadProvider;
  private Provider<PurchaseRepository> purchaseRepositoryProvider;
  private Provider<GetPurchaseHistories> getPurchaseHistoriesProvider;
  private Provider<ProductRepository> productRepositoryProvider;
  private Provider<GetProductList> getProductListProvider;
  private Provider<PurchaseHistoriesPresenter> purchaseHistoriesPresenterProvider;
  private Provider<Context> contextProvider;
  private Provider<PurchaseAdapter> purchaseAdapterProvider;
  private Provider<PurchaseHistoryModelMapper> purchaseHistoryModelMapperProvider;
  private MembersInjector<PurchaseHistoriesFragment> purchaseHistoriesFragmentMembersInjector;

  /**
   * Reached only from build(), after applicationComponent is checked; the assert is active only
   * when assertions are enabled.
   */
  private DaggerPurchaseComponent(Builder builder) {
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
   * Providers are assigned in dependency order. Each factory below receives providers assigned
   * above it, so moving a step earlier would pass null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each anonymous Factory keeps its own final copy of the ApplicationComponent and calls it on
    // every get(). A null from that component throws NullPointerException with the given message.
    this.threadExecutorProvider =
        new Factory<ThreadExecutor>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public ThreadExecutor get() {
            return Preconditions.checkNotNull(
                applicationComponent.threadExecutor(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.postExecutionThreadProvider =
        new Factory<PostExecutionThread>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public PostExecutionThread get() {
            return Preconditions.checkNotNull(
                applicationComponent.postExecutionThread(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.purchaseRepositoryProvider =
        new Factory<PurchaseRepository>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public PurchaseRepository get() {
            return Preconditions.checkNotNull(
                applicationComponent.purchaseRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The executor and post-execution thread come before the repository here, as
    // GetPurchaseHistories_Factory.create() declares them.
    this.getPurchaseHistoriesProvider =
        GetPurchaseHistories_Factory.create(
            MembersInjectors.<GetPurchaseHistories>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            purchaseRepositoryProvider);

    this.productRepositoryProvider =
        new Factory<ProductRepository>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public ProductRepository get() {
            return Preconditions.checkNotNull(
                applicationComponent.productRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Unscoped, like GetPurchaseHistories: each get() builds a new GetProductList. Here the
    // repository comes first, matching this factory's parameter order.
    this.getProductListProvider =
        GetProductList_Factory.create(
            MembersInjectors.<GetProductList>noOp(),
            productRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    // Cached: the first request creates the presenter with one GetPurchaseHistories and one
    // GetProductList, and every later injection through this component reuses it.
    this.purchaseHistoriesPresenterProvider =
        DoubleCheck.provider(
            PurchaseHistoriesPresenter_Factory.create(
                getPurchaseHistoriesProvider, getProductListProvider));

    this.contextProvider =
        new Factory<Context>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public Context get() {
            return Preconditions.checkNotNull(
                applicationComponent.context(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // New adapter on every request.
    this.purchaseAdapterProvider =
        PurchaseAdapter_Factory.create(MembersInjectors.<PurchaseAdapter>noOp(), contextProvider);

    // Cached per component, so every fragment injected here shares one PurchaseHistoryModelMapper.
    this.purchaseHistoryModelMapperProvider =
        DoubleCheck.provider(PurchaseHistoryModelMapper_Factory.create());

    // Built last because it reads the presenter, adapter and mapper providers, which must already
    // be assigned.
    this.purchaseHistoriesFragmentMembersInjector =
        PurchaseHistoriesFragment_MembersInjector.create(
            purchaseHistoriesPresenterProvider,
            purchaseAdapterProvider,
            purchaseHistoryModelMapperProvider);
  }

  /**
   * Each call shares the cached presenter and mapper but receives a new PurchaseAdapter.
   */
  @Override
  public void inject(PurchaseHistoriesFragment purchaseHistoriesFragment) {
    purchaseHistoriesFragmentMembersInjector.injectMembers(purchaseHistoriesFragment);
  }

  /**
   * initialize reads the ApplicationComponent once and the factories keep their own copies, so
   * changing the Builder after build() does not affect that component.
   */
  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming ApplicationComponent when it was not set. Each call
     * creates a separate component with its own cached presenter and mapper.
     */
    public PurchaseComponent build() {
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPurchaseComponent(this);
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder activityModule(ActivityModule activityModule) {
      // Still throws NullPointerException for a null module, although the value is then discarded.
      Preconditions.checkNotNull(activityModule);
      return this;
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder purchaseModule(PurchaseModule purchaseModule) {
      // Same as activityModule(): the module is null-checked and then discarded.
      Preconditions.checkNotNull(purchaseModule);
      return this;
    }

    /**
     * Rejects null with NullPointerException at the call. A later call replaces the earlier value,
     * and returning this allows chaining.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
