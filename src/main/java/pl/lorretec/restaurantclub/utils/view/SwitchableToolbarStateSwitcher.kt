package pl.lorretec.restaurantclub.utils.view

/**
 * Lets code switch the toolbar's look without depending on SwitchableToolbar.
 */
interface SwitchableToolbarStateSwitcher {
    fun switchToOpaque()
    fun switchToTransparent()
}
