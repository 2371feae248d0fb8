package com.obmevia.sdk.http.model.dumbbell;

/**
 * Read-only data for a series poster: the series id, poster image URL, and a person's name,
 * profession, honor and description text. None of the fields have setters.
 */
public class DumbbellPosterVo {
    private int seriesId;

    private String posterUrl;
    private String name;
    private String profession;
    private String honor;
    private String descriptions;

    public int getSeriesId() {
        return seriesId;
    }

    public String getPosterUrl() {
        return posterUrl;
    }

    public String getName() {
        return name;
    }

    public String getProfession() {
        return profession;
    }

    public String getHonor() {
        return honor;
    }

    public String getDescriptions() {
        return descriptions;
    }
}
