/*
 * Provides the argument-free navigation action from the categories screen to the dashboard.
 */
package anb.etrack.news.ui.Categories

import anb.etrack.news.R

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class CategoriesFragmentDirections private constructor() {
  companion object {
    fun gotoDashboard(): NavDirections = ActionOnlyNavDirections(R.id.gotoDashboard)
  }
}
