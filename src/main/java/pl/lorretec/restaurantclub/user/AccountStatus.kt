/*
 * Three account states; GuardUnauthorizedAccessUseCase lets only ACTIVE through.
 */
package pl.lorretec.restaurantclub.user

enum class AccountStatus {
    ACTIVE, UNVERIFIED, GUEST
}
