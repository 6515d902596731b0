/*
 * Maps the reply that reports a user's computing power. The ResponseData envelope carries status
 * and info, and its data field is typed as DataBean, which wraps a single ScoreBean under the key
 * score. ScoreBean holds the point totals as strings and the daily task progress as ints, so
 * callers read getData().getScore() and then the getter they need. Nothing is computed here;
 * fastjson fills each field through the setters from the JSON key of the same name.
 */
package com.melretia.app.bean.response;

import com.melretia.app.http.ResponseData;

/**
 * Computing power and the state of the daily tasks.
 */
public class MyComputePowerResp extends ResponseData<MyComputePowerResp.DataBean> {
    /**
     * Holds only the score object. When the reply has no score key this field stays null, so
     * callers must check getScore() before reading any task value.
     */
    public static class DataBean {
        private ScoreBean score;

        public ScoreBean getScore() {
            return score;
        }

        public void setScore(ScoreBean score) {
            this.score = score;
        }

        /**
         * login and sign are non-null once the user logged in / signed in today; had_* are 1 when the
         * reward was claimed; history, share, zan and comment count up to 5.
         */
        public static class ScoreBean {
            /**
             * The four totals are kept as String, so any arithmetic on them needs a parse first,
             * and Integer.parseInt throws NumberFormatException on empty or non-numeric text.
             */
            private String score_today;
            private String score_total;
            private String lc;
            private String score;
            /**
             * Typed as Object so any JSON value can land here without a mapping class. Test it for
             * null rather than casting it to a fixed type.
             */
            private Object login;
            private Object sign;
            /**
             * Primitive ints start at 0, so a key missing from the reply reads the same as an
             * unclaimed reward or a count of zero.
             */
            private int had_login;
            private int had_sign;
            private int history;
            private int share;
            private int zan;
            private int comment;
            /**
             * contribution and invite are not among the capped counts listed above, and this class
             * puts no range on them. Their had_ partners follow the same had_* rule.
             */
            private int contribution;
            private int had_contribution;
            private int invite;
            private int had_invite;

            public String getScore_today() {
                return score_today;
            }

            public void setScore_today(String score_today) {
                this.score_today = score_today;
            }

            public String getScore_total() {
                return score_total;
            }

            public void setScore_total(String score_total) {
                this.score_total = score_total;
            }

            public String getLc() {
                return lc;
            }

            public void setLc(String lc) {
                this.lc = lc;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public Object getLogin() {
                return login;
            }

            public void setLogin(Object login) {
                this.login = login;
            }

            public Object getSign() {
                return sign;
            }

            public void setSign(Object sign) {
                this.sign = sign;
            }

            public int getHad_login() {
                return had_login;
            }

            public void setHad_login(int had_login) {
                this.had_login = had_login;
            }

            public int getHad_sign() {
                return had_sign;
            }

            public void setHad_sign(int had_sign) {
                this.had_sign = had_sign;
            }

            public int getHistory() {
                return history;
            }

            public void setHistory(int history) {
                this.history = history;
            }

            public int getShare() {
                return share;
            }

            public void setShare(int share) {
                this.share = share;
            }

            public int getZan() {
                return zan;
            }

            public void setZan(int zan) {
                this.zan = zan;
            }

            public int getComment() {
                return comment;
            }

            public void setComment(int comment) {
                this.comment = comment;
            }

            public int getContribution() {
                return contribution;
            }

            public void setContribution(int contribution) {
                this.contribution = contribution;
            }

            public int getHad_contribution() {
                return had_contribution;
            }

            public void setHad_contribution(int had_contribution) {
                this.had_contribution = had_contribution;
            }

            public int getInvite() {
                return invite;
            }

            public void setInvite(int invite) {
                this.invite = invite;
            }

            public int getHad_invite() {
                return had_invite;
            }

            public void setHad_invite(int had_invite) {
                this.had_invite = had_invite;
            }
        }
    }
}
