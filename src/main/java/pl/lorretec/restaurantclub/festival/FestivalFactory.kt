@file:JvmName("FestivalFactory")

package pl.lorretec.restaurantclub.festival

import org.threeten.bp.LocalDateTime

/**
 * Defaults span LocalDateTime.MIN to MAX, so any current time falls inside the festival window;
 * state defaults to SALE.
 */
fun dummyFestivalInfo(
    id: String = "id",
    name: String = "Restaurant Week",
    description: String = "Fancy stuff, fancy stubbing stuff, whooo!!",
    price: Float = 49f,
    startsAt: LocalDateTime = LocalDateTime.MIN,
    endsAt: LocalDateTime = LocalDateTime.MAX,
    state: FestivalState = FestivalState.SALE
): FestivalInfo {
    // The description argument becomes slogan; externalSale is always false and cannot be
    // overridden here.
    return FestivalInfo(
        id = FestivalId(id),
        name = name,
        slogan = description,
        price = price,
        startsAt = startsAt,
        endsAt = endsAt,
        state = state,
        externalSale = false
    )
}

/**
 * Menus A, B and C differ only by the trailing "(A)", "(B)" or "(C)", so tests can tell which menu
 * was shown.
 */
fun dummyMenuAPositions(): List<MenuPosition> = listOf(
    MenuPosition(
        index = "1.",
        itemDescription = "Zupa Pho z Wołowiną. Gorący i pożywny bulion z makaronem ryżowym, wołowiną i warzywami. Sos do wyboru. (A)"
    ),
    MenuPosition(
        index = "2.",
        itemDescription = "Ramen z Wołowiną. Intensywny bulion z makaronem ramen i wołowiną. (A)"
    ),
    MenuPosition(
        index = "3.",
        itemDescription = "Deser z Tapioki" + " (A)"
    )
)

fun dummyMenuBPositions(): List<MenuPosition> = listOf(
    MenuPosition(
        index = "1.",
        itemDescription = "Zupa Pho z Wołowiną. Gorący i pożywny bulion z makaronem ryżowym, wołowiną i warzywami. Sos do wyboru. (B)"
    ),
    MenuPosition(
        index = "2.",
        itemDescription = "Ramen z Wołowiną. Intensywny bulion z makaronem ramen i wołowiną. (B)"
    ),
    MenuPosition(
        index = "3.",
        itemDescription = "Deser z Tapioki" + " (B)"
    )
)

fun dummyMenuCPositions(): List<MenuPosition> = listOf(
    MenuPosition(
        index = "1.",
        itemDescription = "Zupa Pho z Wołowiną. Gorący i pożywny bulion z makaronem ryżowym, wołowiną i warzywami. Sos do wyboru. (C)"
    ),
    MenuPosition(
        index = "2.",
        itemDescription = "Ramen z Wołowiną. Intensywny bulion z makaronem ramen i wołowiną. (C)"
    ),
    MenuPosition(
        index = "3.",
        itemDescription = "Deser z Tapioki" + " (C)"
    )
)

/**
 * Defaults to id "-1", no label and no positions, which gives an empty menu.
 */
fun dummyFestivalMenu(
    id: String = "-1",
    label: String? = null,
    positions: List<MenuPosition> = listOf()
): FestivalMenu {
    return FestivalMenu(
        id = id,
        label = label,
        positions = positions
    )
}

/**
 * With the default empty photos list, mainPhotoUrl is null while logoUrl is still set.
 */
fun dummyFestivalPhotos(
    logoUrl: String? = "url",
    photos: List<String> = listOf()
): FestivalPhotos {
    return FestivalPhotos(
        logoUrl = logoUrl,
        photos = photos
    )
}

/**
 * preSaleStartsAt at MIN and reservationStartsAt at MAX make any comparison with now treat presale
 * as started and reservation as not yet started.
 */
fun dummyFestivalDetails(
    participantsCount: Int = 575000,
    festivalSponsors: List<FestivalSponsor> = dummyFestivalSponsors(),
    festivalDescription: List<FestivalDescriptionEntry> = dummyFestivalDescription(),
    shareUrl: String = "url",
    preSaleStartsAt: LocalDateTime = LocalDateTime.MIN,
    reservationStartsAt: LocalDateTime = LocalDateTime.MAX
): FestivalDetails {
    return FestivalDetails(
        participantsCount = participantsCount,
        festivalSponsors = festivalSponsors,
        festivalDescription = festivalDescription,
        shareUrl = shareUrl,
        preSaleStartsAt = preSaleStartsAt,
        reservationStartsAt = reservationStartsAt
    )
}

/**
 * 18 sponsors with unique ids "a" to "r": 2 MAIN, 4 TITLED_PARTNER, 4 PARTNER, 4 PATRON, 4
 * REGIONAL; only MAIN and TITLED_PARTNER have titles.
 */
fun dummyFestivalSponsors(): List<FestivalSponsor> = listOf(
    FestivalSponsor(id = "a", kind = FestivalSponsor.Kind.MAIN, title = "Sponsor wydarzenia"),
    FestivalSponsor(id = "b", kind = FestivalSponsor.Kind.MAIN, title = "Woda festiwalowa"),
    FestivalSponsor(
        id = "c",
        kind = FestivalSponsor.Kind.TITLED_PARTNER,
        title = "Partner logistyczny"
    ),
    FestivalSponsor(
        id = "d",
        kind = FestivalSponsor.Kind.TITLED_PARTNER,
        title = "Partner kulinarny"
    ),
    FestivalSponsor(id = "e", kind = FestivalSponsor.Kind.TITLED_PARTNER, title = "Partner edycji"),
    FestivalSponsor(
        id = "f",
        kind = FestivalSponsor.Kind.TITLED_PARTNER,
        title = "Partner koktajlowy"
    ),
    FestivalSponsor(id = "g", kind = FestivalSponsor.Kind.PARTNER),
    FestivalSponsor(id = "h", kind = FestivalSponsor.Kind.PARTNER),
    FestivalSponsor(id = "i", kind = FestivalSponsor.Kind.PARTNER),
    FestivalSponsor(id = "j", kind = FestivalSponsor.Kind.PARTNER),
    FestivalSponsor(id = "k", kind = FestivalSponsor.Kind.PATRON),
    FestivalSponsor(id = "l", kind = FestivalSponsor.Kind.PATRON),
    FestivalSponsor(id = "m", kind = FestivalSponsor.Kind.PATRON),
    FestivalSponsor(id = "n", kind = FestivalSponsor.Kind.PATRON),
    FestivalSponsor(id = "o", kind = FestivalSponsor.Kind.REGIONAL),
    FestivalSponsor(id = "p", kind = FestivalSponsor.Kind.REGIONAL),
    FestivalSponsor(id = "q", kind = FestivalSponsor.Kind.REGIONAL),
    FestivalSponsor(id = "r", kind = FestivalSponsor.Kind.REGIONAL)
)

/**
 * Three numbered title and description pairs, kept in order.
 */
fun dummyFestivalDescription(): List<FestivalDescriptionEntry> = listOf(
    FestivalDescriptionEntry(title = "title1", description = "desc1"),
    FestivalDescriptionEntry(title = "title2", description = "desc2"),
    FestivalDescriptionEntry(title = "title3", description = "desc3")
)
