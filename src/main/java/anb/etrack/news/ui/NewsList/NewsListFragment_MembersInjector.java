/*
 * Sets the viewModelFactory field of an already built NewsListFragment through Dagger's
 * MembersInjector interface. Each injectMembers call asks the held Provider for a factory and
 * writes it into the fragment, so the fragment must be injected before it reads that field.
 */
package anb.etrack.news.ui.NewsList;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsListFragment_MembersInjector implements MembersInjector<NewsListFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NewsListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NewsListFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NewsListFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NewsListFragment instance) {
    // The Provider is asked again on every call, so each injection gets whatever factory it
    // returns at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(NewsListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
