package anb.etrack.common.di;

import anb.etrack.news.ui.MainActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is the module that Dagger uses to know which subcomponent to build for MainActivity. The
 * subcomponent carries the fragment modules, so fragments are injected through the activity.
 */
@dagger.Module(subcomponents = ActivitiesModule_ContributeActivityAndroidInjector.MainActivitySubcomponent.class)
public abstract class ActivitiesModule_ContributeActivityAndroidInjector {

    private ActivitiesModule_ContributeActivityAndroidInjector() {
    }

    @Subcomponent(modules = FragmentBuildersModule.class)
    public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MainActivity> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(MainActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            MainActivitySubcomponent.Factory factory);
}
