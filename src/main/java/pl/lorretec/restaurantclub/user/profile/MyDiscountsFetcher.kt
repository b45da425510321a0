/*
 * Loads the current user's discounts with a GraphQL query and converts the result into a
 * MyDiscountsResponse. get sends GetMyDiscountsQuery through the inherited call and maps the data
 * with toResponse. toResponse walks each discount node and its assignments, using the two mapping
 * helpers to turn server enum and string values into the app's own discount types.
 */
package pl.lorretec.restaurantclub.user.profile

import com.apollographql.apollo.api.Operation
import io.reactivex.Single
import kotlin.Unit
import pl.lorretec.restaurantclub.api.ApolloFetcher
import pl.lorretec.restaurantclub.api.GetMyDiscountsQuery
import pl.lorretec.restaurantclub.api.type.DiscountableTypeEnum
import pl.lorretec.restaurantclub.datasource.DataSource
import pl.lorretec.restaurantclub.user.profile.discount.MyDiscountItem
import pl.lorretec.restaurantclub.user.profile.discount.MyDiscountsResponse

class MyDiscountsFetcher(val executor: ApolloFetcher.OperationExecutor<GetMyDiscountsQuery.Data, Operation.Variables, GetMyDiscountsQuery>) :
    ApolloFetcher<GetMyDiscountsQuery.Data, Operation.Variables, GetMyDiscountsQuery>(executor),
    DataSource<Unit, MyDiscountsResponse> {
    override fun get(request: Unit): Single<MyDiscountsResponse> = call(GetMyDiscountsQuery()).map {
        this.toResponse(it)
    }

    /**
     * Builds one MyDiscountItem per node; when nodes() is null the response holds an empty list
     * instead of failing.
     */
    private fun toResponse(data: GetMyDiscountsQuery.Data) =
        MyDiscountsResponse(
            data.myDiscounts().nodes()?.map { node ->

                val assignments = node.discountAssignments().map { assignment ->
                    var title = ""
                    // The title comes from the event title or from the festival name of a festival
                    // edition; any other discountable kind leaves it as the empty string.
                    when (val discountable = assignment.discountable()) {
                        is GetMyDiscountsQuery.AsEvent -> title = discountable.title()
                        is GetMyDiscountsQuery.AsFestivalEdition -> title = discountable.festival().name()
                    }

                    MyDiscountItem.DiscountAssignment(title = title, discountableType = mapDiscountableType(assignment.discountableType()))
                }

                // mergedTitle joins assignment titles with the default ", " separator, so titles
                // "Jazz" and "Wine" give "Jazz, Wine". Empty titles are still joined, so "Jazz"
                // plus an untitled assignment gives "Jazz, ". No assignments give "".
                MyDiscountItem(
                    id = node.id(),
                    type = mapDiscountType(node.type()),
                    value = node.value(),
                    expiresAt = node.expiresAt(),
                    code = node.code(),
                    maxUsesCount = node.maxUsesCount(),
                    used = node.used(),
                    discountAssignments = assignments,
                    mergedTitle = if (assignments.isNotEmpty()) assignments.joinToString { it.title } else ""
                )
            } ?: emptyList()
        )

    /**
     * Maps each generated enum constant one to one, with the generated $UNKNOWN case becoming
     * UNKNOWN.
     */
    private fun mapDiscountableType(discountableType: DiscountableTypeEnum): MyDiscountItem.DiscountableType = when(discountableType) {
        DiscountableTypeEnum.FESTIVAL_EDITION -> MyDiscountItem.DiscountableType.FESTIVAL_EDITION
        DiscountableTypeEnum.EVENT -> MyDiscountItem.DiscountableType.EVENT
        DiscountableTypeEnum.RESERVABLE_EXTRA -> MyDiscountItem.DiscountableType.RESERVABLE_EXTRA
        DiscountableTypeEnum.`$UNKNOWN` -> MyDiscountItem.DiscountableType.UNKNOWN
    }

    /**
     * The type arrives as a plain string and matching is exact and case-sensitive, so "percent" or
     * any new server value maps to UNKNOWN.
     */
    private fun mapDiscountType(discountType: String): MyDiscountItem.DiscountType = when(discountType) {
        "PEOPLE_COUNT" -> MyDiscountItem.DiscountType.PEOPLE_COUNT
        "PERCENT" -> MyDiscountItem.DiscountType.PERCENT
        "TOTAL" -> MyDiscountItem.DiscountType.TOTAL
        else -> MyDiscountItem.DiscountType.UNKNOWN
    }
}
