/*
 * Creates MyFeedViewModel instances. get() takes a MyFeedRepository from the stored Provider on
 * every call and builds a new view model around it through newInstance. newInstance can also be
 * called directly with a repository the caller already has.
 */
package anb.etrack.news.ui.MyFeed;

import anb.etrack.news.data.repository.MyFeedRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyFeedViewModel_Factory implements Factory<MyFeedViewModel> {
  private final Provider<MyFeedRepository> myFeedRepositoryProvider;

  public MyFeedViewModel_Factory(Provider<MyFeedRepository> myFeedRepositoryProvider) {
    this.myFeedRepositoryProvider = myFeedRepositoryProvider;
  }

  @Override
  public MyFeedViewModel get() {
    return newInstance(myFeedRepositoryProvider.get());
  }

  public static MyFeedViewModel_Factory create(
      Provider<MyFeedRepository> myFeedRepositoryProvider) {
    return new MyFeedViewModel_Factory(myFeedRepositoryProvider);
  }

  public static MyFeedViewModel newInstance(MyFeedRepository myFeedRepository) {
    return new MyFeedViewModel(myFeedRepository);
  }
}
