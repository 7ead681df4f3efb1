package anb.etrack.common.di;

import anb.etrack.news.ui.Categories.CategoriesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is the module that Dagger uses to know which subcomponent to build for this fragment.
 */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeCategoriesFragment.CategoriesFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeCategoriesFragment {

    /**
     * Private so the module is never instantiated; Dagger only reads its annotations and the
     * abstract binding, so no instance is needed.
     */
    private FragmentBuildersModule_ContributeCategoriesFragment() {
    }

    /**
     * We let Dagger generate a subcomponent for us so we only have to provide this subcomponent
     * Factory here.
     */
    @Subcomponent
    public interface CategoriesFragmentSubcomponent extends AndroidInjector<CategoriesFragment> {

        /**
         * Dagger implements this factory; create takes the CategoriesFragment being injected and
         * builds a subcomponent for that instance. The map key below must be
         * CategoriesFragment.class itself, because lookup uses the fragment's own class.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CategoriesFragment> {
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
    @ClassKey(CategoriesFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            CategoriesFragmentSubcomponent.Factory factory);
}
