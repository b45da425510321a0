package pl.lorretec.restaurantclub.discovery

import pl.lorretec.restaurantclub.errors.ParsingException
import pl.lorretec.restaurantclub.restaurant.Tag
import pl.lorretec.restaurantclub.utils.crash.CrashReporter

interface ConfigParser {

    /**
     * true in case given type is processable by this parser
     */
    fun canHandleType(type: String): Boolean

    /**
     * parses given json onto configuration
     */
    fun parse(json: String): Config?


    fun toTagType(type: String): Tag.Type {
        // Only the first character is lowercased. So "Cuisine" maps like "cuisine", and camel-case
        // keys such as "reservationType" keep their form, but "CUISINE" becomes "cUISINE" and
        // throws.
        return when (type.decapitalize()) {
            "cuisine" -> Tag.Type.CUISINE
            "occasion" -> Tag.Type.OCCASION
            "price" -> Tag.Type.PRICE
            "category" -> Tag.Type.CATEGORY
            "dish" -> Tag.Type.DISH
            "diet" -> Tag.Type.FOOD_RESTRICTION
            "reservationType" -> Tag.Type.RESERVATION_TYPE
            "establishmentType" -> Tag.Type.ESTABLISHMENT_TYPE
            "atmosphere" -> Tag.Type.VIBE
            else -> throw IllegalArgumentException("Unknown tag type $type")
        }
    }


    companion object {
        /**
         * These are the JSON field names that parsers read.
         */
        const val TITLE = "name"
        const val TAG_TYPE = "type"
        const val TAG_NAME = "lowercase_localized_name"
        const val IMAGE_URL = "image_url"
    }

    /**
     * call the given [parse] method surrounded by a try catch block in case of crash the error is reported by the given crash reporter.
     */
    fun <T> CrashReporter.parseCatching(parse: () -> T): T? {
        // Only RuntimeException is caught, including the IllegalArgumentException from toTagType.
        // It is reported as a ParsingException and the caller gets null.
        return try {
            parse()
        } catch (exception: RuntimeException) {
            report(ParsingException(exception.message ?: ""))
            null
        }
    }
}
