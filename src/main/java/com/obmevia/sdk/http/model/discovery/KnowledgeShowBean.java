/*
 * Mutable holder for one knowledge item as shown to a user. It pairs the author's user info and
 * the knowledge content with counts of page views, collections and comments, and can print all of
 * them for logging.
 */
package com.obmevia.sdk.http.model.discovery;

import com.obmevia.sdk.db.user.UserInfo;

public class KnowledgeShowBean {
    /**
     * These fields are package-private, so other classes in this package can read and write them
     * directly without going through the accessors.
     */
    UserInfo userInfoVo;
    int pageViewsCount;
    int collectionNumber;
    KnowledgeBean knowledgeBean;
    int commentNumber;

    public UserInfo getUserInfoVo() {
        return userInfoVo;
    }

    public void setUserInfoVo(UserInfo userInfoVo) {
        this.userInfoVo = userInfoVo;
    }

    public int getPageViewsCount() {
        return pageViewsCount;
    }

    public void setPageViewsCount(int pageViewsCount) {
        this.pageViewsCount = pageViewsCount;
    }

    public int getCollectionNumber() {
        return collectionNumber;
    }

    public void setCollectionNumber(int collectionNumber) {
        this.collectionNumber = collectionNumber;
    }

    public KnowledgeBean getKnowledgeBean() {
        return knowledgeBean;
    }

    public void setKnowledgeBean(KnowledgeBean knowledgeBean) {
        this.knowledgeBean = knowledgeBean;
    }

    public int getCommentNumber() {
        return commentNumber;
    }

    public void setCommentNumber(int commentNumber) {
        this.commentNumber = commentNumber;
    }

    @Override
    public String toString() {
        // String concatenation calls toString on userInfoVo and knowledgeBean, and a null
        // reference prints as "null" instead of throwing; commentNumber is printed before
        // knowledgeBean even though it is declared after it.
        return "KnowledgeShowBean{" +
                "userInfoVo=" + userInfoVo +
                ", pageViewsCount=" + pageViewsCount +
                ", collectionNumber=" + collectionNumber +
                ", commentNumber=" + commentNumber +
                ", knowledgeBean=" + knowledgeBean +
                '}';
    }
}
