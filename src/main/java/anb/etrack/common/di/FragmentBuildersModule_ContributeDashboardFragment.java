package anb.etrack.common.di;

import anb.etrack.news.ui.Dashboard.DashboardFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is the module that Dagger uses to know which subcomponent to build for this fragment.
 */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeDashboardFragment.DashboardFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeDashboardFragment {

    /**
     * Private so the module is never instantiated; Dagger only reads its annotations and the
     * abstract binding, so no instance is needed.
     */
    private FragmentBuildersModule_ContributeDashboardFragment() {
    }

    /**
     * We let Dagger generate a subcomponent for us so we only have to provide this subcomponent
     * Factory here.
     */
    @Subcomponent
    public interface DashboardFragmentSubcomponent extends AndroidInjector<DashboardFragment> {

        /**
         * Dagger implements this factory; create takes the DashboardFragment being injected and
         * builds a subcomponent for that instance. The map key below must be
         * DashboardFragment.class itself, because lookup uses the fragment's own class.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DashboardFragment> {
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
    @ClassKey(DashboardFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            DashboardFragmentSubcomponent.Factory factory);
}
