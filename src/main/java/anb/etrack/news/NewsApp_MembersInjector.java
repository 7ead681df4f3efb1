/*
 * Fills the androidInjector field of NewsApp from a Dagger provider. create wraps the provider;
 * injectMembers asks it for a value on each call and hands that to the static
 * injectAndroidInjector, which writes the field directly. Since the field is assigned from this
 * class, it cannot be private in NewsApp.
 */
package anb.etrack.news;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NewsApp_MembersInjector implements MembersInjector<NewsApp> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public NewsApp_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<NewsApp> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new NewsApp_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(NewsApp instance) {
    // The provider is queried at injection time, not at construction, so each call may receive
    // whatever instance the provider returns then.
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  public static void injectAndroidInjector(NewsApp instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
