package com.obmevia.sdk.http.model.dumbbell;

/**
 * Mutable description of one course item, with id, name, media, duration, burning, difficulty,
 * user count and exercise part. Four predicates read the type code.
 */
public class DumbbellEtc {
    private int id;
    private String name;
    private int duration;
    private int expectedBurning;
    private String bigCover;
    private int type;
    private String previewVideoUrl;
    private int difficulty;
    /**
     * The field is spelled usernum, all lower case, and its accessors use the same spelling.
     */
    private int usernum;
    private String smallCover;
    private int exercisePart;

    public int getExercisePart() {
        return exercisePart;
    }

    public void setExercisePart(int exercisePart) {
        this.exercisePart = exercisePart;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getExpectedBurning() {
        return expectedBurning;
    }

    public void setExpectedBurning(int expectedBurning) {
        this.expectedBurning = expectedBurning;
    }

    public String getBigCover() {
        return bigCover;
    }

    public void setBigCover(String bigCover) {
        this.bigCover = bigCover;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPreviewVideoUrl() {
        return previewVideoUrl;
    }

    public void setPreviewVideoUrl(String previewVideoUrl) {
        this.previewVideoUrl = previewVideoUrl;
    }

    public int getDifficulty() {
        return difficulty;
    }

    public void setDifficulty(int difficulty) {
        this.difficulty = difficulty;
    }

    public int getUsernum() {
        return usernum;
    }

    public void setUsernum(int usernum) {
        this.usernum = usernum;
    }
    /**
     * isVip is true for type 2, isNormal for 1, isFV for 7 and isExcellent for 6. Any other type,
     * such as 3, makes all four return false.
     */
    public boolean isVip(){
        return type ==2;
    }
    public boolean isNormal(){
        return type ==1;
    }
    public boolean isFV(){
        return type ==7;
    }
    public boolean isExcellent() {
        return type == 6;
    }
    /**
     * smallCover has a getter but no setter, so within this class it cannot be changed after
     * construction.
     */
    public String getSmallCover() {
        return smallCover;
    }
}
