package pl.lorretec.restaurantclub.discovery.map
