/*
 * Supplies SearchViewModel instances. get() asks its provider for a SearchRepository at call time
 * and passes it through newInstance() to the constructor. create() merely wraps the provider.
 */
package anb.etrack.news.ui.Search;

import anb.etrack.news.data.repository.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a SearchViewModel, creating a new one on every get().
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  public SearchViewModel_Factory(Provider<SearchRepository> searchRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public SearchViewModel get() {
    // No caching happens here, so every get() yields a distinct SearchViewModel, even when the
    // repository is shared.
    return newInstance(searchRepositoryProvider.get());
  }

  public static SearchViewModel_Factory create(Provider<SearchRepository> searchRepositoryProvider) {
    return new SearchViewModel_Factory(searchRepositoryProvider);
  }

  public static SearchViewModel newInstance(SearchRepository searchRepository) {
    return new SearchViewModel(searchRepository);
  }
}
