/*
 * Holds fixed integer constants numbered consecutively from zero, one per name.
 */
package com.cysaria.watch.base;

public class BR {
    public static final int _all = 0;

    public static final int data = 1;

    public static final int userData = 2;

    public static final int vm = 3;

}
