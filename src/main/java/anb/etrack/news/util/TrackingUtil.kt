/*
 * Reports screen views and clicks to Firebase Analytics through the application context of the
 * context given at construction.
 */
package anb.etrack.news.util

import android.content.Context
import android.os.Bundle
import anb.etrack.news.ui.MainActivity
import com.google.firebase.analytics.FirebaseAnalytics

class TrackingUtil {

    enum class Screens {
        SplashScreen, Categories, MyFeed,Trending,Popular,Following,Saved,Settings,NotificationSetting,About,PreferredCategories,NewsSources,Description,Search
    }

    constructor(context: Context) {
        this.context = context
    }

    val context: Context

    fun track(screen: Screens) {

        // Sets the current screen on MainActivity.mActivity, using the enum constant's name as the
        // screen name.
        FirebaseAnalytics.getInstance(context.applicationContext).setCurrentScreen(MainActivity.mActivity, screen.name, null /* class override */);
    }

    fun trackClick(screen: Screens, view: String) {

        try {
            val bundle = Bundle()
            // For screen Settings and view "Logout", the bundle holds Settings=Logout. It is
            // logged as a Report event and also stored as a user property named Settings.
            bundle.putString(screen.name, view);
            FirebaseAnalytics.getInstance(context.applicationContext).logEvent("Report", bundle);
            FirebaseAnalytics.getInstance(context.applicationContext).setUserProperty(screen.name, view);
        } catch (e: Exception) {
            // Exceptions from building or sending are only printed, not rethrown to the caller.
            e.printStackTrace()
        }
    }


}
