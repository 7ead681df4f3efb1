/*
 * Adapts the module's WebService provider to Dagger's Factory, so each get() call asks the module
 * for a value and rejects null.
 */
package anb.etrack.common.di;

import anb.etrack.news.data.remote.WebService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideWebServiceFactory implements Factory<WebService> {
  private final AppModule module;

  public AppModule_ProvideWebServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public WebService get() {
    return provideWebService(module);
  }

  public static AppModule_ProvideWebServiceFactory create(AppModule module) {
    return new AppModule_ProvideWebServiceFactory(module);
  }

  public static WebService provideWebService(AppModule instance) {
    // If provideWebService returns null, checkNotNull throws a NullPointerException with this
    // message instead of handing null to dependents.
    return Preconditions.checkNotNull(instance.provideWebService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
