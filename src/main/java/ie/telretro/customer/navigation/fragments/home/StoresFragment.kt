/*
 * Shows a feed of stores for one location and keeps it current. The location comes from
 * LocationUtil as an Rx Observable when ACCESS_FINE_LOCATION is granted and a GPS or network
 * provider is on. Otherwise, or when that fix fails, the fragment uses the coordinates saved in
 * shared settings, and then the location picker, whose result returns through onActivityResult.
 * Each location is saved before it goes to the view model's home request, whose result sets the
 * toolbar address and referral icon and stops the refresh spinner. Rx subscriptions collect in one
 * CompositeDisposable that onDestroy clears, and onStart re-checks sign-in state and whether the
 * device has moved.
 */
package ie.telretro.customer.navigation.fragments.home

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.util.Pair
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.FirebaseNetworkException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.functions.FirebaseFunctionsException
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import com.draveren.leku.LocationPickerActivity
import com.tbruyelle.rxpermissions2.RxPermissions

import ie.telretro.customer.R
import ie.telretro.customer.activities.PreLoginActivity
import ie.telretro.customer.common.FirebaseFunctionsUtil
import ie.telretro.customer.common.PerformanceTrace
import ie.telretro.customer.databinding.FragmentStoresBinding
import ie.telretro.customer.homefeed.viewmodel.HomeFeedViewModel
import ie.telretro.customer.homefeed.views.HomeFeedAdapter
import ie.telretro.customer.page.ReferralActivity
import ie.telretro.customer.services.MessagingService
import ie.telretro.customer.utils.AnalyticsEvents
import ie.telretro.customer.utils.AnalyticsParams
import ie.telretro.customer.utils.AnalyticsUtil
import ie.telretro.customer.utils.FontsUtil
import ie.telretro.customer.utils.LocationUtil
import ie.telretro.customer.utils.SharedSettingsUtil

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

private const val TAG = "HOME FEED FRAGMENT"
// lowest acceptable accuracy
private const val SUFFICIENT_ACCURACY = 400f

/**
 * The timeout, update interval and accuracy constants are passed together to
 * getGoodEnoughLocationQuicklyOrError in getLocationOrError.
 */
private const val LOCATION_TIMEOUT_IN_SECONDS = 6L

private const val LOCATION_UPDATE_INTERVAL = 100L
/**
 * Request code for the location picker; onActivityResult hands results with any other code only to
 * super.
 */
private const val PLACE_PICKER_REQUEST = 1

/**
 * Declared at file level, so every instance of this fragment shares it; onCreate sets it only when
 * a user is signed in, while hideGetStarted overwrites it each time, null included.
 */
var mUser: FirebaseUser? = null

class StoresFragment : Fragment(){

    /**
     * Holds every location and permission subscription so onDestroy can dispose them together;
     * clear() leaves the container usable afterwards.
     */
    private val compositeDisposable = CompositeDisposable()

    //state variables
    private var mIsFirstStart = true
    /**
     * True only while the picker was opened by tapping the address text; onGetManualLocation uses
     * it to let a cancel pass quietly, and both result handlers reset it.
     */
    private var userSelectedManualLocationPicker = false
    /**
     * Set from each successful home response and decides whether the referral icon is visible or
     * invisible.
     */
    private var canShowGiftIcon = false

    //firebase
    private var mAdapter: HomeFeedAdapter? = null
    /**
     * Anonymous flag of the user seen at the previous check; null until the first onStart, so that
     * first call only records it and never triggers a refresh.
     */
    private var lastAnonymousUser: Boolean? = null


    //util classes
    private var mFFUtil: FirebaseFunctionsUtil? = null
    private var mLocationUtil: LocationUtil? = null
    private var mSharedSettingsUtil: SharedSettingsUtil? = null
    /**
     * Assigned in onCreateView; hideGetStarted reads it, so it must not run before the view is
     * inflated.
     */
    lateinit var binding: FragmentStoresBinding



    //rx java
    private var mRxPermissions: RxPermissions? = null

    //view model
    private var mViewModel: HomeFeedViewModel? = null

    /**
     * A new trace is created and started for each home request and stopped in that request's
     * completion listener.
     */
    private var mHomeFeedTrace: Trace? = null



    /**
     * Runs the action only while the fragment is added to an activity, so requireContext inside it
     * does not throw; otherwise the action is dropped without notice.
     */
    private fun checkFragmentReadyThen(action: () -> Unit) {
        if (isAdded) {
            action()
        }
    }

