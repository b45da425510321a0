/*
 * Shows a list of ImageResolver items as full-size, center-cropped pages, one ImageView per item,
 * and lets data binding feed it into a ViewPager2. The binding adapter either reuses an existing
 * adapter of this type by swapping its list or installs a new one, and then links an optional page
 * indicator to the pager.
 */
package pl.lorretec.restaurantclub.utils.image

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.brataro.utils.image.ImageResolver
import com.brataro.utils.indicator.PageIndicator
import kotlin.jvm.JvmStatic

/**
 * An adapter for images collection of [ImageResolver]
 */
class ImageCollectionAdapter(
    private var images: List<ImageResolver>,
    private val onClickListener: View.OnClickListener? = null
) : RecyclerView.Adapter<ImageCollectionAdapter.ViewHolder>() {

    class ViewHolder(private val imageView: ImageView) : RecyclerView.ViewHolder(imageView) {
        init {
            with(imageView) {
                // Each page fills the pager and crops to cover it, because the holder view is
                // created in code with no layout parameters of its own.
                scaleType = ImageView.ScaleType.CENTER_CROP
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
        }

        fun bind(imageResolver: ImageResolver, clickListener: View.OnClickListener?) {
            imageResolver.resolveInto(imageView)
            imageView.setOnClickListener(clickListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(ImageView(parent.context))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(images[position], onClickListener)

    override fun getItemCount() = images.size

    companion object {
        /**
         * [BindingAdapter] which links two views ([ViewPager2] and [PageIndicator]) to show collection of images
         */
        @BindingAdapter(value = ["images", "onClickDelegate", "pageIndicator"], requireAll = false)
        @JvmStatic
        fun setImages(
            view: ViewPager2,
            images: List<ImageResolver>?,
            onClickDelegate: View?,
            pageIndicator: PageIndicator?
        ) {
            view.adapter.apply {
                // On reuse only the list is replaced and a full refresh is triggered; the click
                // listener set when the adapter was created is kept.
                if (this is ImageCollectionAdapter) {
                    this.images = images ?: emptyList()
                    notifyDataSetChanged()
                } else {
                    // A null list becomes empty, and a click on any page is forwarded as a click
                    // on the delegate view.
                    view.adapter = ImageCollectionAdapter(
                        images ?: emptyList(),
                        onClickDelegate?.let { delegate -> View.OnClickListener { delegate.performClick() } }
                    )
                    view.offscreenPageLimit = 1
                }
            }

            // This runs on every binding call, including reuse, so the indicator is attached again
            // after each update.
            pageIndicator?.attachToViewPager(view)
        }

        @BindingAdapter("viewPager")
        @JvmStatic
        fun setViewPager(indicator: PageIndicator, viewPager: ViewPager2) {
            indicator.attachToViewPager(viewPager)
        }
    }
}
