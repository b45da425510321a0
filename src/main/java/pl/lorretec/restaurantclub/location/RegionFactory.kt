/*
 * Builds sample Region values with overridable defaults. Java callers see these functions under
 * the class name RegionFactory.
 */
@file:JvmName("RegionFactory")

package pl.lorretec.restaurantclub.location

fun dummyRegion(
    id: String = "id",
    name: String = "Warsaw",
    location: Location = Location(52.237, 21.018),
) = Region(
    id = Region.Id(id),
    name = name,
    location = location,
)
