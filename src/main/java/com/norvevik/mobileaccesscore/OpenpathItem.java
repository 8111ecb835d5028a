/*
 * Plain holder for one unlockable entry or reader. It holds type, ids and ACU id, display fields,
 * range state, which unlock kinds are allowed, and attached camera ids. The constructor assigns
 * each of the twelve fields from its argument of the same name.
 */
package com.norvevik.mobileaccesscore;

import java.util.ArrayList;

/**
 * An entry or reader the user may unlock, as shown in the item list.
 */
public class OpenpathItem {
    public String type;
    public int id;
    public int acuId;
    /**
     * Integer ids in display order. The constructor stores the caller's list itself, so later
     * changes to it show here.
     */
    public ArrayList<Integer> orderingSubItems;
    public String name;
    public String orgName;
    public boolean isInRange;
    public String color;
    public boolean isRemoteUnlockAllowed;
    public boolean isTouchUnlockAllowed;
    public boolean isOverrideAllowed;
    public ArrayList<Integer> cameras;

    /**
     * The arguments follow field order. The three permission booleans are adjacent, so swapping
     * them still compiles; check the order when editing calls.
     */
    public OpenpathItem(String type, int id, int acuId, ArrayList<Integer> orderingSubItems, String name, String orgName,
                        boolean isInRange, String color, boolean isRemoteUnlockAllowed, boolean isTouchUnlockAllowed,
                        boolean isOverrideAllowed, ArrayList<Integer> cameras) {
        this.type = type;
        this.id = id;
        this.acuId = acuId;
        this.orderingSubItems = orderingSubItems;
        this.name = name;
        this.orgName = orgName;
        this.isInRange = isInRange;
        this.color = color;
        this.isRemoteUnlockAllowed = isRemoteUnlockAllowed;
        this.isTouchUnlockAllowed = isTouchUnlockAllowed;
        this.isOverrideAllowed = isOverrideAllowed;
        this.cameras = cameras;
    }
}
