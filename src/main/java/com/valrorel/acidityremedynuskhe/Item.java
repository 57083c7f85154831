/*
 * Plain record for one remedy: id, caption, description, English caption, picture name and a
 * favorite flag, all read directly through public fields.
 */
package com.valrorel.acidityremedynuskhe;

public class Item {
    public String Caption;
    public String Description;
    public String CaptionEng;
    public String Picture;
    public int isFavorite;
    public  int Id;

    public Item(int id, String caption, String description, String captionEng, int isFavorite, String picture) {
        this.Id = id;
        this.Caption = caption;
        this.Description = description;
        this.CaptionEng = captionEng;
        this.isFavorite = isFavorite;
        this.Picture = picture;
    }

    /**
     * Same as the full constructor, except that the item starts as not favorite (0).
     */
    public Item(int id, String caption, String description, String captionEng, String picture) {
        this.Id = id;
        this.Caption = caption;
        this.Description = description;
        this.CaptionEng = captionEng;
        this.isFavorite = 0;
        this.Picture = picture;
    }

    //-- Use only for listItem --//
    public Item(int id, String caption, String description){
        // CaptionEng and Picture stay null here, and isFavorite keeps its default of 0.
        this.Id = id;
        this.Caption = caption;
        this.Description = description;
    }
}
