/*
 * Builds a FollowingViewModel. get() pulls a FollowingRepository from the held Provider and passes
 * it to newInstance, so each call returns a new view model. Whether those view models share a
 * repository depends on what the provider returns. newInstance lets callers that already hold a
 * repository skip the provider.
 */
package anb.etrack.news.ui.Following;

import anb.etrack.news.data.repository.FollowingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FollowingViewModel_Factory implements Factory<FollowingViewModel> {
  private final Provider<FollowingRepository> followingRepositoryProvider;

  public FollowingViewModel_Factory(
      Provider<FollowingRepository> followingRepositoryProvider) {
    this.followingRepositoryProvider = followingRepositoryProvider;
  }

  @Override
  public FollowingViewModel get() {
    return newInstance(followingRepositoryProvider.get());
  }

  public static FollowingViewModel_Factory create(
      Provider<FollowingRepository> followingRepositoryProvider) {
    return new FollowingViewModel_Factory(followingRepositoryProvider);
  }

  public static FollowingViewModel newInstance(FollowingRepository followingRepository) {
    return new FollowingViewModel(followingRepository);
  }
}
