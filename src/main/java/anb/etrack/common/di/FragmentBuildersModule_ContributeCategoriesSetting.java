package anb.etrack.common.di;

import anb.etrack.news.ui.Categories.CategoriesSettingsFrag;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is the module that Dagger uses to know which subcomponent to build for this fragment.
 */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeCategoriesSetting.CategoriesSettingsFragSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeCategoriesSetting {

    /**
     * Private so the module is never instantiated; Dagger only reads its annotations and the
     * abstract binding, so no instance is needed.
     */
    private FragmentBuildersModule_ContributeCategoriesSetting() {
    }

    /**
     * We let Dagger generate a subcomponent for us so we only have to provide this subcomponent
     * Factory here.
     */
    @Subcomponent
    public interface CategoriesSettingsFragSubcomponent extends AndroidInjector<CategoriesSettingsFrag> {

        /**
         * Dagger implements this factory; create takes the CategoriesSettingsFrag being injected
         * and builds a subcomponent for that instance. The map key below must be
         * CategoriesSettingsFrag.class itself, because lookup uses the fragment's own class.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CategoriesSettingsFrag> {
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
    @ClassKey(CategoriesSettingsFrag.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            CategoriesSettingsFragSubcomponent.Factory factory);
}
