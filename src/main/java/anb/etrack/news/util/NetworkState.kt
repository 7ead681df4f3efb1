/*
 * Describes a request's state as a status plus an optional message and row count, built only
 * through the companion factories, since the constructor is private.
 */
package anb.etrack.news.util

data class NetworkState private constructor(
    val status: Status,
    val msg: String? = null,
    val totalRow: Int? = 0) {

    companion object {
        val LOADING = NetworkState(Status.LOADING, null, 0)


        fun success(totalRow: Int?): NetworkState {
            return NetworkState(Status.SUCCESS, null, totalRow)
        }

        /**
         * Error states keep the default totalRow of 0.
         */
        fun error(msg: String?): NetworkState {
            return NetworkState(Status.ERROR, msg)
        }
    }
}
