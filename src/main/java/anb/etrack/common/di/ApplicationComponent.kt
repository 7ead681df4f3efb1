/*
 * Root injection graph, scoped @Singleton, combining the Android injector map, AppModule and the
 * MainActivity subcomponent module; the builder takes the Application instance, which then becomes
 * injectable.
 */
package anb.etrack.common.di

import anb.etrack.news.NewsApp

import android.app.Application

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule

import javax.inject.Singleton

@Singleton
@Component(modules = [AndroidInjectionModule::class, AppModule::class, ActivitiesModule_ContributeActivityAndroidInjector::class])
interface ApplicationComponent {

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun application(application: Application): Builder

        fun build(): ApplicationComponent
    }

    fun inject(application: Application)

    fun inject(newsApp: NewsApp)
}
