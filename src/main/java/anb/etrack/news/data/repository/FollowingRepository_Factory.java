/*
 * Builds FollowingRepository objects for Dagger. The factory stores a provider for AppExecutors
 * and one for WebService; get asks each for a value and forwards both to newInstance, which runs
 * the constructor. create is the static entry point for building the factory itself.
 */
package anb.etrack.news.data.repository;

import anb.etrack.news.AppExecutors;
import anb.etrack.news.data.remote.WebService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowingRepository_Factory implements Factory<FollowingRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<WebService> webServiceProvider;

  public FollowingRepository_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<WebService> webServiceProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.webServiceProvider = webServiceProvider;
  }

  @Override
  public FollowingRepository get() {
    // Both providers are queried on every call, and no result is kept, so repeated calls yield
    // separate repositories.
    return newInstance(appExecutorsProvider.get(), webServiceProvider.get());
  }

  public static FollowingRepository_Factory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<WebService> webServiceProvider) {
    return new FollowingRepository_Factory(appExecutorsProvider, webServiceProvider);
  }

  public static FollowingRepository newInstance(AppExecutors appExecutors, WebService webService) {
    return new FollowingRepository(appExecutors, webService);
  }
}
