/*
 * Builds NewsListViewModel objects for Dagger. get() pulls a NewsListRepository from the held
 * Provider and passes it to newInstance, which calls the constructor. No instance is cached, so
 * every get() yields a new view model.
 */
package anb.etrack.news.ui.NewsList;

import anb.etrack.news.data.repository.NewsListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsListViewModel_Factory implements Factory<NewsListViewModel> {
  private final Provider<NewsListRepository> newsListRepositoryProvider;

  public NewsListViewModel_Factory(Provider<NewsListRepository> newsListRepositoryProvider) {
    this.newsListRepositoryProvider = newsListRepositoryProvider;
  }

  @Override
  public NewsListViewModel get() {
    return newInstance(newsListRepositoryProvider.get());
  }

  public static NewsListViewModel_Factory create(
      Provider<NewsListRepository> newsListRepositoryProvider) {
    return new NewsListViewModel_Factory(newsListRepositoryProvider);
  }

  /**
   * Usable without a Provider when the repository is already at hand.
   */
  public static NewsListViewModel newInstance(NewsListRepository newsListRepository) {
    return new NewsListViewModel(newsListRepository);
  }
}
