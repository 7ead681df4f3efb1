/*
 * Declares a single retry action, the same shape as ListCallback.
 */
package anb.etrack.news.util

interface RetryCallback {

    fun retry()
}
