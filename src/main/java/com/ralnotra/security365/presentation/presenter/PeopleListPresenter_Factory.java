/*
 * Supplies PeopleListPresenter instances to dagger. The factory keeps four providers, a house list
 * use case, a house mapper, a people list use case and a people mapper, and each get() call pulls
 * one object from every provider and builds a new presenter. create is a static shortcut that
 * wraps the same four providers in a new factory.
 */
package com.ralnotra.security365.presentation.presenter;

import com.ralnotra.security365.domain.interactor.GetHouseList;
import com.ralnotra.security365.domain.interactor.GetPeopleList;
import com.ralnotra.security365.presentation.mapper.HouseModelDataMapper;
import com.ralnotra.security365.presentation.mapper.PeopleModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PeopleListPresenter_Factory implements Factory<PeopleListPresenter> {
  private final Provider<GetHouseList> getHouseListProvider;

  private final Provider<HouseModelDataMapper> houseModelDataMapperProvider;

  private final Provider<GetPeopleList> peopleListUseCaseProvider;

  private final Provider<PeopleModelDataMapper> peopleModelDataMapperProvider;

  public PeopleListPresenter_Factory(
      Provider<GetHouseList> getHouseListProvider,
      Provider<HouseModelDataMapper> houseModelDataMapperProvider,
      Provider<GetPeopleList> peopleListUseCaseProvider,
      Provider<PeopleModelDataMapper> peopleModelDataMapperProvider) {
    // These asserts take effect only when assertions are enabled; without them a null provider is
    // kept and fails on the first get().
    assert getHouseListProvider != null;
    this.getHouseListProvider = getHouseListProvider;
    assert houseModelDataMapperProvider != null;
    this.houseModelDataMapperProvider = houseModelDataMapperProvider;
    assert peopleListUseCaseProvider != null;
    this.peopleListUseCaseProvider = peopleListUseCaseProvider;
    assert peopleModelDataMapperProvider != null;
    this.peopleModelDataMapperProvider = peopleModelDataMapperProvider;
  }

  @Override
  public PeopleListPresenter get() {
    // The order must follow the presenter constructor: house use case, house mapper, people use
    // case, people mapper; swapping the two mappers or use cases would not compile since their
    // types differ.
    return new PeopleListPresenter(
        getHouseListProvider.get(),
        houseModelDataMapperProvider.get(),
        peopleListUseCaseProvider.get(),
        peopleModelDataMapperProvider.get());
  }

  public static Factory<PeopleListPresenter> create(
      Provider<GetHouseList> getHouseListProvider,
      Provider<HouseModelDataMapper> houseModelDataMapperProvider,
      Provider<GetPeopleList> peopleListUseCaseProvider,
      Provider<PeopleModelDataMapper> peopleModelDataMapperProvider) {
    // Returns a new factory each call, with no caching of providers or presenters.
    return new PeopleListPresenter_Factory(
        getHouseListProvider,
        houseModelDataMapperProvider,
        peopleListUseCaseProvider,
        peopleModelDataMapperProvider);
  }
}
