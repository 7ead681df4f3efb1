/*
 * Gives FollowingFragment its ViewModelProvider.Factory. injectMembers fetches one from the
 * Provider captured at construction and hands it to injectViewModelFactory, which writes the
 * fragment's viewModelFactory field directly. Whether repeated injections share a factory depends
 * on the Provider, since get() is called again every time.
 */
package anb.etrack.news.ui.Following;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FollowingFragment_MembersInjector implements MembersInjector<FollowingFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FollowingFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FollowingFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FollowingFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FollowingFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(FollowingFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
