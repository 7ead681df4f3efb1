/*
 * Supplies CategoryRepository instances to Dagger from two providers, one for AppExecutors and one
 * for WebService. create wraps the providers, and get pulls a value from each and passes them to
 * newInstance, which calls the constructor. newInstance can also be used directly with objects
 * already in hand.
 */
package anb.etrack.news.data.repository;

import anb.etrack.news.AppExecutors;
import anb.etrack.news.data.remote.WebService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryRepository_Factory implements Factory<CategoryRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<WebService> webServiceProvider;

  public CategoryRepository_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<WebService> webServiceProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.webServiceProvider = webServiceProvider;
  }

  @Override
  public CategoryRepository get() {
    // Nothing is cached here, so each call constructs a new CategoryRepository.
    return newInstance(appExecutorsProvider.get(), webServiceProvider.get());
  }

  public static CategoryRepository_Factory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<WebService> webServiceProvider) {
    return new CategoryRepository_Factory(appExecutorsProvider, webServiceProvider);
  }

  public static CategoryRepository newInstance(AppExecutors appExecutors, WebService webService) {
    return new CategoryRepository(appExecutors, webService);
  }
}
