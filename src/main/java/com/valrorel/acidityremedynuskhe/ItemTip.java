/*
 * Holds the text of one numbered line shown in the detail list.
 */
package com.valrorel.acidityremedynuskhe;

public class ItemTip {
    public String Tip;

    public ItemTip(String tip) {
        this.Tip = tip;
    }
}
