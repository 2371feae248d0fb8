package com.zenbeza.aiyou.util.empty;

/**
 * One row of the picture source list: the text of its MyEmpty entry.
 */
public class MyItem {
    private final MyEmpty empty;

    public MyItem(MyEmpty empty) {
        this.empty = empty;
    }

    public String getMessage() {
        return empty.getMessage();
    }
}
