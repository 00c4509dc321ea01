/*
 * Shows the account screen for the current Firebase user, with one layout for a signed-in account
 * and another for an anonymous session. The user is read in onCreate, the binding is inflated in
 * onCreateView, and updateUI draws the screen in onViewCreated, once the view exists. The fragment
 * listens on EventBus from onStart to onDestroy, so a successful LoginSignal reloads the user and
 * runs updateUI again. For a signed-in account it fills in the name, email and photo and sets the
 * profile and sign-out handlers, while an anonymous user gets links to log in, support and the
 * FAQ.
 */
package ie.telretro.customer.navigation.fragments.account

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.firebase.ui.auth.AuthUI
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser

import ie.telretro.customer.R
import ie.telretro.customer.activities.PreLoginActivity
import ie.telretro.customer.activities.SplashActivity
import ie.telretro.customer.common.LoginSignal
import ie.telretro.customer.databinding.FragmentAccountBinding
import ie.telretro.customer.faq.FaqActivity
import ie.telretro.customer.user.activities.UserProfileActivity
import ie.telretro.customer.user.adapter.MenuOptionsAdapter
import ie.telretro.customer.utils.AnalyticsEvents
import ie.telretro.customer.utils.AnalyticsParams
import ie.telretro.customer.utils.AnalyticsUtil
import ie.telretro.customer.utils.FontsUtil

