/*
 * Shows merchants as markers on a map, driven by the activity-scoped HomeFeedViewModel's location
 * and merchant LiveData. The map arrives asynchronously through onMapReady, so every map call is
 * gated by checkMapReadyThen and dropped until mMap is set. Tapping a marker highlights it and
 * fills the floating merchant card from the MerchantMapItem stored in the marker's tag. Tapping
 * the card opens MenuActivity, and tapping the map hides the card and clears the selection. The
 * fragment is registered on EventBus from onStart until onDestroy to log a LogEvent.
 */
package ie.telretro.customer.navigation.fragments.explore

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.firebase.auth.FirebaseAuth
import ie.telretro.customer.R
import ie.telretro.customer.common.LogEvent
import ie.telretro.customer.homefeed.viewmodel.HomeFeedViewModel
import ie.telretro.customer.menu.activities.MenuActivity
import ie.telretro.customer.navigation.fragments.explore.model.MerchantMapItem
import ie.telretro.customer.navigation.fragments.explore.util.createViewMenuParameters
import ie.telretro.customer.navigation.fragments.explore.util.setMapCustomStyle
import ie.telretro.customer.utils.AnalyticsEvents
import ie.telretro.customer.utils.AnalyticsUtil
import ie.telretro.customer.utils.FireStorageUtil
import ie.telretro.customer.utils.FontsUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

private const val ZOOM_LEVEL = 16F

class StoresMapFragment : Fragment(), OnMapReadyCallback {

    /**
     * The list drawn by the last addMerchantsInfoToMap call. It is always a copy made by
     * toMutableList, so clearing it never touches the LiveData value.
     */
    private var mMerchants: MutableList<MerchantMapItem>? = null

    private var mViewModel: HomeFeedViewModel? = null

    lateinit var mMap: GoogleMap

    /**
     * Survives marker redraws, unlike selectedMarker. addCoordinatesToMarker compares it with each
     * merchant id to reopen the card when a new merchant list arrives.
     */
    private var selectedMerchantId: String = ""

    /**
     * Points at the highlighted marker. setMarkerIcon reads it before showOrUpdateFloatingView
     * replaces it, so at that moment it still refers to the previous selection.
     */
    private var selectedMarker: Marker? = null
    /*************************************************************************************************
    Init
     *************************************************************************************************/

    private fun checkMapReadyThen(function: () -> Unit) {
        // Calls made before onMapReady are silently skipped, not queued; onMapReady observes again
        // so they take effect later.
        if (::mMap.isInitialized) function.invoke() else return
    }

    private fun checkPermission(function: () -> Unit) {

        val isLocationGranted = ContextCompat.checkSelfPermission(
            requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
        )

        // Only checks an already granted permission and never requests it, so without the grant
        // the my-location layer simply stays off.
        if (isLocationGranted == PackageManager.PERMISSION_GRANTED) function.invoke() else return
    }

