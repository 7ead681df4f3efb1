/*
 * Builds TrendingViewModel objects for Dagger. Each get() call resolves a TrendingRepository from
 * the stored Provider and passes it to newInstance, which invokes the constructor, so this class
 * never shares instances between calls.
 */
package anb.etrack.news.ui.Trending;

import anb.etrack.news.data.repository.TrendingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrendingViewModel_Factory implements Factory<TrendingViewModel> {
  private final Provider<TrendingRepository> trendingRepositoryProvider;

  public TrendingViewModel_Factory(Provider<TrendingRepository> trendingRepositoryProvider) {
    this.trendingRepositoryProvider = trendingRepositoryProvider;
  }

  @Override
  public TrendingViewModel get() {
    return newInstance(trendingRepositoryProvider.get());
  }

  public static TrendingViewModel_Factory create(
      Provider<TrendingRepository> trendingRepositoryProvider) {
    return new TrendingViewModel_Factory(trendingRepositoryProvider);
  }

  /**
   * Lets callers skip the Provider when they already hold a repository.
   */
  public static TrendingViewModel newInstance(TrendingRepository trendingRepository) {
    return new TrendingViewModel(trendingRepository);
  }
}
