/*
 * Inflates the about_us layout and records an About screen view. Once the view exists, it hides
 * the search layout with the title "About" and fills in the app name and "Version " followed by
 * the build's version name. onViewCreated reads the binding that onCreateView set just before, so
 * the two steps must stay in that order.
 */
package anb.etrack.news.ui

import anb.etrack.common.di.Injectable
import anb.etrack.news.BuildConfig
import anb.etrack.news.R
import anb.etrack.news.databinding.AboutUsBinding
import anb.etrack.news.util.TrackingUtil
import anb.etrack.news.util.autoCleared

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

class AboutFragment : Fragment(), Injectable {

    var binding by autoCleared<AboutUsBinding>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.about_us, container, false)
        TrackingUtil(requireContext()).track(TrackingUtil.Screens.About)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as MainActivity).showSearchLayout(false, "About")
        binding.appName.text = getString(R.string.app_name)
        binding.version.text = "Version " + BuildConfig.VERSION_NAME
    }
}
