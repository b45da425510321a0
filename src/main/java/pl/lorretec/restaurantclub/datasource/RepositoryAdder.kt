/*
 * Write side of a repository that takes one value per add call.
 */
package pl.lorretec.restaurantclub.datasource

interface RepositoryAdder<T> {

    fun add(value: T)

}
