/*
 * Holds one wish-list id as a string; it stays null until setWishListId is called.
 */
package norvirio.newaspaper.mymuktopathapp.models;

public class DetailDataModelProfileButtons {
    private String wishListId;

    public String getWishListId() {
        return wishListId;
    }

    public void setWishListId(String wishListId) {
        this.wishListId = wishListId;
    }
}
