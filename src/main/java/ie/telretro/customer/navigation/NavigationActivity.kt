/*
 * Hosts a bottom-navigation screen with one fragment per tab in a shared container, using
 * FragmentManager.switch so each tab's fragment is added once and then only hidden or shown. On
 * creation and on each new intent, it tries the deep-link handlers in turn: Firebase, then
 * Facebook, then Intercom. It then runs any interaction stored in shared settings. newInstance
 * builds the Intent that starts it as the root of a fresh task.
 */
package ie.telretro.customer.navigation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import ie.telretro.customer.R
import ie.telretro.customer.activities.CommonActivity
import ie.telretro.customer.common.InteractionType
import ie.telretro.customer.common.InteractionsUtil
import ie.telretro.customer.navigation.fragments.account.AccountFragment
import ie.telretro.customer.navigation.fragments.explore.StoresMapFragment
import ie.telretro.customer.navigation.fragments.home.StoresFragment
import ie.telretro.customer.utils.DynamicLinkUtil
import ie.telretro.customer.utils.SharedSettingsUtil

class NavigationActivity : CommonActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_navigation)

        // The home tab is added only on first creation; after recreation the fragment manager
        // restores its fragments, and adding again would stack a duplicate.
        setDefaultTab(savedInstanceState)
        findViewById<BottomNavigationView>(R.id.navigationView).setOnNavigationItemSelectedListener(listener)

        handleDeepLinks()

        doBackgroundInteractionIfNeeded()
    }

    private fun setDefaultTab(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            val fragment = StoresFragment()
            supportFragmentManager.switch(R.id.main_container,
                    fragment, StoresFragment::class.java.simpleName)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Calling setIntent makes later reads of intent return the new intent, so handleDeepLinks
        // and the Intercom fallback do not see the launch intent.
        setIntent(intent)
        handleDeepLinks()
        doBackgroundInteractionIfNeeded()
    }

    private fun handleDeepLinks() {
        val dynamicLinkUtil = DynamicLinkUtil()
        dynamicLinkUtil.handleFireBaseDeepLink(this, intent).addOnCompleteListener { task ->
            val pendingDynamicLinkData = if (task.isSuccessful) task.result else null
            // Fall back to Facebook, then Intercom, when no Firebase link could be read or handled
            if (pendingDynamicLinkData == null || dynamicLinkUtil.parseDeepLinkAndPerformTask(this, pendingDynamicLinkData.link.toString())?.startActivities() == null) {
                if (dynamicLinkUtil.handleFacebookDeepLink(this) == null) {
                    dynamicLinkUtil.handleIntercomPushNotification(this, intent)
                }
            }
        }
    }

    /**
     * Consumes the stored JSON at most once: it is parsed into a map and handed to
     * InteractionsUtil, then removed so a later onCreate or onNewIntent does not repeat it.
     */
    private fun doBackgroundInteractionIfNeeded() {
        val sharedSettingsUtil = SharedSettingsUtil(this)
        val backgroundInteractionDataString = sharedSettingsUtil.getString("background_interaction", null)
        if (backgroundInteractionDataString != null) {
            val typeToken = object : TypeToken<Map<String, Any>>() {}.type
            val extras = Gson().fromJson<Map<String, Any>>(backgroundInteractionDataString, typeToken)
            InteractionsUtil(this).performAction(InteractionType.ON_BACKGROUND_NOTIFICATION, extras) { }
            sharedSettingsUtil.removeSetting("background_interaction")
        }
    }

    /**
     * Known item ids swap the container to that tab's fragment and return true to select the item;
     * unknown ids return false and leave the selection unchanged.
     */
    private val listener = BottomNavigationView.OnNavigationItemSelectedListener {
        when (it.itemId) {
            R.id.navigation_home -> {
                // A new instance is built on each tap, but switch uses it only when no fragment
                // with this tag exists yet.
                val fragment = StoresFragment()
                supportFragmentManager.switch(R.id.main_container,
                        fragment, StoresFragment::class.java.simpleName)
                return@OnNavigationItemSelectedListener true
            }
            R.id.navigation_explore -> {
                supportFragmentManager.switch(R.id.main_container, StoresMapFragment(),
                        StoresMapFragment::class.java.simpleName)
                return@OnNavigationItemSelectedListener true
            }
            R.id.navigation_account -> {
                val fragment = AccountFragment()
                supportFragmentManager.switch(R.id.main_container, fragment,
                        AccountFragment::class.java.simpleName)
                return@OnNavigationItemSelectedListener true
            }
        }
        false
    }

    companion object {
        fun newInstance(context: Context): Intent {
            val intent = Intent()
            intent.setClass(context, NavigationActivity::class.java)
            // CLEAR_TASK together with NEW_TASK clears the existing task, so this activity becomes
            // its root.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            return intent
        }
    }
}
