/*
 * Plain holder for one image folder, filled through setters and read back through getters. It
 * checks nothing, so an unset path or name stays null and an unset count stays 0.
 */
package com.alvezo.app.model.common;

/**
 * One image folder of the photo album: its name, image count and first image.
 */
public class ImageBean {

    private String folderName;
    private int imageCounts;
    private String topImagePath;

    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public int getImageCounts() {
        return imageCounts;
    }

    public void setImageCounts(int imageCounts) {
        this.imageCounts = imageCounts;
    }

    public String getTopImagePath() {
        return topImagePath;
    }

    public void setTopImagePath(String topImagePath) {
        this.topImagePath = topImagePath;
    }
}
