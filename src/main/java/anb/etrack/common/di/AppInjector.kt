/*
 * Sets up dependency injection at app start. init builds the component, injects the application,
 * and then registers activity callbacks that send each newly created activity to handleActivity.
 * handleActivity injects the activity when it implements HasAndroidInjector. For a
 * FragmentActivity it also adds a fragment callback that injects Injectable fragments. init must
 * run before the first activity is created, because activities created earlier get no callback.
 */
package anb.etrack.common.di

import anb.etrack.news.NewsApp

import android.app.Activity
import android.app.Application
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import dagger.android.AndroidInjection
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection

/**
 * Builds the graph for the app, then injects each activity inside its super.onCreate and each
 * [Injectable] fragment, child fragments included, before its onCreate.
 */
object AppInjector {
    fun init(newsApp: NewsApp) {
        // This fills NewsApp.androidInjector, which the later inject calls reach through the
        // application.
        DaggerApplicationComponent.builder().application(newsApp).build().inject(newsApp)
        newsApp.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                handleActivity(activity)
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    private fun handleActivity(activity: Activity) {
        if (activity is HasAndroidInjector) {
            AndroidInjection.inject(activity)
        }
        if (activity is FragmentActivity) {
            // One callback is registered per activity; a fragment that is not Injectable passes
            // through without injection.
            activity.supportFragmentManager.registerFragmentLifecycleCallbacks(
                object : FragmentManager.FragmentLifecycleCallbacks() {
                    override fun onFragmentPreCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
                        if (f is Injectable) {
                            AndroidSupportInjection.inject(f)
                        }
                    }
                }, true
            )
        }
    }
}