import io.intercom.android.sdk.Intercom

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AccountFragment : Fragment() {

    private var mUser: FirebaseUser? = null
    private lateinit var binding: FragmentAccountBinding

    /**
     * Null or empty names fall back to the bamboo_user string. The heavy font is set again on
     * every call. This uses view!!, so it throws if called before onCreateView or after the view
     * is destroyed.
     */
    private fun setName(name: String?) {
        view!!.findViewById<TextView>(R.id.username).text =
            if (name.isNullOrEmpty()) {
                getString(R.string.bamboo_user)
            } else {
                name
            }
        view!!.findViewById<TextView>(R.id.username).typeface =
            FontsUtil.getAvenirHeavy(requireContext())
    }

    /**
     * Null or empty email falls back to the email_no_provided string, using the same view!! lookup
     * as setName.
     */
    private fun setEmail(email: String?) {
        view!!.findViewById<TextView>(R.id.useremail).text = if (email.isNullOrEmpty()) {
            getString(R.string.email_no_provided)
        } else {
            email
        }
    }

    /**
     * Loads into binding.userphoto, so binding must already be set by onCreateView. The image is
     * shown as a circle, and the placeholder is shown while it loads.
     */
    private fun setPhoto(photoUrl: Uri?) {
        Glide.with(requireContext())
            .asBitmap()
            .load(photoUrl)
            .placeholder(R.drawable.user_placeholder)
            .apply(RequestOptions.fitCenterTransform())
            .apply(RequestOptions.circleCropTransform())
            .into(binding.userphoto)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The user is captured here; a later sign-in is only shown when a LoginSignal reads the
        // current user again and triggers updateUI.
        FirebaseAuth.getInstance()?.let {
            it.currentUser?.let {
                mUser = it
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Repeated onStart calls after a stop would register twice, and EventBus throws if a
        // subscriber is already registered, so the check guards it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Assigns the lateinit binding, which setPhoto and the click-handler setup read later.
        binding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_account, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view-finding helpers need the view, so drawing starts here and not in onCreate.
        updateUI()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateUIIfNeeded(login: LoginSignal) {
        // A failed login changes nothing on screen. Only a successful signal redraws, for the user
        // now signed in.
        if (login.success) {
            // currentUser may be null here, and then updateUI leaves the screen as it was.
            mUser = FirebaseAuth.getInstance().currentUser
            updateUI()
        }
    }

    private fun setUpActionBar() {
        (activity as AppCompatActivity?)?.setSupportActionBar(binding.toolbar)
        (activity as AppCompatActivity?)?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity?)?.supportActionBar?.setHomeAsUpIndicator(R.drawable.back_arrow_black)
        (activity as AppCompatActivity?)?.supportActionBar?.setTitle(null)
        (activity as AppCompatActivity?)?.supportActionBar?.elevation = 2F
        binding.toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
    }

    /**
     * Shows exactly one of bambooUser and backaction. With a null user neither is changed, so the
     * layout's defaults stay.
     */
    private fun updateUI() {
        mUser?.let {
            if (!it.isAnonymous) {
                view!!.findViewById<LinearLayout>(R.id.bambooUser).visibility = View.VISIBLE
                view!!.findViewById<LinearLayout>(R.id.backaction).visibility = View.GONE
                // Each call sets the listeners and the adapter again, and the new ones replace the
                // old, so running updateUI again after a login is harmless.
                setUpUserDetails()
                populateListOfOptions()
                goToUserProfile()
                doSignOut()
            } else {
                view!!.findViewById<LinearLayout>(R.id.backaction).visibility = View.VISIBLE
                view!!.findViewById<LinearLayout>(R.id.bambooUser).visibility = View.GONE
                setAnonymousMenuTypeface()
                setAnonymousClickListeners()
            }
        }
    }

    /**
     * A field is taken from providerData only when the account's own value is null, and the first
     * provider with a non-null value wins. For example, displayName null with providers named null
     * then Ann gives Ann. An empty displayName is not null, so providers are skipped and setName
     * shows bamboo_user.
     */
    private fun setUpUserDetails() {
        mUser?.let {

            if (it.isAnonymous) return

            var name = it.displayName
            var email = it.email
            var photoUrl = it.photoUrl

            it.providerData.forEach {
                if (name == null && it.displayName != null) {
                    name = it.displayName
                }
                if (email == null && it.email != null) {
                    email = it.email
                }
                if (photoUrl == null && it.photoUrl != null) {
                    photoUrl = it.photoUrl
                }
            }

            setName(name)
            setEmail(email)
            setPhoto(photoUrl)
        }
    }

    private fun populateListOfOptions() {
        // A new adapter is built on each updateUI call from the current resources.
        binding.recyclerViewList.adapter = MenuOptionsAdapter(resources)
    }

    private fun goToUserProfile() {
        binding.userDetails.setOnClickListener {
            mUser?.let {
                // Anonymous users are not sent to the profile screen, even if this listener is
                // still set from an earlier draw.
                if (it.isAnonymous) return@setOnClickListener
                startActivity(Intent(requireContext(), UserProfileActivity::class.java))
            }
        }
    }

    /**
     * On success, Intercom is logged out and the sign-out is logged to analytics. The app then
     * restarts at the splash screen and the host activity finishes, so no screen for the old
     * account stays. On failure only a toast is shown, and the user stays signed in.
     */
    private fun doSignOut() {
        binding.signout.setOnClickListener {
            AuthUI.getInstance()
                    .signOut(requireContext())
                    .addOnCompleteListener {
                        if (it.isSuccessful) {
                            Intercom.client().logout()
                            AnalyticsUtil.log(requireContext(), AnalyticsEvents.ACCOUNT_SIGNED_OUT)
                            Toast.makeText(requireContext(), "Sign out success", Toast.LENGTH_SHORT).show()
                            startActivity(SplashActivity.newInstance(requireContext()))
                            activity?.finish()
                        } else {
                            Toast.makeText(requireContext(), R.string.sign_out_failed, Toast.LENGTH_LONG).show()
                        }
                    }
        }
    }

    /**
     * If the font cannot be loaded, the default typeface stays. The safe calls skip any of the
     * four views that are missing.
     */
    private fun setAnonymousMenuTypeface() {
        val typeface = FontsUtil.getAvenirBook(requireContext())
        typeface?.let {
            view?.findViewById<TextView>(R.id.loginOrRegister)?.typeface = it
            view?.findViewById<TextView>(R.id.contactSupport)?.typeface = it
            view?.findViewById<TextView>(R.id.suggestMerchant)?.typeface = it
            view?.findViewById<TextView>(R.id.faq)?.typeface = it
        }
    }

    private fun setAnonymousClickListeners() {
        view!!.findViewById<TextView>(R.id.loginOrRegister).setOnClickListener {
            startActivity(Intent(requireContext(), PreLoginActivity::class.java))
        }
        view!!.findViewById<TextView>(R.id.contactSupport).setOnClickListener {
            // The source parameter records this class's canonical name, so analytics can tell
            // where support was opened from.
            AnalyticsUtil.log(requireContext(), AnalyticsEvents.SUPPORT_OPENED, Pair(AnalyticsParams.SOURCE, AccountFragment::class.java.canonicalName))
            Intercom.client().displayMessageComposer()
        }
        view!!.findViewById<TextView>(R.id.suggestMerchant).setOnClickListener {
            // This opens the same composer as contactSupport, but logs no analytics event.
            Intercom.client().displayMessageComposer()
        }
        view!!.findViewById<TextView>(R.id.faq).setOnClickListener {
            startActivity(Intent(requireContext(), FaqActivity::class.java))
        }
    }
}
