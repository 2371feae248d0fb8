/*
 * Carries a rank number plus a list of entries, each entry holding a nickname, portrait, best
 * score and position; entries sort by score through compareTo.
 */
package com.obmevia.sdk.http.model.iugc;

import java.util.List;

public class IugcRankBean {

    private int rank;

    /**
     * Holds the very list passed to setRankdata, with no copy, so later changes to that list show
     * through getRankdata; it reads null until set.
     */
    private List<Rankdata> rankData;

    public void setRankdata(List<Rankdata> rankdata) {
        this.rankData = rankdata;
    }

    public List<Rankdata> getRankdata() {
        return rankData;
    }


    public void setRank(int rank) {
        this.rank = rank;
    }

    public int getRank() {
        return rank;
    }


    public static class Rankdata implements Comparable<Rankdata> {
        private String nickname;
        private String portraits;
        private double maxScore;
        private int position;

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getNickname() {
            return nickname;
        }


        public void setPortraits(String portraits) {
            this.portraits = portraits;
        }

        public String getPortraits() {
            return portraits;
        }


        public void setMaxscore(double maxscore) {
            this.maxScore = maxscore;
        }

        public double getMaxscore() {
            return maxScore;
        }


        // Orders by descending score
        @Override
        public int compareTo(Rankdata rankdata) {
            // The arguments are swapped relative to Double.compare(maxScore, other.maxScore): with
            // this entry at 80 and the other at 95 it returns a positive value, so 95 sorts first.
            // Equal scores return 0 because position and nickname are not consulted for ties, and
            // NaN sorts ahead of every number.
            return Double.compare(rankdata.maxScore, maxScore);
        }

        @Override
        public String toString() {
            return "Rankdata{" +
                    "nickname='" + nickname + '\'' +
                    ", portraits='" + portraits + '\'' +
                    ", maxScore=" + maxScore +
                    ", position=" + position +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "IugcRankBean{" +
                "rankData=" + rankData +
                ", rank=" + rank +
                '}';
    }
}
