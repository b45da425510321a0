/*
 * Builds festival domain objects filled with fixed placeholder values, where every argument has a
 * default so a caller overrides only the fields it cares about. The JvmName annotation makes Java
 * callers see these top-level functions as static methods of a class named FestivalFactory. The
 * larger builders call the smaller ones for their defaults, for example dummyFestivalDetails uses
 * dummyFestivalSponsors and dummyFestivalDescription. The result is a complete object from one
 * call with no arguments.
 */
@file:JvmName("FestivalFactory")

package pl.lorretec.restaurantclub.festival

import org.threeten.bp.LocalDateTime

/**
 * The startsAt default of LocalDateTime.MIN and the endsAt default of LocalDateTime.MAX give a
 * range that contains any instant. The description argument is stored as slogan.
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
    // externalSale is always false here because no parameter exposes it.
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
 * Items are named "1." to "3.", and each content ends in " (A)". That suffix is the only
 * difference from the B and C lists, so a check can tell which list was used.
 */
fun dummyMenuAPositions(): List<MenuPosition> = listOf(
    MenuPosition(
        name = "1.",
        content = "Zupa Pho z Wołowiną. Gorący i pożywny bulion z makaronem ryżowym, wołowiną i warzywami. Sos do wyboru. (A)"
    ),
    MenuPosition(
        name = "2.",
        content = "Ramen z Wołowiną. Intensywny bulion z makaronem ramen i wołowiną. (A)"
    ),
    MenuPosition(
        name = "3.",
        content = "Deser z Tapioki" + " (A)"
    )
)

fun dummyMenuBPositions(): List<MenuPosition> = listOf(
    MenuPosition(
        name = "1.",
        content = "Zupa Pho z Wołowiną. Gorący i pożywny bulion z makaronem ryżowym, wołowiną i warzywami. Sos do wyboru. (B)"
    ),
    MenuPosition(
        name = "2.",
        content = "Ramen z Wołowiną. Intensywny bulion z makaronem ramen i wołowiną. (B)"
    ),
    MenuPosition(
        name = "3.",
        content = "Deser z Tapioki" + " (B)"
    )
)

fun dummyMenuCPositions(): List<MenuPosition> = listOf(
    MenuPosition(
        name = "1.",
        content = "Zupa Pho z Wołowiną. Gorący i pożywny bulion z makaronem ryżowym, wołowiną i warzywami. Sos do wyboru. (C)"
    ),
    MenuPosition(
        name = "2.",
        content = "Ramen z Wołowiną. Intensywny bulion z makaronem ramen i wołowiną. (C)"
    ),
    MenuPosition(
        name = "3.",
        content = "Deser z Tapioki" + " (C)"
    )
)

/**
 * Defaults give id "-1", a null label and no positions. Pass dummyMenuAPositions() or a similar
 * list to get a menu that has content.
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
 * With the default empty photos list, FestivalPhotos.mainPhotoUrl is null. For example, photos =
 * listOf("x", "y") gives "x".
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
 * The festivalSponsors and festivalDescription arguments feed the sponsors and description fields.
 * preSaleStartsAt defaults to MIN and reservationStartsAt to MAX.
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
        sponsors = festivalSponsors,
        description = festivalDescription,
        shareUrl = shareUrl,
        preSaleStartsAt = preSaleStartsAt,
        reservationStartsAt = reservationStartsAt
    )
}

/**
 * 18 sponsors with unique images "a" to "r": 2 MAIN, 4 TITLED_PARTNER, 4 PARTNER, 4 PATRON, 4
 * REGIONAL; only MAIN and TITLED_PARTNER have labels.
 */
fun dummyFestivalSponsors(): List<FestivalSponsor> = listOf(
    FestivalSponsor(image = "a", kind = FestivalSponsor.Kind.MAIN, label = "Sponsor wydarzenia"),
    FestivalSponsor(image = "b", kind = FestivalSponsor.Kind.MAIN, label = "Woda festiwalowa"),
    FestivalSponsor(
        image = "c",
        kind = FestivalSponsor.Kind.TITLED_PARTNER,
        label = "Partner logistyczny"
    ),
    FestivalSponsor(
        image = "d",
        kind = FestivalSponsor.Kind.TITLED_PARTNER,
        label = "Partner kulinarny"
    ),
    FestivalSponsor(image = "e", kind = FestivalSponsor.Kind.TITLED_PARTNER, label = "Partner edycji"),
    FestivalSponsor(
        image = "f",
        kind = FestivalSponsor.Kind.TITLED_PARTNER,
        label = "Partner koktajlowy"
    ),
    FestivalSponsor(image = "g", kind = FestivalSponsor.Kind.PARTNER),
    FestivalSponsor(image = "h", kind = FestivalSponsor.Kind.PARTNER),
    FestivalSponsor(image = "i", kind = FestivalSponsor.Kind.PARTNER),
    FestivalSponsor(image = "j", kind = FestivalSponsor.Kind.PARTNER),
    FestivalSponsor(image = "k", kind = FestivalSponsor.Kind.PATRON),
    FestivalSponsor(image = "l", kind = FestivalSponsor.Kind.PATRON),
    FestivalSponsor(image = "m", kind = FestivalSponsor.Kind.PATRON),
    FestivalSponsor(image = "n", kind = FestivalSponsor.Kind.PATRON),
    FestivalSponsor(image = "o", kind = FestivalSponsor.Kind.REGIONAL),
    FestivalSponsor(image = "p", kind = FestivalSponsor.Kind.REGIONAL),
    FestivalSponsor(image = "q", kind = FestivalSponsor.Kind.REGIONAL),
    FestivalSponsor(image = "r", kind = FestivalSponsor.Kind.REGIONAL)
)

/**
 * Titles and contents are numbered in step, from title1/desc1 to title3/desc3.
 */
fun dummyFestivalDescription(): List<FestivalDescriptionEntry> = listOf(
    FestivalDescriptionEntry(title = "title1", content = "desc1"),
    FestivalDescriptionEntry(title = "title2", content = "desc2"),
    FestivalDescriptionEntry(title = "title3", content = "desc3")
)
