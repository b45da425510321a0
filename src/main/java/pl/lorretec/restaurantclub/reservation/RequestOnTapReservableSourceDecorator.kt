package pl.lorretec.restaurantclub.reservation
