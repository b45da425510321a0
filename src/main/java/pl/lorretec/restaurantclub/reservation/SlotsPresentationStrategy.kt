/*
 * Single-method contract: execute receives a TableSelectionViewModel and returns no result.
 */
package pl.lorretec.restaurantclub.reservation

interface SlotsPresentationStrategy {

    fun execute(viewModel: TableSelectionViewModel)
}
