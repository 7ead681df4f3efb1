/*
 * Lets the user turn notifications on, choose between scheduled times of day and a custom from–to
 * window, and send that choice to the server. Flags kept in PreferenceHelper set up the screen in
 * onActivityCreated, and the switch, radio group and dialog listeners write those flags back as
 * the user acts. The four time-of-day Switch fields belong to a separate dialog view and are
 * looked up only in setDialog, so the save handler reads them only after setDialog has run. On
 * save, the flags and switch states are packed into a nested Gson object and passed to
 * NotificationViewModel. A SUCCESS result then shows a toast and navigates back.
 */
package anb.etrack.news.ui.Settings

import anb.etrack.common.di.Injectable
import anb.etrack.news.R
import anb.etrack.news.databinding.NotificationSettingBinding
import anb.etrack.news.ui.MainActivity
import anb.etrack.news.util.autoCleared
import anb.etrack.news.util.PreferenceHelper
import anb.etrack.news.util.Status
import anb.etrack.news.util.TrackingUtil

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

class NotificationSettingsFrag : Fragment(), Injectable {

    /**
     * Set in onCreateView and read by the listeners that onActivityCreated attaches.
     */
    var binding by autoCleared<NotificationSettingBinding>()
    /**
     * Created once per onActivityCreated and reused by every setDialog call, so the dialog's
     * switch states carry over from one opening to the next.
     */
    var scheduleDialog: Dialog? = null
    var dialogView: View? = null
    lateinit var preferenceHelper: PreferenceHelper
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var notificationViewModel: NotificationViewModel
    /**
     * These stay null until setDialog finds them in dialogView; after that the save handler and
     * setDialog share the same instances.
     */
    var morningSwitch: Switch? = null
    var noonSwitch:Switch? = null
    var eveSwitch: Switch? = null
    var nightSwitch: Switch? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // viewModelFactory is lateinit, so it must be injected before this runs; the view model is
        // scoped to this fragment.
        notificationViewModel = ViewModelProvider(this, viewModelFactory).get(NotificationViewModel::class.java)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.notification_setting, container, false)
        TrackingUtil(requireContext()).track(TrackingUtil.Screens.NotificationSetting)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Built here rather than earlier, so any use of preferenceHelper before onActivityCreated
        // would hit an uninitialised lateinit.
        preferenceHelper= PreferenceHelper(requireContext())
        (activity as MainActivity).showSearchLayout(false, "Notification Settings")

        binding.save.setOnClickListener(View.OnClickListener {
            // Bitmask of the selected notification times
            var session: Int = 0
            // Each slot adds its own power of two: morning and evening give 1 + 4 = 5, and all
            // four give 15. When schedule mode is off, session stays 0.
            if(preferenceHelper.isSchedule){
                if(morningSwitch!!.isChecked){
                    session = session + 1
                }
                if(noonSwitch!!.isChecked){
                    session = session + 2
                }
                if(eveSwitch!!.isChecked){
                    session = session + 4
                }
                if(nightSwitch!!.isChecked){
                    session = session + 8
                }
            }

            val jsonObject = com.google.gson.JsonObject()
            jsonObject.addProperty(id.toString(), "1")
            jsonObject.addProperty("token","YOUR_API_TOKEN")
            jsonObject.addProperty("policy_type",1)

            val policies = com.google.gson.JsonObject()
            val policy = com.google.gson.JsonObject()
            val policyContent = com.google.gson.JsonObject()
            policyContent.addProperty("@policyType","0")

            val notificationConfig = com.google.gson.JsonObject()
            notificationConfig.addProperty("@version","1.0")

            val scheduledConfig = com.google.gson.JsonObject()
            // Boolean.toString sends the stored flag as the string "true" or "false".
            scheduledConfig.addProperty("@enabled", preferenceHelper.isNotify.toString())

            if(preferenceHelper.isSchedule){
                scheduledConfig.addProperty("session-config", session.toString())
            }else{
                scheduledConfig.addProperty("session-config","0")
            }

            val customConfig = com.google.gson.JsonObject()
            // In custom mode the current label texts are sent as-is; otherwise both ends are "0".
            if(preferenceHelper.isCustom){
                customConfig.addProperty("@from", binding.from.text.toString())
                customConfig.addProperty("@to", binding.to.text.toString())
            }else{
                customConfig.addProperty("@from", "0")
                customConfig.addProperty("@to","0")
            }

            // The object is built inside out, so the final path is root → policies → policies →
            // policy → notification-config → scheduled-config → custom-config.
            scheduledConfig.add("custom-config", customConfig)
            notificationConfig.add("scheduled-config", scheduledConfig)
            policyContent.add("notification-config",notificationConfig)
            policy.add("policy", policyContent)
            policies.add("policies", policy)
            jsonObject.add("policies", policies)

            notificationViewModel.saveNotification(jsonObject)
            // An earlier tap's observer is dropped, so one answer goes back only once.
            notificationViewModel.saveNotificationResult.removeObservers(this)
            notificationViewModel.saveNotificationResult.observe(this, Observer { resource ->
                // The loading state comes first; only the server's answer confirms the save.
                if (resource.status == Status.SUCCESS) {
                    Toast.makeText(requireContext(), "Notification Saved Successfully", Toast.LENGTH_LONG).show()
                    MainActivity.mActivity.onBackPressed()
                }
            })
        })

        // The content view is not set here; setDialog attaches dialogView each time it shows the
        // dialog.
        scheduleDialog = Dialog(requireContext(), android.R.style.ThemeOverlay_Material_Dialog_Alert)
        dialogView = layoutInflater.inflate(R.layout.schedule_notify_dialog, null)

        // These widgets are set before any listener is attached below, so restoring the stored
        // state neither writes preferences nor opens the dialog twice.
        if (preferenceHelper.isNotify) {
            binding.save.visibility = View.VISIBLE
            binding.showNotifySwitch.isChecked = true
            binding.radiogroup.visibility = View.VISIBLE
            if (preferenceHelper.isSchedule) {
                binding.schedule.isChecked=true
                setDialog()
            }else{
                binding.custom.isChecked=true
                binding.customTimeLayout.visibility = View.VISIBLE
            }
        } else {
            binding.showNotifySwitch.isChecked = false
        }

        // Checking schedule here also fires the radio group listener whenever this changes the
        // selection, which records schedule mode in the preferences.
        binding.showNotifySwitch.setOnCheckedChangeListener { buttonView, isChecked ->

            if (isChecked) {
                binding.radiogroup.visibility = View.VISIBLE
                binding.schedule.isChecked=true
                preferenceHelper.isNotify = true
                setDialog()
                binding.save.visibility = View.VISIBLE
            } else {
                binding.radiogroup.visibility = View.GONE
                preferenceHelper.isNotify = false
                binding.customTimeLayout.visibility = View.GONE
            }
        }

        // Tapping an option that is already selected does not fire the radio group's change
        // listener, so this click is what reopens the dialog in that case.
        binding.schedule.setOnClickListener{
            binding.save.visibility = View.VISIBLE
            if (!scheduleDialog!!.isShowing()) {
                setDialog()
            }
        }

        // Custom and schedule are stored as opposite flags, so one is always true and the other
        // false after any change here.
        binding.radiogroup.setOnCheckedChangeListener{ group, checkedId ->
            if(checkedId == R.id.custom){
                binding.customTimeLayout.visibility = View.VISIBLE
                preferenceHelper.isCustom = true
                preferenceHelper.isSchedule = false

            }else{
                preferenceHelper.isSchedule = true
                preferenceHelper.isCustom = false
                binding.customTimeLayout.visibility = View.GONE
                // scheduleDialog is null until onActivityCreated assigns it, and the isShowing
                // check avoids a second show when the schedule click already opened it.
                if(scheduleDialog != null && !scheduleDialog!!.isShowing()) {
                    setDialog()
                }
            }
        }



        // An empty stored value is seeded from the layout's default label text; otherwise the
        // stored value replaces the label.
        if(preferenceHelper.custom_from == ""){
            preferenceHelper.custom_from = binding.from.text.toString()
        }else{
            binding.from.text = preferenceHelper.custom_from
        }

        if(preferenceHelper.custom_to == ""){
            preferenceHelper.custom_to = binding.to.text.toString()
        }else
            binding.to.text = preferenceHelper.custom_to

        binding.from.setOnClickListener{
            // The picker gets "from" as both its source argument and its tag; the to label below
            // uses "to" for both.
            val newFragment = TimePickerFragment()
            val args = Bundle()
            args.putString("source", "from")
            newFragment.arguments = args
            newFragment.show(childFragmentManager, "from")
        }

        binding.to.setOnClickListener{
            val newFragment = TimePickerFragment()
            val args = Bundle()
            args.putString("source", "to")
            newFragment.arguments = args
            newFragment.show(childFragmentManager, "to")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The dialog belongs to the activity's window, not to this fragment's view, so it is
        // closed here when the view is torn down.
        scheduleDialog?.dismiss()
    }

    /**
     * Finds the four switches in dialogView, gives them starting values, shows the dialog, and
     * wires OK to copy the switch states into the preferences.
     */
    private fun setDialog() {
        val btnok = dialogView?.findViewById<TextView>(R.id.ok)
        val btncancel = dialogView?.findViewById<TextView>(R.id.cancel)


        morningSwitch = dialogView?.findViewById<Switch>(R.id.morningSwitch)
        noonSwitch = dialogView?.findViewById<Switch>(R.id.noonSwitch)
        eveSwitch = dialogView?.findViewById<Switch>(R.id.eveSwitch)
        nightSwitch = dialogView?.findViewById<Switch>(R.id.nightSwitch)

        // Seeding happens only when all four switches are off, which is the case on the first
        // opening of a freshly inflated dialogView. Later openings keep whatever the user left.
        // With no stored slot, morning and evening are preset, which the save handler turns into
        // session 1 + 4 = 5.
        if(!morningSwitch!!.isChecked && !noonSwitch!!.isChecked && !eveSwitch!!.isChecked && !nightSwitch!!.isChecked){
            if(preferenceHelper.isMorning || preferenceHelper.isNoon || preferenceHelper.isEve || preferenceHelper.isNight){
                if(preferenceHelper.isMorning){
                    morningSwitch!!.isChecked = true
                }
                if(preferenceHelper.isNoon){
                    noonSwitch!!.isChecked = true
                }
                if(preferenceHelper.isEve){
                    eveSwitch!!.isChecked = true
                }
                if(preferenceHelper.isNight){
                    nightSwitch!!.isChecked = true
                }
            }
            else {
                morningSwitch!!.isChecked = true
                eveSwitch!!.isChecked = true
            }
        }

        dialogView?.setBackgroundResource(android.R.color.transparent)
        if (scheduleDialog != null) {
            // setContentView runs on every call, so dialogView is attached again each time the
            // dialog reopens.
            scheduleDialog!!.setContentView(dialogView!!)
        }
        scheduleDialog?.show()
        // With cancel disabled, only the OK and Cancel buttons close the dialog.
        scheduleDialog?.setCancelable(false)

        if (btnok != null) {
            // Each call sets a new listener in place of the one before. The only effect that lasts
            // is writing each switch's state into its matching preference flag.
            btnok.setOnClickListener(View.OnClickListener {
                if (morningSwitch!!.isChecked) {
                    morningSwitch!!.isChecked = true
                    preferenceHelper.isMorning = true
                } else {
                    morningSwitch!!.isChecked = false
                    preferenceHelper.isMorning = false
                }

                if (noonSwitch!!.isChecked) {
                    noonSwitch!!.isChecked = true
                    preferenceHelper.isNoon = true
                } else {
                    noonSwitch!!.isChecked = false
                    preferenceHelper.isNoon = false
                }

                if (eveSwitch!!.isChecked) {
                    eveSwitch!!.isChecked = true
                    preferenceHelper.isEve = true
                } else {
                    eveSwitch!!.isChecked = false
                    preferenceHelper.isEve = false
                }

                if (nightSwitch!!.isChecked) {
                    nightSwitch!!.isChecked = true
                    preferenceHelper.isNight = true
                } else {
                    nightSwitch!!.isChecked = false
                    preferenceHelper.isNight = false
                }

                scheduleDialog?.dismiss()
            })
        }

        if (btncancel != null) {
            // Cancel writes nothing to the preferences. The switches still hold any changes made,
            // though, so the next opening shows those changes and the save handler reads them too.
            btncancel.setOnClickListener(View.OnClickListener {
                scheduleDialog?.dismiss()
            })
        }
    }

}
