/*
 * Holds three lists that each carry a courseId: algorithm settings, reference sample data and
 * standard feature results. Each lookup checks its own LongSparseArray cache first, then scans its
 * list and caches the first match, so a repeated lookup for the same id skips the scan. The two
 * axis helpers chain a lookup with a per-axis getter on the found object and return null when the
 * course is absent.
 */
package com.obmevia.sdk.http.model.mendumbbell.algorithm;

import android.util.LongSparseArray;

import com.obmevia.sdk.model.mendumbbell.FeatureItemModel;
import com.obmevia.sdk.model.mendumbbell.FeatureModel;
import com.obmevia.sdk.model.mendumbbell.MenDumbbellData;

import java.util.List;

public class AlgorithmAllDataModel {

    /**
     * A static slot for one shared instance; this class never assigns or reads it.
     */
    public static AlgorithmAllDataModel algorithmAllDataModel;

    public List<AlgorithmModel> algorithm;
    public List<MenDumbbellData> referenceSamples;
    public List<FeatureModel> standardResult;

    /**
     * The caches fill lazily and are never cleared here, so an id already looked up keeps
     * returning the cached object even if the list is replaced later.
     */
    private LongSparseArray<AlgorithmModel> algorithmModelMaps = new LongSparseArray<>();
    private LongSparseArray<MenDumbbellData> menDumbbellDataMaps = new LongSparseArray<>();
    private LongSparseArray<FeatureModel> standardResultMaps = new LongSparseArray<>();

    public List<Float> getAxisByTag(long courseId, String axis) {
        MenDumbbellData data = getMenDumbbellDataById(courseId);
        if (data == null) {
            return null;
        }
        return data.getByAxis(axis);
    }

    public FeatureItemModel getFeatureItemModelByTag(long courseId, String axis) {
        FeatureModel model = getStandardResultById(courseId);
        if (model == null) {
            return null;
        }

        return model.getByAxis(axis);
    }

    /**
     * 根据id获取标准数据
     */
    public FeatureModel getStandardResultById(long id) {
        FeatureModel model = standardResultMaps.get(id);
        if (model != null) {
            return model;
        }
        if (standardResult == null || standardResult.isEmpty()) {
            return null;
        }

        // Only the first item with a matching courseId is returned and cached, so later duplicates
        // are never reached. Misses are not cached, so an unknown id rescans the whole list on
        // every call.
        for (FeatureModel item : standardResult) {
            if (item.courseId == id) {
                standardResultMaps.put(id, item);
                return item;
            }
        }
        return null;
    }

    /**
     * 根据courseId获取标准参考数据
     */
    public MenDumbbellData getMenDumbbellDataById(long id) {
        MenDumbbellData data = menDumbbellDataMaps.get(id);
        if (data != null) {
            return data;
        }
        if (referenceSamples == null || referenceSamples.isEmpty()) {
            return null;
        }

        for (MenDumbbellData item : referenceSamples) {
            if (item.courseId == id) {
                menDumbbellDataMaps.put(id, item);
                return item;
            }
        }
        return null;
    }

    /**
     * 根据id获取algorithmModel
     */
    public AlgorithmModel getAlgorithmModelById(long id) {
        AlgorithmModel model = algorithmModelMaps.get(id);
        if (model != null) {
            return model;
        }

        if (algorithm == null || algorithm.isEmpty()) {
            return null;
        }

        for (AlgorithmModel item : algorithm) {
            if (item.courseId == id) {
                algorithmModelMaps.put(id, item);
                return item;
            }
        }
        return null;
    }
}
