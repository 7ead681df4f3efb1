/*
 * Holds fixed label strings as compile-time constants in a companion object.
 */
package anb.etrack.news.util

class Constants {
    companion object {
        const val FA_SPLASH = "Splash Screen"
        const val FA_CATEGORIES_SKIP = "Categories Skip"
        const val FA_CATEGORIES_NEXT = "Categories Next"
    }
}
