/*
 * Sets the viewModelFactory field of a TrendingFragment after the fragment exists, through
 * Dagger's MembersInjector contract. injectMembers takes a factory from the Provider held since
 * construction and assigns it via the static injectViewModelFactory. The fragment must be injected
 * before its code uses viewModelFactory.
 */
package anb.etrack.news.ui.Trending;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrendingFragment_MembersInjector implements MembersInjector<TrendingFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public TrendingFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TrendingFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new TrendingFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TrendingFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(TrendingFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
