/*
 * Decides whether a list of slots should be split into pages, answering true only when the list is
 * longer than the limit and also covers more than one day time other than ANY. Example: 12 slots
 * that are all in one day time, or that use only ANY, give false.
 */
package pl.lorretec.restaurantclub.reservation.slots

interface SlotPartitioningNecessityDetector {
    fun isPartitionNecessary(slotItems: List<SlotItem>): Boolean

    class Impl : SlotPartitioningNecessityDetector {

        override fun isPartitionNecessary(slotItems: List<SlotItem>): Boolean =
            exceedsSingleListSizeLimit(slotItems) && isInMoreThanOneDayTimeExcludingAny(slotItems)

        private fun exceedsSingleListSizeLimit(slotItems: List<SlotItem>): Boolean =
            slotItems.size > SINGLE_LIST_SLOTS_LIMIT

        /**
         * One item is kept per day time and ANY is then dropped, so the size counts the distinct
         * day times other than ANY.
         */
        private fun isInMoreThanOneDayTimeExcludingAny(slotItems: List<SlotItem>): Boolean =
            slotItems
                .distinctBy { it.slotDayTime }
                .filter { it.slotDayTime != SlotDayTime.ANY }
                .size > 1 // if there's more than one time of the day excluding any, it's necessary to partition

        companion object {
            /**
             * Exclusive bound: 9 slots never partition, while 10 or more may.
             */
            private const val SINGLE_LIST_SLOTS_LIMIT = 9
        }
    }
}
