/*
 * Declares an empty public class with no fields or methods.
 */
package anb.etrack.news;

public class DataBindingInfo {
}
