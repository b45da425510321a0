/*
 * Hosts the restaurant listing screen and picks which ListingFragment variant it shows from the
 * launching intent. The companion builders put either a festival id or a tag parcel into the
 * intent. onCreate reads both back and hands them to a fragment factory. That factory builds
 * ListingFragment from them and leaves every other fragment class to the default factory.
 */
package pl.lorretec.restaurantclub.listing

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.IntentCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import pl.lorretec.restaurantclub.R
import pl.lorretec.restaurantclub.festival.FestivalId

class ListingActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // The factory must be set before super.onCreate so restored fragments are created through it
        supportFragmentManager.fragmentFactory = ListingActivityFragmentFactory(
                tagParcel = extractTagParcel(),
                festivalId = extractFestivalId()
        )
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_listing)
    }

    private fun extractTagParcel() = IntentCompat.getParcelableExtra(
            intent, TAG_PARCEL_KEY, TagParcelable::class.java)

    /**
     * The festival id travels as its plain string value and is wrapped again here; a missing extra
     * gives null.
     */
    private fun extractFestivalId() = intent.getStringExtra(FESTIVAL_ID_KEY)
            ?.let { FestivalId(it) }

    private class ListingActivityFragmentFactory(
            private val tagParcel: TagParcelable?,
            private val festivalId: FestivalId?) : FragmentFactory() {

        /**
         * Only ListingFragment is built from the intent's data, so it also gets that data when the
         * fragment manager recreates it through this factory.
         */
        override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                if (className == ListingFragment::class.java.name)
                    createListingFragment(festivalId, tagParcel)
                else
                    super.instantiate(classLoader, className)

        private fun createListingFragment(
                festivalId: FestivalId?,
                tagParcel: TagParcelable?) =
                when {
                    festivalId != null -> ListingFragment.newInstance(festivalId)
                    tagParcel != null -> ListingFragment.newInstance(tagParcel)
                    else -> ListingFragment.newInstance()
                }
    }

    companion object {
        const val TAG_PARCEL_KEY = "tag_parcel_key"
        const val FESTIVAL_ID_KEY = "festival_id_key"

        fun intent(context: Context) = Intent(context, ListingActivity::class.java)

        fun intent(context: Context, tagParcelable: TagParcelable) =
                Intent(context, ListingActivity::class.java)
                        .putExtra(TAG_PARCEL_KEY, tagParcelable)

        fun intent(context: Context, festivalId: FestivalId) =
                Intent(context, ListingActivity::class.java)
                        .putExtra(FESTIVAL_ID_KEY, festivalId.value)
    }
}
