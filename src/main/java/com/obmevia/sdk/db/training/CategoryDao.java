/*
 * Saves and reads Category rows through an ORMLite Dao taken from the shared DatabaseHelper.
 * Categories are written either in a batch or only when their version differs from the stored one.
 * The two image columns of every row can also be gathered into one flat list of strings.
 */
package com.obmevia.sdk.db.training;

import android.content.Context;

import com.obmevia.sdk.db.DatabaseHelper;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class CategoryDao {
    private Dao<Category, Integer> mCategoryDaoOpe;
    private Context mContext;
    private DatabaseHelper mHelper;

    public CategoryDao(Context context) {
        mContext = context;
        try {
            mHelper = DatabaseHelper.getInstance(context);
            mCategoryDaoOpe = mHelper.getDao(Category.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    // add或者update，仅在不存在或版本不同时才更新
    public boolean AddAfterCheckVersion(Category category) {
        try {
            Category catetgorySrc = mCategoryDaoOpe.queryForId(category.getId());
            if (null == catetgorySrc || catetgorySrc.version != category.version) {
                mCategoryDaoOpe.createOrUpdate(category);
                return  true;
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return false;
    }


    public List<Category> getCategoryList() {
        try {
            return mCategoryDaoOpe.queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return null;
    }

    public List<String> getSourceUrlList() {
        List<String> urlList = new ArrayList<>();
        try {
            // 每行依次为 bg_uri, bg_select
            List<String[]> category_ids = mCategoryDaoOpe.queryRaw("select bg_uri,bg_select from category").getResults();
            // A row counts only if both values are non-null, and then both are added, so two
            // complete rows give uri1, select1, uri2, select2; on an error the list built so far
            // is returned, never null.
            for (String[] str : category_ids) {
                if(str != null && str[0] != null && str[1] != null) {
                    urlList.add(str[0]);
                    urlList.add(str[1]);
                }
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return urlList;
    }

    /**
     * Null when no row has that id or the query fails.
     */
    public Category getCategory(int category_id) {
        try {
            return mCategoryDaoOpe.queryForId(category_id);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Null returns at once; the table is not cleared first, so stored categories missing from the
     * list remain.
     */
    public void add(final List<Category> categoryList) {
        if (categoryList == null) {
            return;
        }

        try {
            mCategoryDaoOpe.callBatchTasks(new Callable<Void>() {
                @Override
                public Void call() throws Exception {
                    for (Category cate : categoryList) {
                        mCategoryDaoOpe.createOrUpdate(cate);
                    }
                    return null;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
