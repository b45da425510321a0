/*
 * Extension that wraps any DataSource in the in-memory caching decorator, as source.caching().
 */
@file:JvmName("CachingDataSourceDecoratorKt")

package pl.lorretec.restaurantclub.datasource

fun <Req, Resp> DataSource<Req, Resp>.caching() = CachingDataSourceDecorator(this)
