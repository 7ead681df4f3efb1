/*
 * Injects a ViewModelProvider.Factory into CategoriesSettingsFrag. Each injectMembers call asks
 * the stored Provider for a fresh factory and assigns it to the fragment's viewModelFactory field.
 * Callers that already hold a factory can use injectViewModelFactory directly, and create is only
 * a static shortcut for the constructor.
 */
package anb.etrack.news.ui.Categories;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CategoriesSettingsFrag_MembersInjector implements MembersInjector<CategoriesSettingsFrag> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CategoriesSettingsFrag_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CategoriesSettingsFrag> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CategoriesSettingsFrag_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CategoriesSettingsFrag instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CategoriesSettingsFrag instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
