/*
 * Lists the three request states shared by Resource and NetworkState.
 */
package anb.etrack.news.util

enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
