/*
 * Holds one guide's title, text and image name. The constructor sets them and nothing in the class
 * changes them afterwards; the getters return them as given, with no null checks.
 */
package com.quanorix.multimediabrowserwatchedag.models;

/**
 * One guide read from json/guides.json: its title, its text and the name of its picture under
 * assets/images.
 */
public class Guide {

    private String title;
    private String text;
    private String imageName;

    public Guide(String title, String text, String imageName) {
        this.title = title;
        this.text = text;
        this.imageName = imageName;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getImageName() {
        return imageName;
    }
}
