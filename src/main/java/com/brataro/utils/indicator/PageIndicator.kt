/*
 * Shows a horizontal row of dot views that follows the position of a RecyclerView, ViewPager or
 * ViewPager2. Attaching to one of these reads its adapter's item count, and setting itemCount
 * rebuilds the dots and picks an animation manager inside invalidate. Scroll callbacks pass the
 * page and its offset to that manager. updateChildren then pairs each child view with the
 * manager's start/end states and interpolates size, margins, scale and alpha by the offset. When
 * there are more pages than displayCount, the scrolling manager receives this view as its
 * IndicatorController so it can add or remove dots.
 */
package com.brataro.utils.indicator

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.MarginLayoutParamsCompat
import androidx.core.view.ViewCompat
import androidx.core.view.children
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import java.lang.ref.WeakReference
import kotlin.math.min

class PageIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), IndicatorController, ViewPager.OnAdapterChangeListener {
    // attributes
    private val displayCount: Int
    private val dotSize: Int
    /**
     * Holds half of the configured spacing; it is applied to both the start and end margins, so
     * two neighbouring dots end up a full spacing apart.
     */
    private val dotMargin: Int

    @get:DrawableRes
    val indicatorDrawable: Int

    /**
     * Created once and reused on every re-attach. The same instance serves both ViewPager and
     * ViewPager2 callbacks.
     */
    private lateinit var onPageChangeListener: PageScrollListener
    /**
     * Only assigned in invalidate. setSelectedPosition, setPageScrolled and updateChildren read
     * it, so a call to any of them before the first rebuild hits an uninitialized lateinit.
     */
    private lateinit var animationManager: AnimationManager

    var itemCount: Int = 0
        set(value) {
            field = value
            // Every assignment, even of the same value, rebuilds all dots and returns the row to
            // its first dot selected.
            invalidate()
        }

    init {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.PageIndicator, defStyleAttr, 0)
        // A missing value, or any value below MIN_DISPLAY_COUNT, becomes 3.
        displayCount = typedArray
            .getInt(R.styleable.PageIndicator_display_count, MIN_DISPLAY_COUNT)
            .takeIf { it >= MIN_DISPLAY_COUNT } ?: MIN_DISPLAY_COUNT

        indicatorDrawable = typedArray.getResourceId(R.styleable.PageIndicator_indicator_drawable,
            R.drawable.circle_indicator)
        // The drawable is loaded here only to read its intrinsic width.
        val drawable = ResourcesCompat.getDrawable(resources, indicatorDrawable, context.theme)!!

        // dot size
        val drawableWidth = drawable.intrinsicWidth
        // Drawables without a fixed size report a width of -1, so the dimen resource is used in
        // that case.
        val defaultDotSize = if (drawableWidth > 0) {
            drawableWidth
        } else {
            resources.getDimensionPixelSize(R.dimen.indicator_item_size)
        }
        dotSize = typedArray.getDimensionPixelOffset(
            R.styleable.PageIndicator_dot_size,
            defaultDotSize
        )

        // dot margin
        val defaultDotMargin = resources.getDimensionPixelOffset(R.dimen.indicator_item_spread_distance)
        // A spacing of 8px gives 4px on each side; a spacing of zero or less passes through
        // unchanged.
        dotMargin = typedArray.getDimensionPixelOffset(
            R.styleable.PageIndicator_dot_spacing,
            defaultDotMargin
        ).let { if (it > 0) it / 2 else it }

        // The TypedArray is recycled only after all attribute reads are done.
        typedArray.recycle()

        // view setup
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        isClickable = true

        // The layout editor gets six sample dots.
        if (isInEditMode) {
            itemCount = 6
        }

