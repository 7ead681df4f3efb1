/*
 * Supplies RegistrationResRepos instances for Dagger. The factory keeps one provider for
 * AppExecutors and one for WebService; get resolves both and passes them to newInstance, whose
 * only job is to call the RegistrationResRepos constructor. create gives a static way to build the
 * factory from those providers.
 */
package anb.etrack.news.data.repository;

import anb.etrack.news.AppExecutors;
import anb.etrack.news.data.remote.WebService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationResRepos_Factory implements Factory<RegistrationResRepos> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<WebService> webServiceProvider;

  public RegistrationResRepos_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<WebService> webServiceProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.webServiceProvider = webServiceProvider;
  }

  @Override
  public RegistrationResRepos get() {
    // A new RegistrationResRepos is constructed on each call, because the factory holds providers
    // only and never the result.
    return newInstance(appExecutorsProvider.get(), webServiceProvider.get());
  }

  public static RegistrationResRepos_Factory create(
      Provider<AppExecutors> appExecutorsProvider, Provider<WebService> webServiceProvider) {
    return new RegistrationResRepos_Factory(appExecutorsProvider, webServiceProvider);
  }

  public static RegistrationResRepos newInstance(AppExecutors appExecutors,
      WebService webService) {
    return new RegistrationResRepos(appExecutors, webService);
  }
}
