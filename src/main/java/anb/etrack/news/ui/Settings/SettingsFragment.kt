/*
 * Shows the settings screen and routes its taps. Three rows navigate to other destinations through
 * the NavController, and the reset row asks for confirmation before clearing the stored
 * preferences. The view is inflated and the screen visit is tracked in onCreateView. The listeners
 * and the preference helper are set up later, in onActivityCreated, after the binding exists and
 * the activity is attached.
 */
package anb.etrack.news.ui.Settings

import anb.etrack.common.di.Injectable
import anb.etrack.news.R
import anb.etrack.news.databinding.SettingsFragmentBinding
import anb.etrack.news.ui.MainActivity
import anb.etrack.news.util.PreferenceHelper
import anb.etrack.news.util.TrackingUtil
import anb.etrack.news.util.autoCleared

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

class SettingsFragment : Fragment(), Injectable {


    /**
     * Assigned in onActivityCreated, so reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var preferenceHelper: PreferenceHelper
    var binding by autoCleared<SettingsFragmentBinding>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil
                .inflate(
                        inflater,
                        R.layout.settings_fragment,
                        container,
                        false
                )
        TrackingUtil(requireContext()).track(TrackingUtil.Screens.Settings)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)


        // The host must be MainActivity, or the cast on the next line throws ClassCastException.
        preferenceHelper = PreferenceHelper(requireContext())
        (activity as MainActivity).showSearchLayout(false, "Settings")


        binding.newsSources.setOnClickListener {

            navController().navigate(R.id.newsListFragment)

        }

        binding.notificationSetting.setOnClickListener {

            navController().navigate(R.id.notificationSettings)
        }

        binding.preferredCategories.setOnClickListener {

            navController().navigate(R.id.categoriesSettingsFrag)
        }

        // Reset is guarded by a confirmation dialog. Only Yes clears the preferences, while No
        // just closes the dialog.
        binding.resetAll.setOnClickListener {

            val builder = AlertDialog.Builder(requireContext())
            builder.setTitle(R.string.reset_all)
            builder.setMessage(R.string.are_you_sure_reset)


            builder.setPositiveButton("Yes") { dialog, which ->


                preferenceHelper.clearPref()

            }

            builder.setNeutralButton("No") { dialog, which ->


            }

            // Finally, make the alert dialog using builder
            val dialog = builder.create()
            // Being non-cancelable means back presses and outside taps do not close the dialog, so
            // one of the two buttons must be chosen.
            dialog.setCancelable(false)
            dialog.show()

        }


    }



    /**
     * findNavController throws IllegalStateException if this fragment is not hosted inside a
     * NavHostFragment.
     */
    private fun navController() = findNavController()


}
