/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package com.dorrafen.watch;

public class DataBindingTriggerClass {
}
