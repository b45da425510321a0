/*
 * Write side of a repository that stores a value through put.
 */
package pl.lorretec.restaurantclub.datasource

interface RepositoryPutter<T> {

    fun put(value: T)

}
