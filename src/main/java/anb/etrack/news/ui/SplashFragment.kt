/*
 * Hides the toolbar and tracks a SplashScreen view. Each time the fragment resumes, it posts
 * navigateOn() to the main looper after SPLASH_MILLIS, and each pause cancels that post.
 * navigateOn() reads the isPreviouslyShown preference to choose the destination, and on the first
 * launch it writes the preference before leaving.
 */
package anb.etrack.news.ui

import anb.etrack.common.di.Injectable
import anb.etrack.news.R
import anb.etrack.news.databinding.SplashFragmentBinding
import anb.etrack.news.util.PreferenceHelper
import anb.etrack.news.util.TrackingUtil
import anb.etrack.news.util.autoCleared

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController

/**
 * Shows the splash image for a moment, then opens Categories on the first launch and the
 * Dashboard afterwards. The splash leaves the back stack as it goes.
 */
class SplashFragment : Fragment(), Injectable {

    var binding by autoCleared<SplashFragmentBinding>()
    private val handler = Handler(Looper.getMainLooper())
    /**
     * A single Runnable instance is kept so that removeCallbacks in onPause matches exactly the
     * one posted in onResume.
     */
    private val goOn = Runnable { navigateOn() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        MainActivity.mToolbar.visibility = View.GONE
        binding = DataBindingUtil.inflate(inflater, R.layout.splash_fragment, container, false)
        TrackingUtil(requireContext()).track(TrackingUtil.Screens.SplashScreen)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // For example, if the fragment resumes at 0 ms and pauses at 1500 ms, the post is dropped.
        // The next resume waits the full 2000 ms again.
        handler.postDelayed(goOn, SPLASH_MILLIS)
    }

    override fun onPause() {
        // Without this removal, the posted Runnable could still navigate after the fragment has
        // left the resumed state.
        handler.removeCallbacks(goOn)
        super.onPause()
    }

    private fun navigateOn() {
        val preferenceHelper = PreferenceHelper(requireContext())
        val options = NavOptions.Builder().setPopUpTo(R.id.splashFragment, true).build()
        if (preferenceHelper.isPreviouslyShown) {
            findNavController().navigate(R.id.dashboardFragment, null, options)
        } else {
            // The flag is written before navigating, so the next launch goes to the Dashboard even
            // if the user leaves Categories at once.
            preferenceHelper.isPreviouslyShown = true
            findNavController().navigate(R.id.categoriesFragment, null, options)
        }
    }

    companion object {
        const val SPLASH_MILLIS = 2000L
    }
}
