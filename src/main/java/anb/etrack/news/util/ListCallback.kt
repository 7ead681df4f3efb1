/*
 * Declares a single retry action that an implementer supplies to its caller.
 */
package anb.etrack.news.util

interface ListCallback {

    fun retry()
}
