package anb.etrack.common.di;

import anb.etrack.news.ui.Popular.PopularFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is the module that Dagger uses to know which subcomponent to build for this fragment.
 */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributePopularFragment.PopularFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributePopularFragment {

    /**
     * Private so the module is never instantiated; Dagger only reads its annotations and the
     * abstract binding.
     */
    private FragmentBuildersModule_ContributePopularFragment() {
    }

    /**
     * We let Dagger generate a subcomponent for us so we only have to provide this subcomponent
     * Factory here.
     */
    @Subcomponent
    public interface PopularFragmentSubcomponent extends AndroidInjector<PopularFragment> {

        /**
         * Dagger implements this factory; create takes the PopularFragment being injected and
         * builds a subcomponent for that instance. The map key below must be PopularFragment.class
         * itself, because lookup uses the fragment's own class.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PopularFragment> {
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
    @ClassKey(PopularFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            PopularFragmentSubcomponent.Factory factory);
}
