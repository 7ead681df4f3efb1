/*
 * Assigns MyFeedFragment's viewModelFactory field from a held Provider. Every injectMembers call
 * requests a factory and passes it through the static injectViewModelFactory, which sets the field
 * directly. For that reason the field cannot be private. create simply wraps the constructor.
 */
package anb.etrack.news.ui.MyFeed;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyFeedFragment_MembersInjector implements MembersInjector<MyFeedFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MyFeedFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MyFeedFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MyFeedFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MyFeedFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MyFeedFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
