/*
 * Creates MyFeedRepository objects on Dagger's behalf. It keeps providers for AppExecutors and
 * WebService, fetches one value from each in get, and passes them to the static newInstance, which
 * only calls the constructor; create builds the factory from the two providers.
 */
package anb.etrack.news.data.repository;

import anb.etrack.news.AppExecutors;
import anb.etrack.news.data.remote.WebService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyFeedRepository_Factory implements Factory<MyFeedRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<WebService> webServiceProvider;

  public MyFeedRepository_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<WebService> webServiceProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.webServiceProvider = webServiceProvider;
  }

  @Override
  public MyFeedRepository get() {
    // Each call builds a fresh MyFeedRepository; the factory stores no instance between calls.
    return newInstance(appExecutorsProvider.get(), webServiceProvider.get());
  }

  public static MyFeedRepository_Factory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<WebService> webServiceProvider) {
    return new MyFeedRepository_Factory(appExecutorsProvider, webServiceProvider);
  }

  public static MyFeedRepository newInstance(AppExecutors appExecutors, WebService webService) {
    return new MyFeedRepository(appExecutors, webService);
  }
}
