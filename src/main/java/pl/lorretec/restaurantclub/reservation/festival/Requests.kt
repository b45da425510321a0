package pl.lorretec.restaurantclub.reservation.festival
