/*
 * Application entry point that starts injection in onCreate and then serves as the top-level
 * injector that activities and fragments fall back to.
 */
package anb.etrack.news

import anb.etrack.common.di.AppInjector

import android.app.Application

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

import javax.inject.Inject

class NewsApp : Application(), HasAndroidInjector {
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun onCreate() {
        super.onCreate()
        AppInjector.init(this)
    }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector
}
