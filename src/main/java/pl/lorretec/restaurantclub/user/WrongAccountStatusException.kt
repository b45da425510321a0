/*
 * IllegalStateException that keeps the offending status and puts its name in the message.
 */
package pl.lorretec.restaurantclub.user

class WrongAccountStatusException(val accountStatus: AccountStatus) :
    IllegalStateException("Account status is ${accountStatus.name}")
