/*
 * Supplies PopularViewModel instances as a Dagger Factory. get() resolves a PopularRepository from
 * the stored Provider on each call and passes it to newInstance. Two get() calls therefore give
 * two separate view models, each with whatever repository the Provider returns.
 */
package anb.etrack.news.ui.Popular;

import anb.etrack.news.data.repository.PopularRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PopularViewModel_Factory implements Factory<PopularViewModel> {
  private final Provider<PopularRepository> popularRepositoryProvider;

  public PopularViewModel_Factory(Provider<PopularRepository> popularRepositoryProvider) {
    this.popularRepositoryProvider = popularRepositoryProvider;
  }

  @Override
  public PopularViewModel get() {
    return newInstance(popularRepositoryProvider.get());
  }

  public static PopularViewModel_Factory create(
      Provider<PopularRepository> popularRepositoryProvider) {
    return new PopularViewModel_Factory(popularRepositoryProvider);
  }

  public static PopularViewModel newInstance(PopularRepository popularRepository) {
    return new PopularViewModel(popularRepository);
  }
}
