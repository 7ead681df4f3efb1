package anb.etrack.news.util

import androidx.lifecycle.LiveData

/**
 * Data class that is necessary for a UI to show a listing and interact w/ the rest of the system
 */
data class Listing<T>(
    // the network state for the UI to observe
    val networkState: LiveData<NetworkState>,
    // represents the initial load
    val refreshState: LiveData<NetworkState>,
    // refreshes the whole data and fetches it from scratch.
    val refresh: () -> Unit,
    // retries the failed request
    val retry: () -> Unit)
