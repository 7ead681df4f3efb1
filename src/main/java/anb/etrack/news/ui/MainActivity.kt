/*
 * Hosts the app's main screen. It sets up the toolbar, a right-side navigation drawer and an
 * interstitial ad, and sends drawer choices to navigation destinations, the store listing or a
 * share sheet. On creation it registers the device by posting a JSON description, built from
 * system settings, through RegisterViewModel. It then stores the returned uuid and key in
 * PreferenceHelper and, only when a non-empty uuid comes back, starts a session request through
 * SessionViewModel. Both responses live in static fields of the view model classes, and the
 * companion object exposes the toolbar, context and activity to other screens.
 */
package anb.etrack.news.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.core.view.isVisible
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import anb.etrack.news.R
import anb.etrack.news.data.entity.RegistrationResponse
import anb.etrack.news.ui.Register.RegisterViewModel
import anb.etrack.news.util.PreferenceHelper
import anb.etrack.news.util.Resource
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.material.navigation.NavigationView
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import com.google.gson.JsonObject
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

/**
 * Implements HasAndroidInjector so Dagger can inject the fragments hosted here, and handles drawer
 * item clicks itself.
 */
class MainActivity : AppCompatActivity(), HasAndroidInjector,
    NavigationView.OnNavigationItemSelectedListener {
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    /**
     * onCreate uses this to build both view models, so it must be injected before onCreate reaches
     * that point or the lateinit access throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var menuIcon: ImageView
    var searchLayout: LinearLayout? = null
    var backLayout: LinearLayout? = null
    /**
     * The getter is renamed on the JVM because Activity already has getTitle(), and a Kotlin
     * property named title would otherwise clash with that signature.
     */
    @get:JvmName("getTitle_2")
    var title: TextView? = null
    var back: ImageView? = null
    private lateinit var mInterstitialAd: InterstitialAd

    lateinit var drawerLayout: DrawerLayout

    lateinit var navigationView: NavigationView

    lateinit var headerName: TextView

    lateinit var registerViewModel: RegisterViewModel
    lateinit var sessionViewModel: SessionViewModel


    lateinit var preferenceHelper: PreferenceHelper

    /**
     * These are reassigned in every onCreate, so they point to the most recently created instance;
     * reading them before any onCreate has run throws UninitializedPropertyAccessException.
     */
    companion object {
        lateinit var mToolbar: Toolbar
        lateinit var mContext: Context
        lateinit var mActivity: AppCompatActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        showAd()


        // All three must exist before callRegisterApi runs at the end of onCreate, because it uses
        // each of them.
        preferenceHelper = PreferenceHelper(this)
        registerViewModel = ViewModelProvider(this, viewModelFactory).get(RegisterViewModel::class.java)
        sessionViewModel = ViewModelProvider(this, viewModelFactory).get(SessionViewModel::class.java)
        val instanceId = FirebaseInstanceId.getInstance()
        // Passing the activity scopes the success listener to its lifecycle.
        instanceId.instanceId.addOnSuccessListener(this@MainActivity, OnSuccessListener<InstanceIdResult> { instanceIdResult ->
            Log.e("Tokens", instanceIdResult.token)
        })

        setSupportActionBar(findViewById(R.id.toolbar))
        mToolbar = findViewById<Toolbar>(R.id.toolbar)
        mContext = this@MainActivity
        mActivity = this@MainActivity

        menuIcon = findViewById(R.id.menu)
        drawerLayout = findViewById(R.id.drawer_layout)
        navigationView = findViewById(R.id.nav_view)

        searchLayout = findViewById(R.id.searchLayout)
        backLayout = findViewById(R.id.backLayout)
        title = findViewById(R.id.title)
        back = findViewById(R.id.back)

        // NavigationView inflates the drawer header itself, so its views are found through
        // getHeaderView(0) rather than on the activity layout.
        headerName = navigationView.getHeaderView(0).findViewById(R.id.headerName)

        // The drawer is attached at the END edge, so the menu icon toggles it from that side.
        menuIcon.setOnClickListener {
            if (drawerLayout.isDrawerOpen(Gravity.END)) {
                drawerLayout.closeDrawer(Gravity.END)
            } else {
                drawerLayout.openDrawer(Gravity.END)
            }
        }


        headerName.setOnClickListener {
            drawerLayout.closeDrawer(Gravity.END)
        }

        back?.setOnClickListener {
            onBackPressed()
        }

        navigationView.setNavigationItemSelectedListener(this)
        callRegisterApi()
    }

    /**
     * Back first closes an open drawer, and only when the drawer is already closed does the
     * default back handling run.
     */
    override fun onBackPressed() {
        if (drawerLayout.isDrawerOpen(Gravity.END)) {
            drawerLayout.closeDrawer(Gravity.END)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Each destination is reached through the NavController of the fragment in R.id.container, and
     * the !! operators throw if that fragment or its view is absent. Every item, known or not,
     * closes the drawer and returns true so the click counts as handled.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.homePage -> {
                Navigation.findNavController(supportFragmentManager.findFragmentById(R.id.container)!!.view!!).navigate(R.id.dashboardFragment)
            }
            R.id.settings -> {
                Navigation.findNavController(supportFragmentManager.findFragmentById(R.id.container)!!.view!!).navigate(R.id.settingsFragment)
            }

            R.id.about -> {
                Navigation.findNavController(supportFragmentManager.findFragmentById(R.id.container)!!.view!!).navigate(R.id.aboutFragment)
            }


            R.id.rateUs -> {
                // Tries the store app through the market scheme first. NO_HISTORY keeps the store
                // screen out of the back stack, and NEW_DOCUMENT with MULTIPLE_TASK opens it in
                // its own task.
                val uri = Uri.parse("market://details?id=" + "com.teltezo.dailythanthi")
                val goToMarket = Intent(Intent.ACTION_VIEW, uri)
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
                try {
                    startActivity(goToMarket)
                } catch (e: ActivityNotFoundException) {
                    // When no app handles the market scheme, the same listing opens as a web link
                    // instead.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + "com.teltezo.dailythanthi")))
                }
            }
            R.id.share -> {
                // Shares plain text through a chooser so the user picks the target app each time.
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "text/plain"
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "DAILYTHANTHI NEWS APP")
                shareIntent.putExtra(Intent.EXTRA_TEXT, "READ YOUR FAVORITE NEWSPAPER BY DOWNLOADING THIS APP\n"+"http://play.google.com/store/apps/details?id=" + "com.teltezo.dailythanthi")
                startActivity(Intent.createChooser(shareIntent, "Share via"))
            }
            else -> {

            }
        }
        drawerLayout.closeDrawer(GravityCompat.END)
        return true
    }





    /**
     * Initialises the ads SDK and starts loading one interstitial. Loading is asynchronous, so the
     * listener attached below shows the ad from onAdLoaded once it arrives.
     */
    fun showAd(){

        MobileAds.initialize(this)
        // Create the InterstitialAd and set the adUnitId.
        mInterstitialAd = InterstitialAd(this)

        mInterstitialAd.adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
        mInterstitialAd.loadAd(AdRequest.Builder().build())


        if (mInterstitialAd.isLoaded) {
            mInterstitialAd.show()
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.")
        }

        mInterstitialAd.adListener = object : AdListener() {

            override fun onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                mInterstitialAd.show()
            }

            override fun onAdFailedToLoad(errorCode: Int) {
                // Code to be executed when an ad request fails.
            }

            override fun onAdOpened() {
                // Code to be executed when the ad is displayed.
            }

            override fun onAdClicked() {
                // Code to be executed when the user clicks on an ad.
            }

            override fun onAdLeftApplication() {
                // Code to be executed when the user has left the app.
            }

            override fun onAdClosed() {
                // Code to be executed when the interstitial ad is closed.
            }
        }
    }


    /**
     * Switches the toolbar between its two modes. With toShow true, the search bar and menu icon
     * appear, the drawer can be swiped open and titleTxt is ignored. With false, the back bar
     * shows titleTxt, the menu icon is removed and the drawer is locked closed so a swipe cannot
     * open it.
     */
    fun showSearchLayout(toShow: Boolean, titleTxt: String) {
        if (toShow) {
            searchLayout?.isVisible = true
            backLayout?.isVisible = false
            menuIcon.visibility = View.VISIBLE
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)

        } else {
            searchLayout?.isVisible = false
            backLayout?.isVisible = true
            menuIcon.visibility = View.GONE
            title?.text = titleTxt
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        }
    }

    /**
     * Hands Dagger the dispatching injector so fragments and other components hosted here can be
     * injected.
     */
    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }


    /**
     * Builds the registration payload from device settings and build info. The result is observed
     * with this activity as lifecycle owner, so updates arrive only while it is started.
     */
    private fun callRegisterApi() {

        // ANDROID_ID is sent as both device_name and device_identifier.
        val android_id = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID);
        val version = Build.VERSION.RELEASE
        val sdk = Build.VERSION.SDK_INT
        val model = Build.MODEL
        // Width and height are whatever the default display reports; for example, a display
        // reporting 1080 by 2160 sends screen_width 1080 and screen_height 2160.
        val display = window.windowManager.defaultDisplay
        val width = display.width
        val height = display.height


        val jsonObject = JsonObject()
        jsonObject.addProperty("device_name", android_id)
        jsonObject.addProperty("device_identifier", android_id)
        jsonObject.addProperty("operating_system", "Android")
        jsonObject.addProperty("osversion", version)
        jsonObject.addProperty("model", model)
        // The remaining identity fields are sent as empty strings.
        jsonObject.addProperty("make", "")
        jsonObject.addProperty("imei", "")
        jsonObject.addProperty("esn", "")
        jsonObject.addProperty("imsi", "")
        jsonObject.addProperty("msisdn", "")
        jsonObject.addProperty("emmid", "")
        jsonObject.addProperty("phonenumber", "")
        jsonObject.addProperty("email", "")
        jsonObject.addProperty("firmwware_version", "")
        jsonObject.addProperty("mr_version", "")
        jsonObject.addProperty("screen_width", width)
        jsonObject.addProperty("screen_height", height)

        registerViewModel.registerQuery(jsonObject)
        registerViewModel.registerQueryResult
                .observe(this@MainActivity,
                        Observer<Resource<RegistrationResponse>> { registerQueryResouce ->
                            RegisterViewModel.registerResponse = registerQueryResouce.data
                            // Each emission overwrites the shared static response and the stored
                            // uuid and key, and stores null when the resource carries no data.
                            preferenceHelper.deviceUUID   =  RegisterViewModel.registerResponse?.device_uuid
                            preferenceHelper.deviceKey   =  RegisterViewModel.registerResponse?.device_key

                            // A session is requested only for a non-null, non-empty uuid, so null
                            // data or an empty device_uuid ends the chain here.
                            if(preferenceHelper.deviceUUID!= null && preferenceHelper.deviceUUID!!.length>0){
                                callSessionApi(RegisterViewModel.registerResponse?.device_uuid!!)
                            }
                        })
    }

    /**
     * Requests a session for the registered device with the language fixed to tamil. The latest
     * response is kept in the static SessionViewModel.sessionResponse and is overwritten on every
     * emission, with null data included.
     */
    private fun callSessionApi(deviceUUId: String) {
        val jsonObject = JsonObject()
        jsonObject.addProperty("device_uuid", deviceUUId)
        jsonObject.addProperty("language", "tamil")
        sessionViewModel.session(jsonObject)
        sessionViewModel.sessionResult
                .observe(this@MainActivity,
                        Observer{ sessionQueryResouce ->
                            SessionViewModel.sessionResponse = sessionQueryResouce.data
                        })
    }

}
