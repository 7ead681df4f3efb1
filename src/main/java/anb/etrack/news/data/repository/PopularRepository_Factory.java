/*
 * Makes PopularRepository instances for Dagger from an AppExecutors provider and a WebService
 * provider. get resolves both and hands them to newInstance, which calls the constructor; create
 * builds the factory, and newInstance is usable on its own when both objects already exist.
 */
package anb.etrack.news.data.repository;

import anb.etrack.news.AppExecutors;
import anb.etrack.news.data.remote.WebService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PopularRepository_Factory implements Factory<PopularRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<WebService> webServiceProvider;

  public PopularRepository_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<WebService> webServiceProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.webServiceProvider = webServiceProvider;
  }

  @Override
  public PopularRepository get() {
    // Every call resolves both providers and constructs a separate PopularRepository; nothing is
    // stored.
    return newInstance(appExecutorsProvider.get(), webServiceProvider.get());
  }

  public static PopularRepository_Factory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<WebService> webServiceProvider) {
    return new PopularRepository_Factory(appExecutorsProvider, webServiceProvider);
  }

  public static PopularRepository newInstance(AppExecutors appExecutors, WebService webService) {
    return new PopularRepository(appExecutors, webService);
  }
}
