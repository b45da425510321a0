/*
 * Single-method contract for anything that can be cleared, combined by CompositeClearable.
 */
package pl.lorretec.restaurantclub.datasource

interface Clearable {

    fun clear()
}
