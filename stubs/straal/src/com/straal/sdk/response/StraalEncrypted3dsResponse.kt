// A stand-in for the Straal SDK's transaction response, not the real library.
package com.straal.sdk.response

enum class TransactionStatus { SUCCESS, CHALLENGE_3DS }

class StraalEncrypted3dsResponse(val status: TransactionStatus)
