/*
 * Feeds JSON queries into a repository save and exposes the outcome as LiveData: saveNotification
 * sets the trigger, and saveNotificationResult maps each trigger to the repository's Resource
 * stream.
 */
package anb.etrack.news.ui.Settings

import anb.etrack.news.data.entity.NotificationResponse
import anb.etrack.news.data.repository.NotificationRepository
import anb.etrack.news.util.Resource

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.google.gson.JsonElement

import javax.inject.Inject

class NotificationViewModel @Inject constructor(
        private val notificationRepository: NotificationRepository
) : ViewModel()
{

    private val saveNotification = MutableLiveData<JsonElement>()
    fun saveNotification(query : JsonElement)
    {
        saveNotification.value = query;
    }

    /**
     * switchMap follows only the newest query's stream and does no work until this LiveData has an
     * active observer.
     */
    val saveNotificationResult: LiveData<Resource<NotificationResponse>> = Transformations.switchMap(saveNotification) {
        notificationRepository.saveNotification(it)
    }
}
