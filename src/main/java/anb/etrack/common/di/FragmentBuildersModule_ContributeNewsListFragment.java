package anb.etrack.common.di;

import anb.etrack.news.ui.NewsList.NewsListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is the module that Dagger uses to know which subcomponent to build for this fragment.
 */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeNewsListFragment.NewsListFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeNewsListFragment {

    /**
     * Private so the module is never instantiated; Dagger only reads its annotations and the
     * abstract binding.
     */
    private FragmentBuildersModule_ContributeNewsListFragment() {
    }

    /**
     * We let Dagger generate a subcomponent for us so we only have to provide this subcomponent
     * Factory here.
     */
    @Subcomponent
    public interface NewsListFragmentSubcomponent extends AndroidInjector<NewsListFragment> {

        /**
         * Dagger implements this factory; create takes the NewsListFragment being injected and
         * builds a subcomponent for that instance. The map key below must be
         * NewsListFragment.class itself, because lookup uses the fragment's own class.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NewsListFragment> {
        }
    }

    /**
     * Here we let Dagger know which Subcomponent we want to contribute to.
     *
     * By Returning an AndroidInjector factory we can have all the dependencies of the
     * Fragment injected using Android injector.
     */
    @Binds
    @IntoMap
    @ClassKey(NewsListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            NewsListFragmentSubcomponent.Factory factory);
}
