/*
 * Gathers the fragment injector bindings used by the MainActivity subcomponent, so each listed
 * fragment can be injected once its activity's subcomponent exists.
 */
package anb.etrack.common.di

import dagger.Module

/**
 * Lists the per-fragment modules; each one binds the injector factory of one fragment.
 */
@Module(
    includes = [
        FragmentBuildersModule_ContributeSplashFragment::class,
        FragmentBuildersModule_ContributeCategoriesFragment::class,
        FragmentBuildersModule_ContributeDashboardFragment::class,
        FragmentBuildersModule_ContributeMyFeedFragment::class,
        FragmentBuildersModule_ContributeTrendingFragment::class,
        FragmentBuildersModule_ContributePopularFragment::class,
        FragmentBuildersModule_ContributeFollowingFragment::class,
        FragmentBuildersModule_ContributeDescriptionFragment::class,
        FragmentBuildersModule_ContributeNewsListFragment::class,
        FragmentBuildersModule_ContributeAboutFragment::class,
        FragmentBuildersModule_ContributeSettingsFragment::class,
        FragmentBuildersModule_ContributeNotifiactionFragment::class,
        FragmentBuildersModule_ContributeCategoriesSetting::class,
        FragmentBuildersModule_ContributeSearchFragment::class
    ]
)
/**
 * A fragment missing from the includes has no factory in the injector map, so
 * AndroidSupportInjection.inject on it fails at run time; add its module here when adding an
 * Injectable fragment.
 */
abstract class FragmentBuildersModule
