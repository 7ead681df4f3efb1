/*
 * Builds and holds the application's object graph: the builder takes the Application, and the
 * component creates its own AppModule and wires every provider once in initialize, before any
 * inject call can run. One AppExecutors and one WebService feed ten repositories, each created
 * once and shared, and each repository feeds a view model provider that builds a new view model on
 * every request. Those ten view model providers are gathered into a map keyed by view model class,
 * which backs a single AppViewModelFactory. Injecting NewsApp hands it a dispatching injector that
 * knows only MainActivity. MainActivity's subcomponent then supplies the shared view model factory
 * and an injector covering fourteen fragments, each with its own small subcomponent.
 */
package anb.etrack.common.di;

import anb.etrack.common.di.ActivitiesModule_ContributeActivityAndroidInjector.MainActivitySubcomponent;
import anb.etrack.common.di.FragmentBuildersModule_ContributeAboutFragment.AboutFragmentSubcomponent;
import anb.etrack.common.di.FragmentBuildersModule_ContributeCategoriesFragment.CategoriesFragmentSubcomponent;
import anb.etrack.common.di.FragmentBuildersModule_ContributeCategoriesSetting.CategoriesSettingsFragSubcomponent;
import anb.etrack.common.di.FragmentBuildersModule_ContributeDashboardFragment.DashboardFragmentSubcomponent;
import anb.etrack.common.di.FragmentBuildersModule_ContributeDescriptionFragment.DescriptionFragmentSubcomponent;
import anb.etrack.common.di.FragmentBuildersModule_ContributeFollowingFragment.FollowingFragmentSubcomponent;
import anb.etrack.common.di.FragmentBuildersModule_ContributeMyFeedFragment.MyFeedFragmentSubcomponent;
import anb.etrack.common.di.FragmentBuildersModule_ContributeNewsListFragment.NewsListFragmentSubcomponent;
import anb.etrack.common.di.FragmentBuildersModule_ContributeNotifiactionFragment.NotificationSettingsFragSubcomponent;
import anb.etrack.common.di.FragmentBuildersModule_ContributePopularFragment.PopularFragmentSubcomponent;
import anb.etrack.common.di.FragmentBuildersModule_ContributeSearchFragment.SearchFragmentSubcomponent;
import anb.etrack.common.di.FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent;
import anb.etrack.common.di.FragmentBuildersModule_ContributeSplashFragment.SplashFragmentSubcomponent;
import anb.etrack.common.di.FragmentBuildersModule_ContributeTrendingFragment.TrendingFragmentSubcomponent;
import anb.etrack.news.AppExecutors;
import anb.etrack.news.AppExecutors_Factory;
import anb.etrack.news.NewsApp;
import anb.etrack.news.NewsApp_MembersInjector;
import anb.etrack.news.data.remote.WebService;
import anb.etrack.news.data.repository.CategoryRepository;
import anb.etrack.news.data.repository.CategoryRepository_Factory;
import anb.etrack.news.data.repository.FollowingRepository;
import anb.etrack.news.data.repository.FollowingRepository_Factory;
import anb.etrack.news.data.repository.MyFeedRepository;
import anb.etrack.news.data.repository.MyFeedRepository_Factory;
import anb.etrack.news.data.repository.NewsListRepository;
import anb.etrack.news.data.repository.NewsListRepository_Factory;
import anb.etrack.news.data.repository.NotificationRepository;
import anb.etrack.news.data.repository.NotificationRepository_Factory;
import anb.etrack.news.data.repository.PopularRepository;
import anb.etrack.news.data.repository.PopularRepository_Factory;
import anb.etrack.news.data.repository.RegistrationResRepos;
import anb.etrack.news.data.repository.RegistrationResRepos_Factory;
import anb.etrack.news.data.repository.SearchRepository;
import anb.etrack.news.data.repository.SearchRepository_Factory;
import anb.etrack.news.data.repository.SessionRepository;
import anb.etrack.news.data.repository.SessionRepository_Factory;
import anb.etrack.news.data.repository.TrendingRepository;
import anb.etrack.news.data.repository.TrendingRepository_Factory;
import anb.etrack.news.ui.AboutFragment;
import anb.etrack.news.ui.AppViewModelFactory;
import anb.etrack.news.ui.AppViewModelFactory_Factory;
import anb.etrack.news.ui.Categories.CategoriesFragment;
import anb.etrack.news.ui.Categories.CategoriesFragment_MembersInjector;
import anb.etrack.news.ui.Categories.CategoriesSettingsFrag;
import anb.etrack.news.ui.Categories.CategoriesSettingsFrag_MembersInjector;
import anb.etrack.news.ui.Categories.CategoriesViewModel;
import anb.etrack.news.ui.Categories.CategoriesViewModel_Factory;
import anb.etrack.news.ui.Dashboard.DashboardFragment;
import anb.etrack.news.ui.DescriptionFragment;
import anb.etrack.news.ui.Following.FollowingFragment;
import anb.etrack.news.ui.Following.FollowingFragment_MembersInjector;
import anb.etrack.news.ui.Following.FollowingViewModel;
import anb.etrack.news.ui.Following.FollowingViewModel_Factory;
import anb.etrack.news.ui.MainActivity;
import anb.etrack.news.ui.MainActivity_MembersInjector;
import anb.etrack.news.ui.MyFeed.MyFeedFragment;
import anb.etrack.news.ui.MyFeed.MyFeedFragment_MembersInjector;
import anb.etrack.news.ui.MyFeed.MyFeedViewModel;
import anb.etrack.news.ui.MyFeed.MyFeedViewModel_Factory;
import anb.etrack.news.ui.NewsList.NewsListFragment;
import anb.etrack.news.ui.NewsList.NewsListFragment_MembersInjector;
import anb.etrack.news.ui.NewsList.NewsListViewModel;
import anb.etrack.news.ui.NewsList.NewsListViewModel_Factory;
import anb.etrack.news.ui.Popular.PopularFragment;
import anb.etrack.news.ui.Popular.PopularFragment_MembersInjector;
import anb.etrack.news.ui.Popular.PopularViewModel;
import anb.etrack.news.ui.Popular.PopularViewModel_Factory;
import anb.etrack.news.ui.Register.RegisterViewModel;
import anb.etrack.news.ui.Register.RegisterViewModel_Factory;
import anb.etrack.news.ui.Search.SearchFragment;
import anb.etrack.news.ui.Search.SearchFragment_MembersInjector;
import anb.etrack.news.ui.Search.SearchViewModel;
import anb.etrack.news.ui.Search.SearchViewModel_Factory;
import anb.etrack.news.ui.SessionViewModel;
import anb.etrack.news.ui.SessionViewModel_Factory;
import anb.etrack.news.ui.Settings.NotificationSettingsFrag;
import anb.etrack.news.ui.Settings.NotificationSettingsFrag_MembersInjector;
import anb.etrack.news.ui.Settings.NotificationViewModel;
import anb.etrack.news.ui.Settings.NotificationViewModel_Factory;
import anb.etrack.news.ui.Settings.SettingsFragment;
import anb.etrack.news.ui.SplashFragment;
import anb.etrack.news.ui.Trending.TrendingFragment;
import anb.etrack.news.ui.Trending.TrendingFragment_MembersInjector;
import anb.etrack.news.ui.Trending.TrendingViewModel;
import anb.etrack.news.ui.Trending.TrendingViewModel_Factory;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * The unchecked and rawtypes suppressions cover the raw (Provider) casts below, which put
 * providers of concrete types into maps whose values are typed as Provider<ViewModel> or
 * Provider<AndroidInjector.Factory<?>>.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerApplicationComponent implements ApplicationComponent {
  // Provider that builds a new MainActivitySubcomponentFactory on each get; it is not wrapped in
  // DoubleCheck, so nothing is cached. It is the only entry of the top-level injector map and also
  // appears in the activity-level map.
  private Provider<MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  // Wrapped in DoubleCheck, so one AppExecutors instance exists per component and is passed to all
  // ten repository factories below.
  private Provider<AppExecutors> appExecutorsProvider;

  // Comes from AppModule and is wrapped in DoubleCheck, so every repository in this component
  // shares one WebService instance.
  private Provider<WebService> provideWebServiceProvider;

  // Repository providers are DoubleCheck-wrapped: the first get creates the repository from the
  // shared executors and web service, and every later get returns that same object.
  private Provider<MyFeedRepository> myFeedRepositoryProvider;

  // View model providers are not wrapped, so each get builds a new MyFeedViewModel, and all of
  // them share the one MyFeedRepository.
  private Provider<MyFeedViewModel> myFeedViewModelProvider;

  private Provider<TrendingRepository> trendingRepositoryProvider;

  private Provider<TrendingViewModel> trendingViewModelProvider;

  private Provider<PopularRepository> popularRepositoryProvider;

  private Provider<PopularViewModel> popularViewModelProvider;

  private Provider<FollowingRepository> followingRepositoryProvider;

  private Provider<FollowingViewModel> followingViewModelProvider;

  private Provider<NewsListRepository> newsListRepositoryProvider;

  private Provider<NewsListViewModel> newsListViewModelProvider;

  // Feeds RegisterViewModel; built like the other repositories, from the shared executors and web
  // service.
  private Provider<RegistrationResRepos> registrationResReposProvider;

  private Provider<RegisterViewModel> registerViewModelProvider;

  // Feeds SessionViewModel; built like the other repositories and also created once.
  private Provider<SessionRepository> sessionRepositoryProvider;

  private Provider<SessionViewModel> sessionViewModelProvider;

  private Provider<CategoryRepository> categoryRepositoryProvider;

  private Provider<CategoriesViewModel> categoriesViewModelProvider;

  private Provider<SearchRepository> searchRepositoryProvider;

  private Provider<SearchViewModel> searchViewModelProvider;

  private Provider<NotificationRepository> notificationRepositoryProvider;

  private Provider<NotificationViewModel> notificationViewModelProvider;

  // Yields a map from view model class to that view model's provider, holding the ten entries put
  // in initialize; AppViewModelFactory is built from it.
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  // DoubleCheck-wrapped, so the activity and every fragment that asks for a view model factory
  // receives the same AppViewModelFactory instance.
  private Provider<AppViewModelFactory> appViewModelFactoryProvider;

  // Private, so Builder.build is the only way in. All provider fields are assigned here through
  // initialize, which is why no inject method can see a null field once construction returns.
  private DaggerApplicationComponent(AppModule appModuleParam, Application applicationParam) {

    initialize(appModuleParam, applicationParam);

  }

  // Entry point: callers must pass an Application to the returned builder before build, or build
  // throws.
  public static ApplicationComponent.Builder builder() {
    return new Builder();
  }

  // Application-level injector map with a single key, MainActivity. A type not in this map, such
  // as a fragment, has no entry at this level; fragments are only registered in the MainActivity
  // subcomponent's map.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    return Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>singletonMap(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider);
  }

  // Builds a new DispatchingAndroidInjector on each call from the one-entry class map above. The
  // string-keyed map passed beside it is empty, so only class keys take part in the lookup.
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam, final Application applicationParam) {
    // Anonymous provider with no caching. The factory it returns is an inner class, so the
    // subcomponents it creates can read this component's providers directly.
    this.mainActivitySubcomponentFactoryProvider = new Provider<MainActivitySubcomponent.Factory>() {
      @Override
      public MainActivitySubcomponent.Factory get() {
        return new MainActivitySubcomponentFactory();
      }
    };
    // DoubleCheck.provider stores the first instance it obtains and returns that instance on every
    // later get, including calls from several threads.
    this.appExecutorsProvider = DoubleCheck.provider(AppExecutors_Factory.create());
    // The module instance passed in is the one Builder.build creates, so the WebService comes from
    // that module's provider method and is kept as a single instance.
    this.provideWebServiceProvider = DoubleCheck.provider(AppModule_ProvideWebServiceFactory.create(appModuleParam));
    // Both arguments are already-scoped providers, so this repository and the nine after it
    // receive the same AppExecutors and WebService objects. Nothing is built until the first get.
    this.myFeedRepositoryProvider = DoubleCheck.provider(MyFeedRepository_Factory.create(appExecutorsProvider, provideWebServiceProvider));
    // Left unscoped on purpose: each view model request yields a new instance backed by the shared
    // MyFeedRepository.
    this.myFeedViewModelProvider = MyFeedViewModel_Factory.create(myFeedRepositoryProvider);
    this.trendingRepositoryProvider = DoubleCheck.provider(TrendingRepository_Factory.create(appExecutorsProvider, provideWebServiceProvider));
    this.trendingViewModelProvider = TrendingViewModel_Factory.create(trendingRepositoryProvider);
    this.popularRepositoryProvider = DoubleCheck.provider(PopularRepository_Factory.create(appExecutorsProvider, provideWebServiceProvider));
    this.popularViewModelProvider = PopularViewModel_Factory.create(popularRepositoryProvider);
    this.followingRepositoryProvider = DoubleCheck.provider(FollowingRepository_Factory.create(appExecutorsProvider, provideWebServiceProvider));
    this.followingViewModelProvider = FollowingViewModel_Factory.create(followingRepositoryProvider);
    this.newsListRepositoryProvider = DoubleCheck.provider(NewsListRepository_Factory.create(appExecutorsProvider, provideWebServiceProvider));
    this.newsListViewModelProvider = NewsListViewModel_Factory.create(newsListRepositoryProvider);
    // The registration repository follows the same pattern as the others and backs
    // RegisterViewModel on the next line.
    this.registrationResReposProvider = DoubleCheck.provider(RegistrationResRepos_Factory.create(appExecutorsProvider, provideWebServiceProvider));
    this.registerViewModelProvider = RegisterViewModel_Factory.create(registrationResReposProvider);
    this.sessionRepositoryProvider = DoubleCheck.provider(SessionRepository_Factory.create(appExecutorsProvider, provideWebServiceProvider));
    this.sessionViewModelProvider = SessionViewModel_Factory.create(sessionRepositoryProvider);
    this.categoryRepositoryProvider = DoubleCheck.provider(CategoryRepository_Factory.create(appExecutorsProvider, provideWebServiceProvider));
    this.categoriesViewModelProvider = CategoriesViewModel_Factory.create(categoryRepositoryProvider);
    this.searchRepositoryProvider = DoubleCheck.provider(SearchRepository_Factory.create(appExecutorsProvider, provideWebServiceProvider));
    this.searchViewModelProvider = SearchViewModel_Factory.create(searchRepositoryProvider);
    this.notificationRepositoryProvider = DoubleCheck.provider(NotificationRepository_Factory.create(appExecutorsProvider, provideWebServiceProvider));
    this.notificationViewModelProvider = NotificationViewModel_Factory.create(notificationRepositoryProvider);
    // The 10 matches the ten put calls. Each key is a view model class and each value is that
    // class's unscoped provider, cast raw to Provider<ViewModel>. For example, looking up
    // TrendingViewModel.class yields trendingViewModelProvider, whose get builds a new
    // TrendingViewModel over the shared TrendingRepository. A new view model needs its own put
    // here, or it has no entry in this map.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(10).put(MyFeedViewModel.class, (Provider) myFeedViewModelProvider).put(TrendingViewModel.class, (Provider) trendingViewModelProvider).put(PopularViewModel.class, (Provider) popularViewModelProvider).put(FollowingViewModel.class, (Provider) followingViewModelProvider).put(NewsListViewModel.class, (Provider) newsListViewModelProvider).put(RegisterViewModel.class, (Provider) registerViewModelProvider).put(SessionViewModel.class, (Provider) sessionViewModelProvider).put(CategoriesViewModel.class, (Provider) categoriesViewModelProvider).put(SearchViewModel.class, (Provider) searchViewModelProvider).put(NotificationViewModel.class, (Provider) notificationViewModelProvider).build();
    // Built last because it depends on the map provider; scoping it means the map and its
    // providers are wired into a single factory for the whole application.
    this.appViewModelFactoryProvider = DoubleCheck.provider(AppViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
  }

  // Receives no members: the call returns without touching the application it is given.
  @Override
  public void inject(Application application) {
  }

  // Delegates to injectNewsApp; the returned instance is ignored.
  @Override
  public void inject(final NewsApp newsApp) {
    injectNewsApp(newsApp);
  }

  // Sets NewsApp's android injector to a new dispatching injector that can only resolve
  // MainActivity. Returning the instance does not change the caller's object.
  private NewsApp injectNewsApp(NewsApp instance) {
    NewsApp_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    return instance;
  }

  // Creates one MainActivitySubcomponentImpl per activity passed in. checkNotNull throws
  // NullPointerException for a null activity before any subcomponent is built.
  private final class MainActivitySubcomponentFactory implements MainActivitySubcomponent.Factory {
    @Override
    public MainActivitySubcomponent create(MainActivity mainActivity) {
      Preconditions.checkNotNull(mainActivity);
      return new MainActivitySubcomponentImpl(mainActivity);
    }
  }

  // Non-static inner class, so it reads the outer component's appViewModelFactoryProvider and
  // mainActivitySubcomponentFactoryProvider directly. It adds a provider of subcomponent factories
  // for each of the fourteen fragment types.
  private final class MainActivitySubcomponentImpl implements MainActivitySubcomponent {
    /**
     * The fourteen fragment factory providers below are set in this class's initialize and follow
     * one pattern: each get returns a new factory and caches nothing.
     */
    private Provider<SplashFragmentSubcomponent.Factory> splashFragmentSubcomponentFactoryProvider;

    private Provider<CategoriesFragmentSubcomponent.Factory> categoriesFragmentSubcomponentFactoryProvider;

    private Provider<DashboardFragmentSubcomponent.Factory> dashboardFragmentSubcomponentFactoryProvider;

    private Provider<MyFeedFragmentSubcomponent.Factory> myFeedFragmentSubcomponentFactoryProvider;

    private Provider<TrendingFragmentSubcomponent.Factory> trendingFragmentSubcomponentFactoryProvider;

    private Provider<PopularFragmentSubcomponent.Factory> popularFragmentSubcomponentFactoryProvider;

    private Provider<FollowingFragmentSubcomponent.Factory> followingFragmentSubcomponentFactoryProvider;

    private Provider<DescriptionFragmentSubcomponent.Factory> descriptionFragmentSubcomponentFactoryProvider;

    private Provider<NewsListFragmentSubcomponent.Factory> newsListFragmentSubcomponentFactoryProvider;

    private Provider<AboutFragmentSubcomponent.Factory> aboutFragmentSubcomponentFactoryProvider;

    private Provider<SettingsFragmentSubcomponent.Factory> settingsFragmentSubcomponentFactoryProvider;

    private Provider<NotificationSettingsFragSubcomponent.Factory> notificationSettingsFragSubcomponentFactoryProvider;

    private Provider<CategoriesSettingsFragSubcomponent.Factory> categoriesSettingsFragSubcomponentFactoryProvider;

    private Provider<SearchFragmentSubcomponent.Factory> searchFragmentSubcomponentFactoryProvider;

    /**
     * Every fragment provider field is assigned through initialize before the constructor returns,
     * so injectMainActivity never reads an unset field.
     */
    private MainActivitySubcomponentImpl(MainActivity mainActivityParam) {

      initialize(mainActivityParam);

    }

    /**
     * Activity-level injector map with 15 entries: the outer MainActivity factory plus one per
     * fragment type. For example, a SearchFragment key maps to
     * searchFragmentSubcomponentFactoryProvider, whose factory builds a
     * SearchFragmentSubcomponentImpl. A fragment type left out of this map has no factory in the
     * injector built from it.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(15).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(SplashFragment.class, (Provider) splashFragmentSubcomponentFactoryProvider).put(CategoriesFragment.class, (Provider) categoriesFragmentSubcomponentFactoryProvider).put(DashboardFragment.class, (Provider) dashboardFragmentSubcomponentFactoryProvider).put(MyFeedFragment.class, (Provider) myFeedFragmentSubcomponentFactoryProvider).put(TrendingFragment.class, (Provider) trendingFragmentSubcomponentFactoryProvider).put(PopularFragment.class, (Provider) popularFragmentSubcomponentFactoryProvider).put(FollowingFragment.class, (Provider) followingFragmentSubcomponentFactoryProvider).put(DescriptionFragment.class, (Provider) descriptionFragmentSubcomponentFactoryProvider).put(NewsListFragment.class, (Provider) newsListFragmentSubcomponentFactoryProvider).put(AboutFragment.class, (Provider) aboutFragmentSubcomponentFactoryProvider).put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentFactoryProvider).put(NotificationSettingsFrag.class, (Provider) notificationSettingsFragSubcomponentFactoryProvider).put(CategoriesSettingsFrag.class, (Provider) categoriesSettingsFragSubcomponentFactoryProvider).put(SearchFragment.class, (Provider) searchFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Builds a fresh dispatching injector over the 15-entry map each time it is called. The empty
     * string-keyed map means only class keys take part in the lookup.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MainActivity mainActivityParam) {
      // Each get builds a new SplashFragmentSubcomponentFactory; the providers that follow do the
      // same for their own fragment types.
      this.splashFragmentSubcomponentFactoryProvider = new Provider<SplashFragmentSubcomponent.Factory>() {
        @Override
        public SplashFragmentSubcomponent.Factory get() {
          return new SplashFragmentSubcomponentFactory();
        }
      };
      this.categoriesFragmentSubcomponentFactoryProvider = new Provider<CategoriesFragmentSubcomponent.Factory>() {
        @Override
        public CategoriesFragmentSubcomponent.Factory get() {
          return new CategoriesFragmentSubcomponentFactory();
        }
      };
      this.dashboardFragmentSubcomponentFactoryProvider = new Provider<DashboardFragmentSubcomponent.Factory>() {
        @Override
        public DashboardFragmentSubcomponent.Factory get() {
          return new DashboardFragmentSubcomponentFactory();
        }
      };
      this.myFeedFragmentSubcomponentFactoryProvider = new Provider<MyFeedFragmentSubcomponent.Factory>() {
        @Override
        public MyFeedFragmentSubcomponent.Factory get() {
          return new MyFeedFragmentSubcomponentFactory();
        }
      };
      this.trendingFragmentSubcomponentFactoryProvider = new Provider<TrendingFragmentSubcomponent.Factory>() {
        @Override
        public TrendingFragmentSubcomponent.Factory get() {
          return new TrendingFragmentSubcomponentFactory();
        }
      };
      this.popularFragmentSubcomponentFactoryProvider = new Provider<PopularFragmentSubcomponent.Factory>() {
        @Override
        public PopularFragmentSubcomponent.Factory get() {
          return new PopularFragmentSubcomponentFactory();
        }
      };
      this.followingFragmentSubcomponentFactoryProvider = new Provider<FollowingFragmentSubcomponent.Factory>() {
        @Override
        public FollowingFragmentSubcomponent.Factory get() {
          return new FollowingFragmentSubcomponentFactory();
        }
      };
      this.descriptionFragmentSubcomponentFactoryProvider = new Provider<DescriptionFragmentSubcomponent.Factory>() {
        @Override
        public DescriptionFragmentSubcomponent.Factory get() {
          return new DescriptionFragmentSubcomponentFactory();
        }
      };
      this.newsListFragmentSubcomponentFactoryProvider = new Provider<NewsListFragmentSubcomponent.Factory>() {
        @Override
        public NewsListFragmentSubcomponent.Factory get() {
          return new NewsListFragmentSubcomponentFactory();
        }
      };
      this.aboutFragmentSubcomponentFactoryProvider = new Provider<AboutFragmentSubcomponent.Factory>() {
        @Override
        public AboutFragmentSubcomponent.Factory get() {
          return new AboutFragmentSubcomponentFactory();
        }
      };
      this.settingsFragmentSubcomponentFactoryProvider = new Provider<SettingsFragmentSubcomponent.Factory>() {
        @Override
        public SettingsFragmentSubcomponent.Factory get() {
          return new SettingsFragmentSubcomponentFactory();
        }
      };
      this.notificationSettingsFragSubcomponentFactoryProvider = new Provider<NotificationSettingsFragSubcomponent.Factory>() {
        @Override
        public NotificationSettingsFragSubcomponent.Factory get() {
          return new NotificationSettingsFragSubcomponentFactory();
        }
      };
      this.categoriesSettingsFragSubcomponentFactoryProvider = new Provider<CategoriesSettingsFragSubcomponent.Factory>() {
        @Override
        public CategoriesSettingsFragSubcomponent.Factory get() {
          return new CategoriesSettingsFragSubcomponentFactory();
        }
      };
      this.searchFragmentSubcomponentFactoryProvider = new Provider<SearchFragmentSubcomponent.Factory>() {
        @Override
        public SearchFragmentSubcomponent.Factory get() {
          return new SearchFragmentSubcomponentFactory();
        }
      };
    }

    /**
     * Delegates to injectMainActivity and discards its return value.
     */
    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    /**
     * Gives the activity the fragment-aware dispatching injector first, then the view model
     * factory. Both are read from already-initialized fields, so the order does not change the
     * values set.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // get returns the single AppViewModelFactory held by DoubleCheck, the same object later
      // handed to each fragment that takes one.
      MainActivity_MembersInjector.injectViewModelFactory(instance, appViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Like every fragment factory below, this one rejects a null fragment with checkNotNull, which
     * throws NullPointerException, and otherwise returns a new subcomponent for that fragment.
     */
    private final class SplashFragmentSubcomponentFactory implements SplashFragmentSubcomponent.Factory {
      @Override
      public SplashFragmentSubcomponent create(SplashFragment splashFragment) {
        Preconditions.checkNotNull(splashFragment);
        return new SplashFragmentSubcomponentImpl(splashFragment);
      }
    }

    /**
     * Produces the subcomponent that injects the view model factory into CategoriesFragment.
     */
    private final class CategoriesFragmentSubcomponentFactory implements CategoriesFragmentSubcomponent.Factory {
      @Override
      public CategoriesFragmentSubcomponent create(CategoriesFragment categoriesFragment) {
        Preconditions.checkNotNull(categoriesFragment);
        return new CategoriesFragmentSubcomponentImpl(categoriesFragment);
      }
    }

    /**
     * Produces a DashboardFragment subcomponent, whose inject sets nothing.
     */
    private final class DashboardFragmentSubcomponentFactory implements DashboardFragmentSubcomponent.Factory {
      @Override
      public DashboardFragmentSubcomponent create(DashboardFragment dashboardFragment) {
        Preconditions.checkNotNull(dashboardFragment);
        return new DashboardFragmentSubcomponentImpl(dashboardFragment);
      }
    }

    /**
     * Produces the subcomponent that injects the view model factory into MyFeedFragment.
     */
    private final class MyFeedFragmentSubcomponentFactory implements MyFeedFragmentSubcomponent.Factory {
      @Override
      public MyFeedFragmentSubcomponent create(MyFeedFragment myFeedFragment) {
        Preconditions.checkNotNull(myFeedFragment);
        return new MyFeedFragmentSubcomponentImpl(myFeedFragment);
      }
    }

    private final class TrendingFragmentSubcomponentFactory implements TrendingFragmentSubcomponent.Factory {
      @Override
      public TrendingFragmentSubcomponent create(TrendingFragment trendingFragment) {
        Preconditions.checkNotNull(trendingFragment);
        return new TrendingFragmentSubcomponentImpl(trendingFragment);
      }
    }

    private final class PopularFragmentSubcomponentFactory implements PopularFragmentSubcomponent.Factory {
      @Override
      public PopularFragmentSubcomponent create(PopularFragment popularFragment) {
        Preconditions.checkNotNull(popularFragment);
        return new PopularFragmentSubcomponentImpl(popularFragment);
      }
    }

    /**
     * Produces the subcomponent that injects the view model factory into FollowingFragment.
     */
    private final class FollowingFragmentSubcomponentFactory implements FollowingFragmentSubcomponent.Factory {
      @Override
      public FollowingFragmentSubcomponent create(FollowingFragment followingFragment) {
        Preconditions.checkNotNull(followingFragment);
        return new FollowingFragmentSubcomponentImpl(followingFragment);
      }
    }

    private final class DescriptionFragmentSubcomponentFactory implements DescriptionFragmentSubcomponent.Factory {
      @Override
      public DescriptionFragmentSubcomponent create(DescriptionFragment descriptionFragment) {
        Preconditions.checkNotNull(descriptionFragment);
        return new DescriptionFragmentSubcomponentImpl(descriptionFragment);
      }
    }

    private final class NewsListFragmentSubcomponentFactory implements NewsListFragmentSubcomponent.Factory {
      @Override
      public NewsListFragmentSubcomponent create(NewsListFragment newsListFragment) {
        Preconditions.checkNotNull(newsListFragment);
        return new NewsListFragmentSubcomponentImpl(newsListFragment);
      }
    }

    /**
     * Produces an AboutFragment subcomponent, whose inject sets nothing.
     */
    private final class AboutFragmentSubcomponentFactory implements AboutFragmentSubcomponent.Factory {
      @Override
      public AboutFragmentSubcomponent create(AboutFragment aboutFragment) {
        Preconditions.checkNotNull(aboutFragment);
        return new AboutFragmentSubcomponentImpl(aboutFragment);
      }
    }

    private final class SettingsFragmentSubcomponentFactory implements SettingsFragmentSubcomponent.Factory {
      @Override
      public SettingsFragmentSubcomponent create(SettingsFragment settingsFragment) {
        Preconditions.checkNotNull(settingsFragment);
        return new SettingsFragmentSubcomponentImpl(settingsFragment);
      }
    }

    /**
     * Produces the subcomponent that injects the view model factory into NotificationSettingsFrag.
     */
    private final class NotificationSettingsFragSubcomponentFactory implements NotificationSettingsFragSubcomponent.Factory {
      @Override
      public NotificationSettingsFragSubcomponent create(NotificationSettingsFrag notificationSettingsFrag) {
        Preconditions.checkNotNull(notificationSettingsFrag);
        return new NotificationSettingsFragSubcomponentImpl(notificationSettingsFrag);
      }
    }

    private final class CategoriesSettingsFragSubcomponentFactory implements CategoriesSettingsFragSubcomponent.Factory {
      @Override
      public CategoriesSettingsFragSubcomponent create(CategoriesSettingsFrag categoriesSettingsFrag) {
        Preconditions.checkNotNull(categoriesSettingsFrag);
        return new CategoriesSettingsFragSubcomponentImpl(categoriesSettingsFrag);
      }
    }

    /**
     * Produces the subcomponent that injects the view model factory into SearchFragment.
     */
    private final class SearchFragmentSubcomponentFactory implements SearchFragmentSubcomponent.Factory {
      @Override
      public SearchFragmentSubcomponent create(SearchFragment searchFragment) {
        Preconditions.checkNotNull(searchFragment);
        return new SearchFragmentSubcomponentImpl(searchFragment);
      }
    }

    /**
     * SplashFragment receives no members from this component: the constructor stores nothing and
     * inject returns at once. The Dashboard, Description, About and Settings subcomponents below
     * behave the same way.
     */
    private final class SplashFragmentSubcomponentImpl implements SplashFragmentSubcomponent {
      private SplashFragmentSubcomponentImpl(SplashFragment splashFragment) {

      }

      @Override
      public void inject(SplashFragment splashFragment) {
      }
    }

    /**
     * Supplies CategoriesFragment with the shared view model factory and nothing else.
     */
    private final class CategoriesFragmentSubcomponentImpl implements CategoriesFragmentSubcomponent {
      private CategoriesFragmentSubcomponentImpl(CategoriesFragment categoriesFragment) {

      }

      @Override
      public void inject(CategoriesFragment categoriesFragment) {
        injectCategoriesFragment(categoriesFragment);
      }

      /**
       * Reads the scoped AppViewModelFactory at injection time. The returned instance is the one
       * passed in, and inject ignores it.
       */
      private CategoriesFragment injectCategoriesFragment(CategoriesFragment instance) {
        CategoriesFragment_MembersInjector.injectViewModelFactory(instance, appViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Registered in the activity's injector map, yet it injects no members into DashboardFragment.
     */
    private final class DashboardFragmentSubcomponentImpl implements DashboardFragmentSubcomponent {
      private DashboardFragmentSubcomponentImpl(DashboardFragment dashboardFragment) {

      }

      @Override
      public void inject(DashboardFragment dashboardFragment) {
      }
    }

    /**
     * Supplies MyFeedFragment with the shared view model factory and nothing else.
     */
    private final class MyFeedFragmentSubcomponentImpl implements MyFeedFragmentSubcomponent {
      private MyFeedFragmentSubcomponentImpl(MyFeedFragment myFeedFragment) {

      }

      @Override
      public void inject(MyFeedFragment myFeedFragment) {
        injectMyFeedFragment(myFeedFragment);
      }

      private MyFeedFragment injectMyFeedFragment(MyFeedFragment instance) {
        // The factory handed over here is the same object given to MainActivity, so view models
        // the fragment requests are built from the one class-keyed map.
        MyFeedFragment_MembersInjector.injectViewModelFactory(instance, appViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Supplies TrendingFragment with the shared view model factory and nothing else.
     */
    private final class TrendingFragmentSubcomponentImpl implements TrendingFragmentSubcomponent {
      private TrendingFragmentSubcomponentImpl(TrendingFragment trendingFragment) {

      }

      @Override
      public void inject(TrendingFragment trendingFragment) {
        injectTrendingFragment(trendingFragment);
      }

      private TrendingFragment injectTrendingFragment(TrendingFragment instance) {
        TrendingFragment_MembersInjector.injectViewModelFactory(instance, appViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Supplies PopularFragment with the shared view model factory and nothing else.
     */
    private final class PopularFragmentSubcomponentImpl implements PopularFragmentSubcomponent {
      private PopularFragmentSubcomponentImpl(PopularFragment popularFragment) {

      }

      @Override
      public void inject(PopularFragment popularFragment) {
        injectPopularFragment(popularFragment);
      }

      private PopularFragment injectPopularFragment(PopularFragment instance) {
        PopularFragment_MembersInjector.injectViewModelFactory(instance, appViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Supplies FollowingFragment with the shared view model factory and nothing else.
     */
    private final class FollowingFragmentSubcomponentImpl implements FollowingFragmentSubcomponent {
      private FollowingFragmentSubcomponentImpl(FollowingFragment followingFragment) {

      }

      @Override
      public void inject(FollowingFragment followingFragment) {
        injectFollowingFragment(followingFragment);
      }

      private FollowingFragment injectFollowingFragment(FollowingFragment instance) {
        FollowingFragment_MembersInjector.injectViewModelFactory(instance, appViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * DescriptionFragment receives no members; the fragment passed to the constructor is not
     * stored.
     */
    private final class DescriptionFragmentSubcomponentImpl implements DescriptionFragmentSubcomponent {
      private DescriptionFragmentSubcomponentImpl(DescriptionFragment descriptionFragment) {

      }

      @Override
      public void inject(DescriptionFragment descriptionFragment) {
      }
    }

    /**
     * Supplies NewsListFragment with the shared view model factory and nothing else.
     */
    private final class NewsListFragmentSubcomponentImpl implements NewsListFragmentSubcomponent {
      private NewsListFragmentSubcomponentImpl(NewsListFragment newsListFragment) {

      }

      @Override
      public void inject(NewsListFragment newsListFragment) {
        injectNewsListFragment(newsListFragment);
      }

      private NewsListFragment injectNewsListFragment(NewsListFragment instance) {
        NewsListFragment_MembersInjector.injectViewModelFactory(instance, appViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * AboutFragment receives no members from this subcomponent.
     */
    private final class AboutFragmentSubcomponentImpl implements AboutFragmentSubcomponent {
      private AboutFragmentSubcomponentImpl(AboutFragment aboutFragment) {

      }

      @Override
      public void inject(AboutFragment aboutFragment) {
      }
    }

    /**
     * SettingsFragment receives no members, even though its settings children below do receive the
     * view model factory.
     */
    private final class SettingsFragmentSubcomponentImpl implements SettingsFragmentSubcomponent {
      private SettingsFragmentSubcomponentImpl(SettingsFragment settingsFragment) {

      }

      @Override
      public void inject(SettingsFragment settingsFragment) {
      }
    }

    /**
     * Supplies NotificationSettingsFrag with the shared view model factory and nothing else.
     */
    private final class NotificationSettingsFragSubcomponentImpl implements NotificationSettingsFragSubcomponent {
      private NotificationSettingsFragSubcomponentImpl(NotificationSettingsFrag notificationSettingsFrag) {

      }

      @Override
      public void inject(NotificationSettingsFrag notificationSettingsFrag) {
        injectNotificationSettingsFrag(notificationSettingsFrag);
      }

      private NotificationSettingsFrag injectNotificationSettingsFrag(
          NotificationSettingsFrag instance) {
        NotificationSettingsFrag_MembersInjector.injectViewModelFactory(instance, appViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Supplies CategoriesSettingsFrag with the shared view model factory and nothing else.
     */
    private final class CategoriesSettingsFragSubcomponentImpl implements CategoriesSettingsFragSubcomponent {
      private CategoriesSettingsFragSubcomponentImpl(
          CategoriesSettingsFrag categoriesSettingsFrag) {

      }

      @Override
      public void inject(CategoriesSettingsFrag categoriesSettingsFrag) {
        injectCategoriesSettingsFrag(categoriesSettingsFrag);
      }

      private CategoriesSettingsFrag injectCategoriesSettingsFrag(CategoriesSettingsFrag instance) {
        CategoriesSettingsFrag_MembersInjector.injectViewModelFactory(instance, appViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Supplies SearchFragment with the shared view model factory; it is the last of the fourteen
     * fragment entries in the activity map.
     */
    private final class SearchFragmentSubcomponentImpl implements SearchFragmentSubcomponent {
      private SearchFragmentSubcomponentImpl(SearchFragment searchFragment) {

      }

      @Override
      public void inject(SearchFragment searchFragment) {
        injectSearchFragment(searchFragment);
      }

      private SearchFragment injectSearchFragment(SearchFragment instance) {
        SearchFragment_MembersInjector.injectViewModelFactory(instance, appViewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  // Collects the single required input, the Application. It is static, so it holds no reference to
  // a component until build creates one.
  private static final class Builder implements ApplicationComponent.Builder {
    private Application application;

    @Override
    public Builder application(Application application) {
      // A null Application is rejected here with NullPointerException, so a builder never stores
      // null.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public ApplicationComponent build() {
      // Throws IllegalStateException if application was never called, so a component is never
      // built without one.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Each build creates a new AppModule and a new component, so two built components would each
      // hold their own executors, web service, repositories and view model factory.
      return new DaggerApplicationComponent(new AppModule(), application);
    }
  }
}
