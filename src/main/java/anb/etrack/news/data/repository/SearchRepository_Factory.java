/*
 * Produces SearchRepository objects for Dagger. get draws an AppExecutors and a WebService from
 * the stored providers and passes both to newInstance, which calls the constructor; create builds
 * the factory, and newInstance serves callers holding both objects already.
 */
package anb.etrack.news.data.repository;

import anb.etrack.news.AppExecutors;
import anb.etrack.news.data.remote.WebService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchRepository_Factory implements Factory<SearchRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<WebService> webServiceProvider;

  public SearchRepository_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<WebService> webServiceProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.webServiceProvider = webServiceProvider;
  }

  @Override
  public SearchRepository get() {
    // Both providers are resolved on each call, so every call returns a newly constructed
    // SearchRepository.
    return newInstance(appExecutorsProvider.get(), webServiceProvider.get());
  }

  public static SearchRepository_Factory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<WebService> webServiceProvider) {
    return new SearchRepository_Factory(appExecutorsProvider, webServiceProvider);
  }

  public static SearchRepository newInstance(AppExecutors appExecutors, WebService webService) {
    return new SearchRepository(appExecutors, webService);
  }
}
