/*
 * Builds sample OpeningTime and RestaurantPhotos values with fixed defaults, so callers override
 * only the fields a case needs.
 */
@file:JvmName("OpeningTimeKt")

package pl.lorretec.restaurantclub.restaurant

/**
 * Defaults give each weekday distinct hours whose minutes match the day's position, thursday's
 * being null, while today runs 08:00 to midnight.
 */
fun dummyOpeningTime(
    monday: String? = "10:01 - 23:01",
    tuesday: String? = "10:02 - 23:02",
    wednesday: String? = "10:03 - 23:03",
    thursday: String? = null,
    friday: String? = "10:05 - 23:05",
    saturday: String? = "10:06 - 23:06",
    sunday: String? = "10:07 - 23:07",
    today: String? = "08:00 - 00:00",
    todayStatus: OpeningTime.Status = OpeningTime.Status.OPEN
) = OpeningTime(
    monday = monday,
    tuesday = tuesday,
    wednesday = wednesday,
    thursday = thursday,
    friday = friday,
    saturday = saturday,
    sunday = sunday,
    today = today,
    todayStatus = todayStatus
)

/**
 * Wraps two placeholder image URLs unless another list is given.
 */
fun dummyRestaurantPhotos(
    photos: List<String> = listOf("http://image1.url", "http://image2.url")
) = RestaurantPhotos(photos)
