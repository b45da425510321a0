/*
 * Fans one clear call out to every wrapped Clearable, in constructor argument order.
 */
package pl.lorretec.restaurantclub.datasource

class CompositeClearable(private vararg val clearables: Clearable) :
    Clearable {
    override fun clear() {
        clearables.forEach { it.clear() }
    }

}
