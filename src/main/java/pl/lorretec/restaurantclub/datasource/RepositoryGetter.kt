/*
 * Read side of a repository; get may return null when nothing is held.
 */
package pl.lorretec.restaurantclub.datasource

interface RepositoryGetter<T> {

    fun get(): T?

}
