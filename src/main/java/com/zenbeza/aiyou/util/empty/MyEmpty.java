package com.zenbeza.aiyou.util.empty;

/**
 * Fixed rows of the picture source list (AddPictureDialog), each with the text it shows.
 */
public enum MyEmpty {
    /** Pick a picture from the album. */
    XJXZ("从相册选择");

    private final String message;

    MyEmpty(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
