/*
 * Pairs a numeric id, stored in its text form, with a display name and a selected flag that
 * defaults to false.
 */
package com.elvenia.admin.cellpoint.POJO;

//Pojo CLass
public class Multi_Select_Pojo {
    boolean isSelected;

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isSelected() {
        return isSelected;
    }

    String ID;
    String name;

    public Multi_Select_Pojo(int ID, String name) {
        // String.valueOf turns the int 7 into "7"; an int cannot be null, so the id is never null
        // after construction.
        this.ID = String.valueOf(ID);
        this.name = name;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
