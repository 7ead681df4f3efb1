/*
 * Produces RegisterViewModel objects for Dagger from a RegistrationResRepos. create wraps a
 * Provider in a new factory, and get() then asks that Provider for a repository. It passes the
 * repository to newInstance, which runs the RegisterViewModel constructor, with no caching between
 * calls.
 */
package anb.etrack.news.ui.Register;

import anb.etrack.news.data.repository.RegistrationResRepos;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterViewModel_Factory implements Factory<RegisterViewModel> {
  private final Provider<RegistrationResRepos> registrationResReposProvider;

  public RegisterViewModel_Factory(
      Provider<RegistrationResRepos> registrationResReposProvider) {
    this.registrationResReposProvider = registrationResReposProvider;
  }

  @Override
  public RegisterViewModel get() {
    return newInstance(registrationResReposProvider.get());
  }

  public static RegisterViewModel_Factory create(
      Provider<RegistrationResRepos> registrationResReposProvider) {
    return new RegisterViewModel_Factory(registrationResReposProvider);
  }

  public static RegisterViewModel newInstance(RegistrationResRepos registrationResRepos) {
    return new RegisterViewModel(registrationResRepos);
  }
}
