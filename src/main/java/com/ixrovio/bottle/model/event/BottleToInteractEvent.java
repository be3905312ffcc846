/*
 * Holds the list of bottles picked for an interaction. The setter stores the given list itself
 * rather than a copy.
 */
package com.ixrovio.bottle.model.event;

import com.ixrovio.bottle.network.bean.InteractionItemBean;

import java.util.ArrayList;

/**
 * The bottles chosen to send with an interaction.
 */
public class BottleToInteractEvent {
    /**
     * Starts as an empty list, so a fresh event never returns null from the getter.
     */
    private ArrayList<InteractionItemBean.Bottle> bottleList = new ArrayList<>();

    public ArrayList<InteractionItemBean.Bottle> getBottleList() {
        return bottleList;
    }

    public void setBottleList(ArrayList<InteractionItemBean.Bottle> bottleList) {
        this.bottleList = bottleList;
    }
}
