/*
 * Caches app settings in memory, backed by two private SharedPreferences files. Each property is
 * loaded once when the singleton is built. Its setter queues the write with apply and then updates
 * the cached field, so reads never go back to disk. All properties live in the main file except
 * isPreviouslyShown, which sits in the second file so clearPref leaves it in place.
 */
package anb.etrack.news.util

import android.content.Context
import android.content.SharedPreferences
import javax.inject.Inject
import javax.inject.Singleton

/**
 * A wrapper on the [SharedPreferences] object to manage app preferences.
 * Values are read once when the helper is created; setters write to the preferences and keep
 * the new value.
 */
@Singleton
class PreferenceHelper @Inject
//This is singleton Application context so won't cause context leak
constructor(context: Context) {

    /**
     * SharedPrefs related to app
     */
    private val prefs: SharedPreferences =
            context.applicationContext.getSharedPreferences(APP_PREF, Context.MODE_PRIVATE)
    // Second file holding only the isPreviouslyShown flag, kept apart from the main file that
    // clearPref empties.
    private val prefsFirstTime: SharedPreferences =
            context.applicationContext.getSharedPreferences(APP_PREF2, Context.MODE_PRIVATE)

    /**
     * Auth token
     */
    var token: String? = prefs.getString(TOKEN, null)
        set(authToken) {
            // apply writes in the background, so the field is set right away and later reads see
            // the new value even before it reaches disk.
            this.prefs.edit().putString(TOKEN, authToken).apply()
            field = authToken
        }

    // Defaults to 0 when nothing has been stored.
    var listOrGridType: Int = prefs.getInt(TYPE, 0)
        set(type) {
            this.prefs.edit().putInt(TYPE, type).apply()
            field = type
        }

    // These flags use literal keys rather than companion constants, and each defaults to false
    // until first set.
    var isNotify: Boolean = prefs.getBoolean("isNotify", false)
        set(isNotify) {
            this.prefs.edit().putBoolean("isNotify", isNotify).apply()
            field = isNotify
        }

    var isSchedule: Boolean = prefs.getBoolean("isSchedule", false)
        set(isSch) {
            this.prefs.edit().putBoolean("isSchedule", isSch).apply()
            field = isSch
        }

    var isCustom: Boolean = prefs.getBoolean("isCustom", false)
        set(isCustom) {
            this.prefs.edit().putBoolean("isCustom", isCustom).apply()
            field = isCustom
        }

    var isMorning: Boolean = prefs.getBoolean("isMorning", false)
        set(isMor) {
            this.prefs.edit().putBoolean("isMorning", isMor).apply()
            field = isMor
        }

    var isNoon: Boolean = prefs.getBoolean("isNoon", false)
        set(isNoon) {
            this.prefs.edit().putBoolean("isNoon", isNoon).apply()
            field = isNoon
        }

    var isEve: Boolean = prefs.getBoolean("isEve", false)
        set(isEve) {
            this.prefs.edit().putBoolean("isEve", isEve).apply()
            field = isEve
        }

    var isNight: Boolean = prefs.getBoolean("isNight", false)
        set(isNight) {
            this.prefs.edit().putBoolean("isNight", isNight).apply()
            field = isNight
        }

    // Defaults to an empty string, not null, when unset, though callers may still store null.
    var custom_from: String? = prefs.getString(CUSTOM_FROM, "")
        set(customFrom) {
            this.prefs.edit().putString(CUSTOM_FROM, customFrom).apply()
            field = customFrom
        }


    var custom_to: String? = prefs.getString(CUSTOM_TO, "")
        set(customTo) {
            this.prefs.edit().putString(CUSTOM_TO, customTo).apply()
            field = customTo
        }



    // An unset key yields an empty LinkedHashSet; a set passed to the setter is written and cached
    // as given, so the getter returns that same instance.
    var selectedNews: Set<String>? = prefs.getStringSet(SELECTED_NEWS, LinkedHashSet<String>())
        set(newsIds) {
            this.prefs.edit().putStringSet(SELECTED_NEWS, newsIds).apply()
            field = newsIds
        }

    var selectedCategories: Set<String>? = prefs.getStringSet(SELECTED_CATEGORIES, LinkedHashSet<String>())
        set(categories) {
            this.prefs.edit().putStringSet(SELECTED_CATEGORIES, categories).apply()
            field = categories
        }

   var selectedCategoriesID: Set<String>? = prefs.getStringSet(SELECTED_CATEGORIES_ID, LinkedHashSet<String>())
        set(categoriesId) {
            this.prefs.edit().putStringSet(SELECTED_CATEGORIES_ID, categoriesId).apply()
            field = categoriesId
        }

    // Read from the second file, so it survives clearPref.
    var isPreviouslyShown: Boolean = prefsFirstTime.getBoolean("isPreviouslyShown", false)
        set(isPreviouslyShown) {
            this.prefsFirstTime.edit().putBoolean("isPreviouslyShown", isPreviouslyShown).apply()
            field = isPreviouslyShown
        }

    /**
     * Stored time in seconds, defaults to the current time
     */

    var time: Long = prefs.getLong(TIME, System.currentTimeMillis() / 1000)
        set(time) {
            // Seconds, not milliseconds: the default divides currentTimeMillis by 1000, so 5999 ms
            // gives 5. That default is computed once at construction and is not written until this
            // setter runs.
            this.prefs.edit().putLong(TIME, time).apply()
            field = time
        }

    // Both device values default to an empty string when absent.
    var deviceUUID: String? = prefs.getString(DEVICE_UUID, "")
        set(uuid) {
            this.prefs.edit().putString(DEVICE_UUID, uuid).apply()
            field = uuid
        }

    var deviceKey: String? = prefs.getString(DEVICE_KEY, "")
        set(key) {
            this.prefs.edit().putString(DEVICE_KEY, key).apply()
            field = key
        }

    /***
     * Method to clear prefs
     */
    fun clearPref() {
        // Empties only the main file, synchronously through commit; the second file and the
        // in-memory fields are left as they were.
        prefs.edit().clear().commit()
    }

    companion object {

        /**
         * File names for the two preference stores; the remaining entries are key names within the
         * main file.
         */
        private val APP_PREF = "app-pref"
        private val APP_PREF2 = "app-pref2"
        private val CUSTOM_FROM = "custom_from"
        private val CUSTOM_TO = "custom_to"
        private val TOKEN = "token"
        private val TYPE = "type"
        private val TIME = "time"
        private val DEVICE_UUID = "device_uuid"
        private val DEVICE_KEY = "device_key"
        private val SELECTED_NEWS = "selected_news"
        private val SELECTED_CATEGORIES = "selected_categories"
        private val SELECTED_CATEGORIES_ID = "selected_categories_ID"
        private val CATEGORIES_LIST = "categories_list"
    }

}
