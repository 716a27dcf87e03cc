/*
 * Builds the location feature's objects from the shared app dependencies and injects them into the
 * location screen. One tracking lifecycle owner is created lazily on first use and then shared.
 * getRouter returns it, and each LocationViewModel from the injected factory wraps that same
 * instance. Building it connects a geolocation API repository, fused and GPS location sources and
 * a context holder to the tracking object.
 */
package location2

import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.lifecycle.ViewModel
import app.context.AppContextHolder
import app.di.factories3.GeolocationRepositoryImpl
import app.di.factories3.LocationProviderImpl
import app.di17.AppDependencies
import app.location.tracking.LocationTrackingLifecycleOwner
import com.evdavio.apiclient.data.services.account.LocationApiService
import com.evdavio.feature.location.ui.presentation.activity.LocationActivity
import com.evdavio.feature.location.ui.tracking.LocationTrackingImpl
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.LocationServices
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import location.FuseLocationService
import location.GpsLocationService
import location.LocationViewModel
import location.usecase.RetrieveDeviceLocationUseCase
import usecase.CheckGeolocationUseCase
import usecase.IsNeededLocationTrackingUseCase
import viewmodel.ViewModelFactory

/**
 * The location feature's component, built from the shared [AppDependencies]: one tracking router
 * for the component's life, handed to the main screen and to the location screen's view model.
 */
class LocationComponentImpl(private val dependencies: AppDependencies) : LocationComponent {

    /**
     * Kotlin's default lazy is synchronized, so first calls from inject and getRouter on different
     * threads still build a single owner. Nothing here runs until one of them asks.
     */
    private val trackingRouter: LocationTrackingLifecycleOwner by lazy {
        val context = dependencies.getContext()
        val repository = GeolocationRepositoryImpl(dependencies.getRetrofit().create(LocationApiService::class.java))
        // The fused and GPS sources are both handed to LocationProviderImpl, so the
        // device-location use case gets one provider holding the two.
        val fuse = FuseLocationService(
            context,
            LocationServices.getFusedLocationProviderClient(context),
            GoogleApiAvailability.getInstance(),
        )
        val gps = GpsLocationService(
            context.getSystemService(Context.LOCATION_SERVICE) as LocationManager,
            context.packageManager as PackageManager,
        )
        // The same holder goes to the tracking object and to its lifecycle owner, so both work
        // with one context wrapper.
        val holder = AppContextHolder(context)
        val tracking = LocationTrackingImpl(
            IsNeededLocationTrackingUseCase(repository),
            CheckGeolocationUseCase(repository),
            RetrieveDeviceLocationUseCase(LocationProviderImpl(fuse, gps)),
            holder,
        )
        LocationTrackingLifecycleOwner(Dispatchers.Main, tracking, holder, dependencies.getAnalyticsTracker())
    }

    override fun inject(activity: LocationActivity) {
        // The activity's analytics field gets the feature store; the analytics tracker goes only
        // to the tracking owner.
        activity.analytics = dependencies.getFeatureStore()
        activity.viewModelFactory = ViewModelFactory(
            mapOf(LocationViewModel::class.java to Provider<ViewModel> { LocationViewModel(trackingRouter) })
        )
    }

    override fun getRouter(): LocationTrackingLifecycleOwner = trackingRouter
}
