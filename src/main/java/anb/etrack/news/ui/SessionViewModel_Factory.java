/*
 * Supplies SessionViewModel instances. It fetches a SessionRepository from its provider on each
 * get() and passes it through newInstance() to the constructor. create() only wraps the provider.
 */
package anb.etrack.news.ui;

import anb.etrack.news.data.repository.SessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a SessionViewModel, creating a new one on every get().
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SessionViewModel_Factory implements Factory<SessionViewModel> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  public SessionViewModel_Factory(Provider<SessionRepository> sessionRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public SessionViewModel get() {
    // Because the repository is read at call time, only the provider's scoping decides whether
    // view models share one repository.
    return newInstance(sessionRepositoryProvider.get());
  }

  public static SessionViewModel_Factory create(Provider<SessionRepository> sessionRepositoryProvider) {
    return new SessionViewModel_Factory(sessionRepositoryProvider);
  }

  public static SessionViewModel newInstance(SessionRepository sessionRepository) {
    return new SessionViewModel(sessionRepository);
  }
}
