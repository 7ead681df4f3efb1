/*
 * Provides NewsListRepository objects through Dagger's Factory interface. The two stored providers
 * yield an AppExecutors and a WebService, which get passes in that order to newInstance, the one
 * place that calls the constructor. create and the constructor differ only in being static versus
 * instance entry points.
 */
package anb.etrack.news.data.repository;

import anb.etrack.news.AppExecutors;
import anb.etrack.news.data.remote.WebService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsListRepository_Factory implements Factory<NewsListRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<WebService> webServiceProvider;

  public NewsListRepository_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<WebService> webServiceProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.webServiceProvider = webServiceProvider;
  }

  @Override
  public NewsListRepository get() {
    // The argument order, AppExecutors then WebService, follows the parameter order of newInstance
    // and the NewsListRepository constructor.
    return newInstance(appExecutorsProvider.get(), webServiceProvider.get());
  }

  public static NewsListRepository_Factory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<WebService> webServiceProvider) {
    return new NewsListRepository_Factory(appExecutorsProvider, webServiceProvider);
  }

  public static NewsListRepository newInstance(AppExecutors appExecutors, WebService webService) {
    return new NewsListRepository(appExecutors, webService);
  }
}
