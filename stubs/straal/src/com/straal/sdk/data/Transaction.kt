// A stand-in for the Straal SDK's transaction data, not the real library.
package com.straal.sdk.data

enum class CurrencyCode { PLN }

class Transaction(val amount: Int, val currencyCode: CurrencyCode, val metaData: Map<String, String>? = null)
