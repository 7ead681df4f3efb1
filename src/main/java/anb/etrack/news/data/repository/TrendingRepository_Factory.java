/*
 * Creates TrendingRepository objects for Dagger's Factory interface. The factory holds providers
 * for AppExecutors and WebService; get resolves both and passes them to newInstance, which calls
 * the constructor. create is a static way to build the factory from the same two providers.
 */
package anb.etrack.news.data.repository;

import anb.etrack.news.AppExecutors;
import anb.etrack.news.data.remote.WebService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrendingRepository_Factory implements Factory<TrendingRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<WebService> webServiceProvider;

  public TrendingRepository_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<WebService> webServiceProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.webServiceProvider = webServiceProvider;
  }

  @Override
  public TrendingRepository get() {
    // Nothing is cached between calls; each one resolves both providers and constructs a new
    // TrendingRepository.
    return newInstance(appExecutorsProvider.get(), webServiceProvider.get());
  }

  public static TrendingRepository_Factory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<WebService> webServiceProvider) {
    return new TrendingRepository_Factory(appExecutorsProvider, webServiceProvider);
  }

  public static TrendingRepository newInstance(AppExecutors appExecutors, WebService webService) {
    return new TrendingRepository(appExecutors, webService);
  }
}
