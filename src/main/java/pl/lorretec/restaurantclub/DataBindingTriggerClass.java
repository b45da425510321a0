/*
 * Declares an empty public class with no fields or methods.
 */
package pl.lorretec.restaurantclub;

public class DataBindingTriggerClass {
}
