/*
 * A node in an ordering tree: an id and a type, with child items in subItems, which starts empty.
 */
package com.norvevik.mobileaccesscore;

import java.util.ArrayList;

public class OpenpathOrderingItem {
    public int id;
    public String type;
    public ArrayList<OpenpathOrderingItem> subItems = new ArrayList<>();

    public OpenpathOrderingItem(int id, String type) {
        this.id = id;
        this.type = type;
    }
}
