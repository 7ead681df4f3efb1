/*
 * Injects the viewModelFactory field of a PopularFragment that was created elsewhere, implementing
 * Dagger's MembersInjector. injectMembers fetches a factory from the Provider stored at
 * construction and hands it to the static injectViewModelFactory, which assigns the field
 * directly. The fragment needs this done before it uses the factory.
 */
package anb.etrack.news.ui.Popular;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PopularFragment_MembersInjector implements MembersInjector<PopularFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PopularFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PopularFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PopularFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PopularFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PopularFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
