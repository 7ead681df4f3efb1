/*
 * Supplies NotificationRepository instances for Dagger. Providers for AppExecutors and WebService
 * are held from construction; get resolves both and hands them to newInstance, which invokes the
 * NotificationRepository constructor. create offers a static way to build the factory from the
 * same two providers.
 */
package anb.etrack.news.data.repository;

import anb.etrack.news.AppExecutors;
import anb.etrack.news.data.remote.WebService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationRepository_Factory implements Factory<NotificationRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<WebService> webServiceProvider;

  public NotificationRepository_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<WebService> webServiceProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.webServiceProvider = webServiceProvider;
  }

  @Override
  public NotificationRepository get() {
    // No instance is cached, so every call to get resolves both providers again and constructs a
    // new NotificationRepository.
    return newInstance(appExecutorsProvider.get(), webServiceProvider.get());
  }

  public static NotificationRepository_Factory create(
      Provider<AppExecutors> appExecutorsProvider, Provider<WebService> webServiceProvider) {
    return new NotificationRepository_Factory(appExecutorsProvider, webServiceProvider);
  }

  public static NotificationRepository newInstance(AppExecutors appExecutors,
      WebService webService) {
    return new NotificationRepository(appExecutors, webService);
  }
}
