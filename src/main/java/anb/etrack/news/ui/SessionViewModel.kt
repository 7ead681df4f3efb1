/*
 * session() stores a JsonElement in sessionQuery. switchMap hands each stored query to the
 * repository and exposes the LiveData it returns as sessionResult. The companion's sessionResponse
 * is one static slot shared across all instances.
 */
package anb.etrack.news.ui

import anb.etrack.news.data.entity.SessionResponse
import anb.etrack.news.data.repository.SessionRepository
import anb.etrack.news.util.Resource

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.google.gson.JsonElement

import javax.inject.Inject

class SessionViewModel @Inject constructor(
    private val sessionRepository: SessionRepository
) : ViewModel() {
    companion object {
        var sessionResponse: SessionResponse? = null
    }
    private val sessionQuery = MutableLiveData<JsonElement>()

    /**
     * Only the latest query's repository result reaches observers, and session() runs only while
     * sessionResult is observed.
     */
    val sessionResult: LiveData<Resource<SessionResponse>> =
        Transformations.switchMap(sessionQuery) {
            sessionRepository.session(it)
        }

    fun session(query: JsonElement) {
        // Assigning value must happen on the main thread. Setting an equal query twice still
        // triggers a new repository call.
        sessionQuery.value = query
    }
}
