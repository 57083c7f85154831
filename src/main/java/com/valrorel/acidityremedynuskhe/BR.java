/*
 * Fixed integer ids for the data-binding variables, with _all as zero.
 */
package com.valrorel.acidityremedynuskhe;

public class BR {
    public static final int _all = 0;
    public static final int clicklistener = 1;
    public static final int item = 2;
    public static final int itemtip = 3;
}
