/*
 * Serializable wrapper around one list of ChefInfo; the constructor keeps the given list itself,
 * and getChefs returns that same list.
 */
package com.daldanor.code.mrfashion.model;

import java.io.Serializable;
import java.util.ArrayList;

public final class ChefList implements Serializable{

    public ChefList(ArrayList<ChefInfo> chefs) {
        this.chefs = chefs;
        
    }

    private ArrayList<ChefInfo> chefs;

    public ArrayList<ChefInfo> getChefs() {
        return chefs;
    }

    
}
