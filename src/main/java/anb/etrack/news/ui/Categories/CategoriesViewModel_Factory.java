/*
 * Supplies CategoriesViewModel instances. get() pulls a CategoryRepository from its provider at
 * call time and hands it to newInstance(), which calls the constructor. create() only wraps the
 * provider.
 */
package anb.etrack.news.ui.Categories;

import anb.etrack.news.data.repository.CategoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a CategoriesViewModel, creating a new one on every get().
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CategoriesViewModel_Factory implements Factory<CategoriesViewModel> {
  private final Provider<CategoryRepository> categoryRepositoryProvider;

  public CategoriesViewModel_Factory(Provider<CategoryRepository> categoryRepositoryProvider) {
    this.categoryRepositoryProvider = categoryRepositoryProvider;
  }

  @Override
  public CategoriesViewModel get() {
    // The repository is fetched on each call, not at construction, so the provider's own scoping
    // decides whether view models share one repository.
    return newInstance(categoryRepositoryProvider.get());
  }

  public static CategoriesViewModel_Factory create(Provider<CategoryRepository> categoryRepositoryProvider) {
    return new CategoriesViewModel_Factory(categoryRepositoryProvider);
  }

  public static CategoriesViewModel newInstance(CategoryRepository categoryRepository) {
    return new CategoriesViewModel(categoryRepository);
  }
}
