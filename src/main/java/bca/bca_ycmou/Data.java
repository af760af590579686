/*
 * Read-only holder for one note's title, description and image text; it offers only an empty
 * constructor and three getters, and each getter returns null until its field is filled.
 */
package bca.bca_ycmou;

/**
 * One row of a unit's notes, read from the database node <Subject>/unitN: its children title,
 * description and image fill the fields of the same names.
 */
public class Data {

    private String title;
    private String description;
    private String image;

    public Data() {
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }
}