    private fun moveCameraToLocation(latLng: LatLng) {
        // Both updates use the same target and ZOOM_LEVEL. The camera jumps there first, and the
        // animate call then runs towards the position it already has.
        checkMapReadyThen {
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, ZOOM_LEVEL))
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, ZOOM_LEVEL))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (activity != null) {
            // The view model is the activity's, so the location the home tab sets reaches the map.
            mViewModel = ViewModelProvider(requireActivity()).get(HomeFeedViewModel::class.java)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.fragment_stores_map, container, false)

        // The map is a child fragment inside fragment_stores_map. If the cast fails, getMapAsync
        // is never called, mMap stays uninitialised and every gated call does nothing.
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment
        mapFragment?.getMapAsync(this)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed, even
        // though the fragment and its view model live on.
        onMoveCameraToUserLocation()

        onShowMerchantsMarkers()
    }

    /*************************************************************************************************
    Observers
     *************************************************************************************************/

    private fun onMoveCameraToUserLocation() {
        mViewModel?.currentLocation?.observe(viewLifecycleOwner) {
            it?.let { location ->
                val latLng = LatLng(location.latitude, location.longitude)
                moveCameraToLocation(latLng)
            }
        }
    }

    private fun onShowMerchantsMarkers() {
        mViewModel?.merchants?.observe(viewLifecycleOwner) { merchants ->
            merchants?.let {
                // A null merchant list is ignored and leaves the current markers in place.
                addMerchantsInfoToMap(merchants.toMutableList())
            }
        }
    }

    /*************************************************************************************************
    Logic
     *************************************************************************************************/

    private fun addMerchantsInfoToMap(merchantsQueried: MutableList<MerchantMapItem>?) {
        checkMapReadyThen {
            // Clearing first keeps markers from piling up, since each emission redraws the full
            // list rather than a difference.
            clearIfNeeded()

            merchantsQueried?.let {
                for (merchantItem in merchantsQueried) {
                    addCoordinatesToMarker(merchantItem)
                }

                mMerchants = merchantsQueried
            }
        }
    }

    private fun clearIfNeeded() {
        // clearIfNeeded resets selectedMarker but not selectedMerchantId, because the old Marker
        // objects are gone after mMap.clear() while the id is still needed to restore the
        // selection.
        mMerchants?.clear()
        selectedMarker = null
        mMap.clear() // Removes markers, polyline, etc
    }

    private fun addCoordinatesToMarker(merchantItem: MerchantMapItem) {
        val coordinates = merchantItem.coordinates

        // A merchant whose latitude or longitude is exactly 0.0 gets no marker. For example,
        // (53.35, 0.0) is skipped even though only one coordinate is zero.
        if (coordinates.latitude != 0.0 && coordinates.longitude != 0.0) {
            val geoPoint = LatLng(coordinates.latitude, coordinates.longitude)
            val markerOptions = MarkerOptions()
                .position(geoPoint)
                .icon(getMarkerIcon(R.drawable.ic_merchant_marker_navy))

            val marker = mMap.addMarker(markerOptions)
            // The tag is how marker clicks get back to the merchant; showOrUpdateFloatingView
            // casts it back to MerchantMapItem.
            marker?.tag = merchantItem

            if (selectedMerchantId == merchantItem.id) {
                showOrUpdateFloatingView(marker)
            }
        }
    }

    private fun setMerchantImage(imageUrl: String?) {
        imageUrl?.let {
            val imageRef = FireStorageUtil.getMerchantImageRef(it)
            // Loads nothing when either the URL or the storage reference is null, leaving the
            // previous merchant's image in the card.
            imageRef?.let {
                Glide.with(requireContext())
                    .asBitmap()
                    .load(it)
                    .error(R.drawable.placeholder)
                    .into(view?.findViewById<ImageView>(R.id.merchantImage)!!)
            }
        }
    }

    private fun showOrUpdateFloatingView(marker: Marker?): Boolean {
        // This runs before selectedMarker is reassigned, so the previously selected marker can be
        // switched back to navy.
        setMarkerIcon(marker)

        val merchantItem = marker?.tag as? MerchantMapItem
        merchantItem?.let {
            selectedMarker = marker
            selectedMerchantId = merchantItem.id

            view?.findViewById<TextView>(R.id.merchantName)!!.text = merchantItem.name
            view?.findViewById<TextView>(R.id.merchantName)!!.typeface =
                FontsUtil.getTTNormsBold(requireContext())

            view?.findViewById<TextView>(R.id.merchantAvailability)!!.text =
                if (merchantItem.open) getString(R.string.open) else getString(R.string.closed)

            view?.findViewById<TextView>(R.id.merchantAvailability)!!.typeface =
                FontsUtil.getTTNormsMedium(requireContext())

            view?.findViewById<TextView>(R.id.merchantAddress)!!.text = merchantItem.shortAddress
            view?.findViewById<TextView>(R.id.merchantAddress)!!.typeface =
                FontsUtil.getTTNormsRegular(requireContext())

            setMerchantImage(merchantItem.imageUrl)

            view?.findViewById<FrameLayout>(R.id.merchantInfo)!!.visibility =
                View.VISIBLE
            setOnClickListenerForFloatingView(merchantItem)
        }

        AnalyticsUtil.log(requireContext(), AnalyticsEvents.SELECT_MERCHANT_MAP_PIN)
        // Returning false to the marker click listener lets the map's default click behaviour run
        // as well. The analytics event is logged on every call, including when a redraw restores
        // the selection.
        return false
    }

    private fun setMarkerIcon(marker: Marker?) {
        // The net effect is that the previous selection turns navy and the given marker turns
        // pink. When the same marker is tapped twice, it just stays pink.
        if (selectedMarker == marker) {
            marker?.setIcon(getMarkerIcon(R.drawable.ic_merchant_marker_pink))
        } else {
            selectedMarker?.setIcon(getMarkerIcon(R.drawable.ic_merchant_marker_navy))
        }

        // This runs in both branches, so the given marker ends up pink whichever branch was taken.
        marker?.setIcon(getMarkerIcon(R.drawable.ic_merchant_marker_pink))
    }

    private fun setOnClickListenerForFloatingView(merchantItem: MerchantMapItem) {
        view?.findViewById<FrameLayout>(R.id.merchantInfo)!!.setOnClickListener {
            val intent = Intent(requireContext(), MenuActivity::class.java)
            val merchantId = merchantItem.id
            // The listener is replaced on each selection and captures that merchant. uid is null
            // when nobody is signed in, and it is passed on as is.
            FirebaseAuth.getInstance()?.let { auth ->
                val uid = auth.currentUser?.uid
                val viewMenuParameters = createViewMenuParameters(uid, merchantId)
                // If no parameters are built, no screen opens, but the event below is still
                // logged.
                if (viewMenuParameters != null) {
                    intent.putExtra(MenuActivity.MENU_EXTRA, viewMenuParameters)
                    startActivity(intent)
                }
            }
            AnalyticsUtil.log(requireContext(), AnalyticsEvents.OPENED_MERCHANT_FROM_EXPLORE)
        }
    }

    private fun setUserCurrentLocation() {
        // Permission is checked before map readiness; both must hold for the blue location dot to
        // appear.
        checkPermission {
            checkMapReadyThen {
                mMap.isMyLocationEnabled = true
            }
        }
    }

    private fun getMarkerIcon(resourceId: Int): BitmapDescriptor? {
        return ContextCompat.getDrawable(requireContext(), resourceId)?.let {
            // The drawable is rendered at its intrinsic size into an ARGB_8888 bitmap because the
            // marker icon needs a bitmap descriptor. A missing drawable yields null.
            it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)

            val bitmap = Bitmap.createBitmap(
                it.intrinsicWidth,
                it.intrinsicHeight, Bitmap.Config.ARGB_8888
            )
            it.draw(Canvas(bitmap))

            BitmapDescriptorFactory.fromBitmap(bitmap)
        }
    }

    private fun makeFloatingViewGoneIfNeeded() {
        selectedMarker?.setIcon(getMarkerIcon(R.drawable.ic_merchant_marker_navy))
        if (view?.findViewById<FrameLayout>(R.id.merchantInfo)!!.visibility == View.VISIBLE) {
            view?.findViewById<FrameLayout>(R.id.merchantInfo)!!.visibility = View.INVISIBLE
        }
        // Clearing the id stops the next merchant redraw from reopening the card. The dismissal
        // event is logged on every map tap, even when nothing was selected.
        selectedMerchantId = ""
        selectedMarker = null
        AnalyticsUtil.log(requireContext(), AnalyticsEvents.DISMISSED_STORE_POP_UP_ON_EXPLORE_MAP)
    }

    /*************************************************************************************************
    Callbacks
     *************************************************************************************************/

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap

        setUserCurrentLocation()
        setMapCustomStyle(googleMap, requireContext())

        // Map taps that hit a marker go to the marker listener; taps elsewhere go to the map
        // listener below.
        googleMap.setOnMarkerClickListener { showOrUpdateFloatingView(it) }

        googleMap.setOnMapClickListener { makeFloatingViewGoneIfNeeded() }

        googleMap.uiSettings.isMapToolbarEnabled = false // Hides the map toolbar

        // Location and merchant updates that arrived before the map was ready were dropped by
        // checkMapReadyThen. Observing again here makes LiveData deliver its current value now
        // that mMap is set, so the camera still moves to the user and the markers are drawn.
        onMoveCameraToUserLocation()
        onShowMerchantsMarkers()
    }

    override fun onStart() {
        super.onStart()
        // onStart can run several times before onDestroy, and EventBus rejects a second
        // registration of the same subscriber, so the check is needed.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread while the fragment is registered, which lasts from onStart
     * until onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun logEvent(log: LogEvent) {
        // Only a successful event is logged.
        if (log.success) {
            AnalyticsUtil.log(requireContext(), AnalyticsEvents.DISMISSED_MERCHANT_BACK_TO_EXPLORE)
        }
    }
}
