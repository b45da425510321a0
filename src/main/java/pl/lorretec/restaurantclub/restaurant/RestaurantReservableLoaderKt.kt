package pl.lorretec.restaurantclub.restaurant
