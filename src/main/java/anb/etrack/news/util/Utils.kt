/*
 * Reads a JSON field as a string, giving "" when the object, key or value is null or missing.
 */
package anb.etrack.news.util

import com.google.gson.JsonObject

class Utils {
    companion object{
        fun getStringFromJsonObject(data: JsonObject?, key: String): String {
            if (data != null && data.has(key)) {
                if (!data.get(key).isJsonNull)
                    return data.get(key).asString
            }
            return ""
        }
    }


}
