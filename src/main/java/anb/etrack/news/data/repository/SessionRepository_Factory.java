/*
 * Supplies SessionRepository instances for Dagger using stored providers for AppExecutors and
 * WebService. get resolves each provider and forwards both values to newInstance, which runs the
 * constructor; create builds the factory, and newInstance may be called directly as well.
 */
package anb.etrack.news.data.repository;

import anb.etrack.news.AppExecutors;
import anb.etrack.news.data.remote.WebService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionRepository_Factory implements Factory<SessionRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<WebService> webServiceProvider;

  public SessionRepository_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<WebService> webServiceProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.webServiceProvider = webServiceProvider;
  }

  @Override
  public SessionRepository get() {
    // No SessionRepository is retained, so each call to get builds another one from fresh provider
    // values.
    return newInstance(appExecutorsProvider.get(), webServiceProvider.get());
  }

  public static SessionRepository_Factory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<WebService> webServiceProvider) {
    return new SessionRepository_Factory(appExecutorsProvider, webServiceProvider);
  }

  public static SessionRepository newInstance(AppExecutors appExecutors, WebService webService) {
    return new SessionRepository(appExecutors, webService);
  }
}