    /**
     * When neither provider is on, shows an indefinite snackbar whose action opens the system
     * location settings; it stays until dismissed or replaced.
     */
    private fun showMessageIfLocationIsDisabled() {
        checkFragmentReadyThen {
            if (!isLocationEnabled()) {
                Snackbar
                        .make(requireView(), getString(R.string.text_location_disabled), Snackbar.LENGTH_INDEFINITE).apply {
                            setActionTextColor(ContextCompat.getColor(requireContext(), R.color.primaryPink))
                            setAction("Allow") { startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)) }
                            show()
                        }
            }
        }
    }


    private fun toastMessage(message: String) {
        checkFragmentReadyThen {
            Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
        }
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // The utilities are built first because every later step here reads them; if the fragment
        // is not added they stay null and the ?. calls below skip their work.
        checkFragmentReadyThen {
            mFFUtil = FirebaseFunctionsUtil(requireContext(), lifecycle)
            mRxPermissions = RxPermissions(requireActivity())
            mLocationUtil = LocationUtil(requireContext())
            mSharedSettingsUtil = SharedSettingsUtil(requireContext())
        }



        // With permission and a provider on, a fresh fix drives the first home request, and a
        // location error falls back to the saved or picked location; otherwise the permission flow
        // starts.
        mRxPermissions?.let {


            if (it.isGranted(ACCESS_FINE_LOCATION) && isLocationEnabled()) {
                getLocationOrError()?.subscribe(
                        {
                            performHomeViewRequestOnCall(it)
                        },
                        {
                             getSecondaryLocationAndSetup(getString(R.string.toast_location_picker))
                        }
                )?.apply {
                    compositeDisposable.add(this)
                }

            } else {
                requestLocationPermission()

            }
        }

        // The adapter receives query options from the activity-scoped view model for the current
        // uid, plus the list and search-section views.
        mAdapter = HomeFeedAdapter(
                mViewModel?.getOptions(FirebaseAuth.getInstance().uid),
                this.view?.findViewById<ShimmerRecyclerView>(R.id.storesRecyclerViewList),
                true,
                this.view?.findViewById<RelativeLayout>(R.id.searchSection)
        )

        // Starting the adapter's listener here pairs with stopListening in onDestroy.
        mAdapter?.run {
            requireView().findViewById<ShimmerRecyclerView>(R.id.storesRecyclerViewList).adapter = this
            startListening()
        }

        this.view?.findViewById<ShimmerRecyclerView?>(R.id.storesRecyclerViewList)?.showShimmerAdapter()

        // These helpers attach listeners to views, so they run only once the view exists;
        // hideGetStarted runs again on every onStart.
        this.onPullToRefresh()
        this.onLocationTextClicked()
        this.showMessageIfLocationIsDisabled()
        this.giftIconOnClick()
        this.identifyUserAndRefreshToken()
        this.handleMerchantSearch()
        this.hideGetStarted()
    }

    /**
     * Compares a fresh fix with the saved one; location errors are only logged, and nothing
     * happens without permission or an enabled provider. onStart calls it on every start after the
     * first.
     */
    private fun checkIfUserHasChangedLocation() {
        mRxPermissions?.run {
            if (isGranted(ACCESS_FINE_LOCATION) && isLocationEnabled()) {
                getLocationOrError()?.subscribe(
                        {location -> askUserToRefreshIfNeeded(location)},
                        { Log.i(TAG, "Ignoring location error during onStart") }
                )?.apply {
                    compositeDisposable.add(this)
                }

            }
        }
    }
    /**
     * Performs a logic using the rx permission library.
     * onGranted: the function that is run when all permissions are granted
     * onDenied: the function that is run when you do not have the permissions granted
     */
    private fun checkIsPermissionGranted(
            onGranted: () -> Unit,
            onDenied: () -> Unit
    ){
        // The check also needs a provider to be on, so a granted permission with location off
        // still runs onDenied; if mRxPermissions is null, neither callback runs.
        mRxPermissions?.run{
            if (isGranted(ACCESS_FINE_LOCATION) && isLocationEnabled()) {
                onGranted()
            } else {
                onDenied()
            }
        }
    }

    /**
     * Hands the Observable to onLocation without subscribing to it, so the callback owns the
     * subscription and its disposal; if LocationUtil is null, neither callback runs.
     */
    private fun getUserLocation(
            onLocation: (Observable<Location>) -> Unit,
            onDenied: () -> Unit
    ){
        mRxPermissions?.run {
            if (isGranted(ACCESS_FINE_LOCATION) && isLocationEnabled()) {
                getLocationOrError()?.let(onLocation)
            } else {
                onDenied()

            }
        }
    }


    /**
     * Returns null until onViewCreated has built LocationUtil; callers use ?. on the result, so a
     * null skips the request entirely instead of reaching any fallback.
     */
    private fun getLocationOrError(): Observable<Location>? {
        return mLocationUtil?.getGoodEnoughLocationQuicklyOrError(LOCATION_TIMEOUT_IN_SECONDS, LOCATION_UPDATE_INTERVAL, SUFFICIENT_ACCURACY)
    }

    /**
     * True if either the GPS or the network provider is enabled; it uses requireContext, so it
     * throws if called while the fragment is detached.
     */
    private fun isLocationEnabled(): Boolean {
        val lm = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER) || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    /**
     * Coordinates are stored as floats, which keep about seven significant digits;
     * getLastSavedLocation reads the same two keys back.
     */
    private fun saveLastLocation(location: Location) {
        mSharedSettingsUtil?.putFloat("pref_last_known_latitude", location.latitude.toFloat())
        mSharedSettingsUtil?.putFloat("pref_last_known_longitude", location.longitude.toFloat())
    }

    /**
     * Besides the text, sets the bold font and a trailing drop-down arrow on the same view that
     * onLocationTextClicked makes tappable.
     */
    private fun setToolbarAddress(address: String) {
        view?.findViewById<TextView?>(R.id.currentAddressText)?.let {
            it.text = address
            it.typeface = FontsUtil.getTTNormsBold(requireContext())
            it.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    null,
                    it.resources.getDrawable(R.drawable.ic_arrow_drop_down_black_24dp, null),
                    null
            )
        }
    }

    /**
     * Opens the picker for a result under PLACE_PICKER_REQUEST; an exception while building or
     * starting it is only logged, and the user gets no message.
     */
    private fun requestManualLocation() {
        try{
            val locationPickerIntent = LocationPickerActivity.Builder()
                    .withSearchZone("en_IE")
                    .withDefaultLocaleSearchZone()
                    .withGooglePlacesEnabled()
                    .withGoogleTimeZoneEnabled()
                    .build(requireContext())
            startActivityForResult(locationPickerIntent, PLACE_PICKER_REQUEST)
        }catch (e: Exception){
            Log.e(TAG, "Failed to request manual location")
            e.printStackTrace()
        }
    }

    /**
     * Rebuilds a Location with only latitude and longitude set. Both values must differ from the
     * sentinel, so a stored latitude of 53.35 with a missing longitude still returns null.
     */
    private fun getLastSavedLocation(): Location? {
        mSharedSettingsUtil?.run {
            // 1000F marks a coordinate that was never saved
            val lastKnownLatitude = getFloat("pref_last_known_latitude", 1000F)
            val lastKnownLongitude = getFloat("pref_last_known_longitude", 1000F)
            if (lastKnownLatitude != 1000F && lastKnownLongitude != 1000F) {
                return Location("manualLastKnownLocation").apply {
                    latitude = lastKnownLatitude.toDouble()
                    longitude = lastKnownLongitude.toDouble()
                }
            }
        }
        return null
    }

    /**
     * Fallback order: saved coordinates go straight to a request; with none saved, a toast (the
     * default picker hint when message is null) precedes opening the picker.
     */
    private fun getSecondaryLocationAndSetup(message: String?) {
        println("Getting secondary location")
        val location = getLastSavedLocation()
        if(location == null){
            toastMessage(message ?: getString(R.string.toast_location_picker))
            requestManualLocation()
        }
        else{
            println("Performing home request with last saved location")
            performHomeViewRequestOnCall(location)
        }
    }

    /**
     * A deadline-exceeded error repeats the request with the same location, and each repeat starts
     * a new trace; other function errors go to the util's handler, network errors get the fixed
     * title and body, and a null exception does nothing.
     */
    private fun handleHomeViewOnCallException(e: Exception?, location: Location) {
        e?.run {
            when (this) {
                is FirebaseFunctionsException -> {
                    if (this.code == FirebaseFunctionsException.Code.DEADLINE_EXCEEDED) {
                        performHomeViewRequestOnCall(location)
                    }
                    else{
                        mFFUtil?.handleError(this)
                    }
                }
                is FirebaseNetworkException -> {
                    mFFUtil?.showFunctionError(getString(R.string.network_connection_error_title), getString(R.string.network_connection_error_body_message))
                }
                else -> Log.e(TAG, "This exception is not handle currently: $this")
            }
        }
    }

    /**
     * Saving first means even a failed request updates the fallback used by later refreshes and by
     * the moved-check in onStart. Without a view model or an activity, nothing is requested and
     * the spinner is left as it was.
     */
    private fun performHomeViewRequestOnCall(location: Location) {
        saveLastLocation(location)

        mViewModel?.setCurrentLocation(location)

        mHomeFeedTrace = FirebasePerformance.getInstance().newTrace(PerformanceTrace.LOAD_HOME_FEED)
        mHomeFeedTrace?.start()

        mViewModel?.let { viewModel->
            activity?.let { activity ->
                viewModel.homeRequestOnCall(location, activity).addOnCompleteListener {

                    if (it.isSuccessful) {
                        it.result?.let { result ->


                            canShowGiftIcon = result.canShowReferralIcon()
                            // A response with no address name shows the localized "nearby" text
                            // instead.
                            setToolbarAddress(result.addressName ?: activity.getString(R.string.nearby))

                            // INVISIBLE rather than GONE keeps the icon's space in the toolbar
                            // layout.
                            activity.findViewById<ImageView?>(R.id.referralIcon)?.visibility = if(canShowGiftIcon) View.VISIBLE else View.INVISIBLE
                        }
                    } else {
                        handleHomeViewOnCallException(it.exception, location)
                    }
                    // Runs on success and failure alike, so a spinner started by pull-to-refresh
                    // or showSpinner stops once the request completes.
                    activity.findViewById<SwipeRefreshLayout?>(R.id.swipeContainer)?.isRefreshing = false
                    mHomeFeedTrace?.stop()
                }
            }
        }
    }

    /**
     * Builds, without showing it, an indefinite snackbar pinned to the top with larger text; any
     * exception, such as a missing view or layout params that are not FrameLayout ones, returns
     * null, and callers treat the snackbar as optional.
     */
    private fun createCustomSnackBar(): Snackbar? {
        var s : Snackbar? = null
        try {
            val snackbar = Snackbar.make(requireView().findViewById<AppBarLayout>(R.id.appbar).rootView, getString(R.string.snacbar_location_nearby), Snackbar.LENGTH_INDEFINITE)


            val sbView = snackbar.view
            sbView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.snack_bar_location))
            val params = sbView.layoutParams as FrameLayout.LayoutParams
            sbView.findViewById<TextView>(R.id.snackbar_text).textSize= 20.0F
            params.gravity = Gravity.TOP
            sbView.layoutParams = params

            s = snackbar
        }
        catch(e: Exception){
            println("StoresFragment: It couldn't create the SnackBar: $e")

        }
        return s
    }


    /**
     * Granted with a provider on: a fresh fix feeds the request, falling back on error. Otherwise
     * the saved or picked location is used, and because both conditions share this else branch,
     * the denied event is logged when location is simply switched off.
     */
    private fun checkIfRequestedPermissionWasGranted(permissionGranted: Boolean) {

        if (permissionGranted && isLocationEnabled()) {

            getLocationOrError()?.subscribe(
                    {
                        performHomeViewRequestOnCall(it)
                    },
                    {
                        getSecondaryLocationAndSetup(getString(R.string.toast_location_picker))
                    }
            )?.apply {
                compositeDisposable.add(this)
            }


            AnalyticsUtil.log(activity,
                    AnalyticsEvents.PERMISSION_GRANTED,
                    Pair(AnalyticsParams.LOCATION, "NavigationActivity"),
                    Pair(AnalyticsParams.TYPE, "Location")
            )
        } else {

            getSecondaryLocationAndSetup(getString(R.string.toast_location_picker))
            AnalyticsUtil.log(activity,
                    AnalyticsEvents.PERMISSION_DENIED,
                    Pair(AnalyticsParams.LOCATION, "NavigationActivity"),
                    Pair(AnalyticsParams.TYPE, "Location")
            )
        }
    }

    /**
     * The top snackbar stays up while the system permission dialog is open and is dismissed when
     * RxPermissions emits its granted boolean, which then decides the location path.
     */
    private fun requestLocationPermission() {
        val snackbar = this.createCustomSnackBar()
        snackbar?.show()
        mRxPermissions?.run {
            request(ACCESS_FINE_LOCATION)
                    .subscribe(
                            {
                                snackbar?.dismiss()
                                checkIfRequestedPermissionWasGranted(it)
                            },
                            {
                                println("Something went wrong while requesting permission")
                            }
                    ).apply {
                        compositeDisposable.add(this)
                    }
        }
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Identifies the user for analytics; identifyUserAndRefreshToken does the same again once
        // the view exists.
        AnalyticsUtil.identifyCurrentUser()

        // mUser is assigned only when someone is signed in, so it may be null; hideGetStarted
        // reads the current user again.
        FirebaseAuth.getInstance()?.currentUser?.let {
            mUser = it
        }
        activity?.run {
            // Scoped to the activity, so the view model is shared with that activity's other
            // fragments and outlives this fragment's view.
            mViewModel = ViewModelProviders.of(this)[HomeFeedViewModel::class.java]

            "onCreate: ${mUser?.getDisplayName()}"
        }
    }

    /**
     * Inflates through data binding and returns the binding root; binding must be set here before
     * onViewCreated and hideGetStarted use it.
     */
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        (activity as AppCompatActivity).setSupportActionBar(view?.findViewById<Toolbar>(R.id.toolbar))
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_stores,container,false)
        return binding.root

    }

    /**
     * Filters the adapter on every text change; returning false from both callbacks leaves the
     * SearchView's default handling in place, and submitting adds nothing.
     */
    private fun handleMerchantSearch() {

        requireView().findViewById<SearchView>(R.id.searchView).setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String?): Boolean {
                mAdapter?.filter?.filter(newText)
                return false
            }

            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

        })
    }

    /**
     * Analytics identification and saving the messaging token both need the activity, so this runs
     * from onViewCreated rather than onCreate.
     */
    private fun identifyUserAndRefreshToken(){
        AnalyticsUtil.identifyCurrentUser()
        MessagingService.getTokenAndSaveToDatabase(requireActivity(), requireActivity().application)
    }


    /**
     * With permission and a provider on, a fresh fix feeds the request, and on error the spinner
     * is stopped first because the fallback may open the picker instead of requesting. Otherwise
     * the saved location is reused without a toast, or the picker opens if none exists.
     */
    private fun onPullToRefresh() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeContainer).setOnRefreshListener {
            mRxPermissions?.run {
                if (isGranted(ACCESS_FINE_LOCATION) && isLocationEnabled()) {
                    getLocationOrError()?.subscribe(
                            {
                                performHomeViewRequestOnCall(it)
                            },
                            {
                                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeContainer).isRefreshing = false
                                getSecondaryLocationAndSetup(getString(R.string.toast_location_picker))
                            }

                    )?.apply {
                        compositeDisposable.add(this)
                    }

                } else {

                    getLastSavedLocation()?.let { location->
                        performHomeViewRequestOnCall(location)
                    } ?: run{
                        requestManualLocation()
                    }


                }
            }
        }
    }

    /**
     * Location.distanceTo gives metres: a saved point 150 m away shows an indefinite prompt whose
     * action starts the spinner and requests with the new fix, while 80 m, or no saved location,
     * shows nothing.
     */
    private fun askUserToRefreshIfNeeded(location: Location) {
        val lastSavedLocation = getLastSavedLocation()
        lastSavedLocation?.run {
            if(distanceTo(location) > 100) {
                Snackbar.make(requireView(), getString(R.string.looks_like_you_moved), Snackbar.LENGTH_INDEFINITE).apply {
                    setActionTextColor(ContextCompat.getColor(requireContext(), R.color.primaryPink))
                    setAction(getString(R.string.action_refresh)){
                        showSpinner()
                        performHomeViewRequestOnCall(location)
                    }
                    show()
                }
            }
        }
    }

    /**
     * The first start skips the moved-check because onViewCreated has just fetched its own fix;
     * later starts, after returning to this screen, run it.
     */
    override fun onStart() {

        super.onStart()
        this.hideGetStarted()
        if(!mIsFirstStart){
            checkIfUserHasChangedLocation()
        }
        mIsFirstStart = false
        refreshStoresViewIfNeeded()


    }

    /**
     * Example: on the first start an anonymous user records true; after sign-in the next onStart
     * sees false != true, requests again with the saved location if there is one, and records
     * false. With no signed-in user, nothing runs.
     */
    private fun refreshStoresViewIfNeeded() {
        //if the user changed from anonymous to sign in we should refresh the list
        FirebaseAuth.getInstance()?.currentUser?.let { user ->
            if (lastAnonymousUser == null) {
                lastAnonymousUser = user.isAnonymous
            }
            if (user.isAnonymous != lastAnonymousUser) {
                getLastSavedLocation()?.let { location ->
                    performHomeViewRequestOnCall(location)
                }
                lastAnonymousUser = user.isAnonymous
            }
        }


    }

    /**
     * Marking the picker as user-chosen lets a later cancel keep the current feed instead of
     * forcing the user to pick again.
     */
    private fun onLocationTextClicked() {
        requireView().findViewById<TextView>(R.id.currentAddressText).setOnClickListener {
            AnalyticsUtil.log(requireContext(), AnalyticsEvents.MAP_VIEWED)
            userSelectedManualLocationPicker = true
            requestManualLocation()
        }
    }

    /**
     * The listener is attached even while the icon is invisible; performHomeViewRequestOnCall
     * decides its visibility.
     */
    private fun giftIconOnClick(){
        view?.findViewById<ImageView?>(R.id.referralIcon)?.let { view->
             view.setOnClickListener {
                 AnalyticsUtil.log(requireContext(), AnalyticsEvents.STORE_FEED_REFERRAL_ICON_CLICKED)
                 startActivity(Intent(requireContext(), ReferralActivity::class.java))

             }
        }
    }


    /**
     * Stops the adapter started in onViewCreated and disposes pending subscriptions, so their
     * callbacks no longer reach this fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        mAdapter?.stopListening()
        compositeDisposable.clear()
    }

    /**
     * extracts from the intent given by the activity the latitude and longitude
     * it creates a location and save it into shared pref and the view model
     */
    private fun onGetPickedLocation(data: Intent?) {

        // A null intent, or one missing either coordinate, asks the user to pick again but does
        // not reopen the picker; the 0.0 defaults never apply because both extras are checked
        // first.
        if (data == null) {
            toastMessage(getString(R.string.select_location_again))
        } else if (data.hasExtra("latitude") && data.hasExtra("longitude")) {
            val latitude = data.getDoubleExtra("latitude", 0.0)
            val longitude = data.getDoubleExtra("longitude", 0.0)
            val location = Location("manualPlacePicker").apply {
                this.latitude = latitude
                this.longitude = longitude
            }
            showSpinner()
            performHomeViewRequestOnCall(location)
            userSelectedManualLocationPicker = false
        } else {
            toastMessage(getString(R.string.select_location_again))
        }
    }

    private fun showSpinner() {
        view?.findViewById<SwipeRefreshLayout?>(R.id.swipeContainer)?.isRefreshing = true
    }

    /**
     * Reached only for a non-OK result. If the address text opened the picker, a cancel is
     * accepted and any other result reopens it; if the picker was a fallback, it always reopens,
     * with a location-required toast on cancel.
     */
    private fun onGetManualLocation(resultCode: Int) {
        if (userSelectedManualLocationPicker) {
            if (resultCode == Activity.RESULT_CANCELED) {
                //User canceled the picking a location
            } else {
                toastMessage(getString(R.string.select_location_again))
                requestManualLocation()
            }
            userSelectedManualLocationPicker = false
        } else {
            if (resultCode == Activity.RESULT_CANCELED) {
                toastMessage(getString(R.string.location_required))
            } else {
                toastMessage(getString(R.string.select_location_again))
            }
            requestManualLocation()
        }
    }



    /**
     * OK results go to onGetPickedLocation and all other result codes to onGetManualLocation; the
     * request code keeps other activities' results out.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PLACE_PICKER_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                onGetPickedLocation(data)
            } else {
                onGetManualLocation(resultCode)
            }
        }
    }

    fun hideGetStarted() {

        // The welcome section shows while no user or an anonymous one is signed in and hides once
        // the user has signed in. It is called from both onViewCreated and onStart, so the current
        // user is read each time.
        mUser = FirebaseAuth.getInstance().currentUser
        // Comparing with false covers both cases the comment above names: a null user yields null,
        // which is not false.
        if (mUser?.isAnonymous != false)
        {
            binding.welcome!!.getStartedLayout.visibility = View.VISIBLE
            binding.welcomeButton.visibility =View.VISIBLE
            // Opens the pre-login screen; each call replaces the listener set by the previous one.
            binding.welcomeButton.setOnClickListener{
                startActivity(Intent(requireContext(),PreLoginActivity::class.java))
            }
        } else {
            binding.welcome!!.getStartedLayout.visibility = View.GONE
            binding.welcomeButton.visibility = View.GONE
        }
    }

}