        ViewCompat.setElevation(this, context.resources.getDimension(R.dimen.indicator_item_elevation))
    }

    override val childrenCount: Int
        get() = childCount

    /**
     * Reads the adapter count only once, at attach time. After that, every scroll event selects
     * the first fully visible item.
     */
    fun attachToRecyclerView(recyclerView: RecyclerView) {
        val adapter = recyclerView.adapter
            ?: throw IllegalStateException("RecyclerView should already have an adapter")

        recyclerView.addOnScrollListener(ScrollListener())

        itemCount = adapter.itemCount
    }

    @Suppress("DEPRECATION")
    fun attachToViewPager(viewPager: ViewPager) {
        val adapter = viewPager.adapter
            ?: throw IllegalStateException("ViewPager should already have an adapter")

        attachToViewPager(viewPager, adapter)

        // Listen for changes in the ViewPagers adapter so we can update the indicator if
        // the backing dataset changes.
        viewPager.addOnAdapterChangeListener(this)
    }

    /**
     * Attaches the [PageIndicator] to the provided [ViewPager2] instance.
     */
    fun attachToViewPager(viewPager2: ViewPager2) {
        val adapter = viewPager2.adapter
            ?: throw IllegalStateException("ViewPager should already have an adapter")

        // Each call registers a new data observer. The page callback, by contrast, is unregistered
        // and then registered again rather than duplicated.
        attachToViewPager2(viewPager2, adapter)

        // Attach observer so we can keep track of dataset changes.
        adapter.registerAdapterDataObserver(ViewPager2DataObserver(viewPager2))
    }

    /**
     * Moves the highlight fully to position: updateChildren runs with offset 0, so every dot shows
     * its start state.
     */
    fun setSelectedPosition(position: Int) {
        animationManager.select(position)
        updateChildren()
    }

    override fun onAdapterChanged(viewPager: ViewPager, oldAdapter: PagerAdapter?, newAdapter: PagerAdapter?) {
        // The shared listener is removed before attachToViewPager adds it again, so it is never
        // registered twice. If newAdapter is null, the current dots stay as they are.
        viewPager.removeOnPageChangeListener(onPageChangeListener)
        animationManager.clearSelection()

        newAdapter?.let {
            attachToViewPager(viewPager, it)
        }
    }

    override fun invalidate() {
        // Dropping every child discards any dots the manager inserted or removed, so child indices
        // start again from 0.
        removeAllViews()

        val all = itemCount
        val displayed = displayCount
        // Example: 10 items with displayCount 5 gives five dots and a ScrollableAnimationManager,
        // while 4 items gives four dots and an AllVisibleAnimationManager.
        val dynamic = all > displayed
        val total = min(all, displayed)

        (0 until total).forEach { index ->
            val state = when (index) {
                // With a single dot, index 0 is also total - 1, and the first branch wins, so that
                // dot is SELECTED.
                0 -> DotState.SELECTED
                total - 1 -> if (dynamic) DotState.SMALL else DotState.DESELECTED
                else -> DotState.DESELECTED
            }

            addView(createDotView(state))
        }

        animationManager = if (dynamic) {
            ScrollableAnimationManager(this, all, displayed)
        } else {
            AllVisibleAnimationManager(all)
        }

        // With zero or one item the row is hidden but still takes up layout space.
        visibility = if (this.itemCount <= 1) View.INVISIBLE else View.VISIBLE

        super.invalidate()
    }

    private fun attachToViewPager(viewPager: ViewPager, adapter: PagerAdapter) {
        initOnPageChangeListener()
        viewPager.addOnPageChangeListener(onPageChangeListener)
        // itemCount is set last, so the rebuild happens after the listener is in place.
        itemCount = adapter.count
    }

    /**
     * Set up a [ViewPager2.OnPageChangeCallback] so that we keep in sync with page changes.
     */
    private fun attachToViewPager2(viewPager2: ViewPager2, adapter: RecyclerView.Adapter<*>) {
        // Stops the shared callback from being registered twice when attaching again.
        if (::onPageChangeListener.isInitialized) {
            viewPager2.unregisterOnPageChangeCallback(onPageChangeListener)
        }

        initOnPageChangeListener()
        viewPager2.registerOnPageChangeCallback(onPageChangeListener)

        itemCount = adapter.itemCount
    }

    private fun initOnPageChangeListener() {
        if (!::onPageChangeListener.isInitialized) {
            onPageChangeListener = PageScrollListener()
        }
    }

    override fun addDot(position: Int) {
        // New dots start INVISIBLE, with zero scale and 0.7 alpha, but at full layout size until
        // updateChildren applies layoutScale.
        addView(createDotView(DotState.INVISIBLE), position)
    }

    override fun removeDot(position: Int) {
        removeViewAt(position)
    }

    private fun setPageScrolled(position: Int, positionOffset: Float) {
        // The manager updates its states first, so updateChildren interpolates with the new pairs.
        animationManager.scroll(position, positionOffset)
        updateChildren(positionOffset)
    }

    private fun createDotView(state: DotState): View {
        return View(context).apply {
            setBackgroundResource(indicatorDrawable)
            scaleUniformly(state.scale)
            alpha = state.alpha
            // Layout params always use the full dotSize; state.layoutScale takes effect only
            // through scaleLayout.
            layoutParams = createLayoutParams()
        }
    }

    private fun createLayoutParams() =
        LayoutParams(dotSize, dotSize).apply {
            MarginLayoutParamsCompat.setMarginStart(this, dotMargin)
            MarginLayoutParamsCompat.setMarginEnd(this, dotMargin)
        }

    private fun View.scaleSize(factor: Float, from: Float, to: Float) =
        apply {
            scaleUniformly(factor.averageWithFactor(from, to))
        }

    private fun View.scaleUniformly(factor: Float) {
        scaleX = factor
        scaleY = factor
    }

    private fun View.scaleAlpha(offset: Float, from: Float, to: Float) =
        apply {
            alpha = offset.averageWithFactor(from, to)
        }

    private fun scaleLayout(view: View, factor: Float, from: Float, to: Float) =
        view.apply {
            // Example: dotSize 20 and offset 0.5 going from 1.0 to 0.0 gives a 10px dot, and the
            // margins are halved the same way.
            val size = (dotSize * factor.averageWithFactor(from, to)).toInt()
            val margin = (dotMargin * factor.averageWithFactor(from, to)).toInt()
            updateLayoutParams<LayoutParams> {
                MarginLayoutParamsCompat.setMarginStart(this, margin)
                MarginLayoutParamsCompat.setMarginEnd(this, margin)
                width = size
                height = size
            }
        }

    private fun updateChildren(factor: Float = 0.0f) {
        // zip stops at the shorter sequence, so extra views or extra states are left untouched.
        children.zip(animationManager.states.asSequence()).forEach { (view, states) ->
            val (start, end) = states
            view.let {
                // Each step returns the same view, so layout, scale and alpha are all set from one
                // pair of states.
                scaleLayout(it, factor, start.layoutScale, end.layoutScale)
                    .scaleSize(factor, start.scale, end.scale)
                    .scaleAlpha(factor, start.alpha, end.alpha)
            }
        }
    }

    /**
     * Linear interpolation: a receiver of 0 yields from and 1 yields to; 0.25 between 0.7 and 1.0
     * gives 0.775.
     */
    private fun Float.averageWithFactor(from: Float, to: Float) = from + (to - from) * this

    inner class ScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // The cast needs a LinearLayoutManager or a subclass, and any other layout manager
            // throws ClassCastException. When no item is fully visible, NO_POSITION leaves the
            // selection unchanged.
            super.onScrolled(recyclerView, dx, dy)
            (recyclerView.layoutManager as LinearLayoutManager)
                .findFirstCompletelyVisibleItemPosition()
                .takeIf { it != RecyclerView.NO_POSITION }
                ?.let { setSelectedPosition(it) }
        }
    }

    @Suppress("DEPRECATION")
    inner class PageScrollListener : ViewPager2.OnPageChangeCallback(), ViewPager.OnPageChangeListener {
        /**
         * Both pager types call this, and positionOffset in the range 0 to 1 drives the
         * interpolation between page position and the next page.
         */
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            setPageScrolled(position, positionOffset)
        }
    }

    /**
     * Keeps the indicator in sync with the data set of the [ViewPager2] adapter.
     */
    inner class ViewPager2DataObserver(viewPager2: ViewPager2) : RecyclerView.AdapterDataObserver() {
        /**
         * A weak reference, so this observer does not keep the pager alive. Once it is cleared,
         * the count and current position fall back to 0.
         */
        private val viewPagerRef: WeakReference<ViewPager2> = WeakReference(viewPager2)

        /**
         * Rebuilds the dots through itemCount first, then reselects the pager's current item on
         * the fresh manager.
         */
        override fun onChanged() {
            val pager = viewPagerRef.get()
            itemCount = pager?.adapter?.itemCount ?: 0

            val current = viewPagerRef.get()?.currentItem ?: 0
            setSelectedPosition(current)
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            // Range inserts and removals rebuild the whole row; range changes and moves keep the
            // observer's default empty handling.
            onChanged()
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            onChanged()
        }
    }

    companion object {
        private const val MIN_DISPLAY_COUNT = 3
    }
}
