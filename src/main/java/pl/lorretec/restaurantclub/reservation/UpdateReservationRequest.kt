/*
 * Models reservation updates: a daily one that carries only notes, and a festival one that sets
 * either the menu and people counts or the notes.
 */
package pl.lorretec.restaurantclub.reservation

sealed class UpdateReservationRequest {

    data class UpdateDailyReservationRequest(
        val reservationId: ReservationId,
        val specialNotes: String?
    ) : UpdateReservationRequest()

    /**
     * The private primary constructor leaves the unused fields null, and the two public
     * constructors below are the only ways to build one.
     */
    data class UpdateFestivalReservationRequest private constructor(
        val reservationId: ReservationId,
        val menuCounts: List<Int>?,
        val peopleCount: Int?,
        val specialNotes: String?
    ) :
        UpdateReservationRequest() {
        constructor(
            reservationId: ReservationId,
            menuCounts: List<Int>,
            peopleCount: Int
        ) : this(reservationId, menuCounts, peopleCount, null)

        constructor(
            reservationId: ReservationId,
            specialNotes: String
        ) : this(reservationId, null, null, specialNotes)
    }

}
