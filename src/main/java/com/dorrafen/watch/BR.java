/*
 * Declares four int constants, numbered zero to three, under fixed names.
 */
package com.dorrafen.watch;

public class BR {
  public static final int _all = 0;

  public static final int data = 1;

  public static final int userData = 2;

  public static final int vm = 3;
}
