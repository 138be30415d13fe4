/*
 * One profile-list row: its Type picks the kind of row, and label and value carry text that some
 * kinds leave null.
 */
package app.core.model;

/**
 * One row of the profile list.
 */
public class ProfileItem {

    public Type type;
    public String label;
    public String value;

    public ProfileItem(Type type, String label, String value) {
        this.type = type;
        this.label = label;
        this.value = value;
    }

    public enum Type {
        Item, Section, Item_Avatar, Item_Button, Divider
    }
}
