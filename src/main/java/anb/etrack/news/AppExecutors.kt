package anb.etrack.news

import javax.inject.Inject
import javax.inject.Singleton

/**
 * One instance for the whole app, handed to every repository.
 */
@Singleton
class AppExecutors @Inject constructor()
