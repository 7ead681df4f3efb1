/*
 * Writes a ViewModelProvider.Factory into the viewModelFactory field of an existing
 * NotificationSettingsFrag, as Dagger's MembersInjector for that class. The Provider given to the
 * constructor or create is read once on every injectMembers call. The value goes through
 * injectViewModelFactory, which does a plain field assignment.
 */
package anb.etrack.news.ui.Settings;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationSettingsFrag_MembersInjector implements MembersInjector<NotificationSettingsFrag> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NotificationSettingsFrag_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NotificationSettingsFrag> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NotificationSettingsFrag_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NotificationSettingsFrag instance) {
    // The fragment should be injected before any of its code reads viewModelFactory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(NotificationSettingsFrag instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
