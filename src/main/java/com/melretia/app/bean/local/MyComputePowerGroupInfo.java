package com.melretia.app.bean.local;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * Section item for the computing power task list. A row is either a group header or one task.
 */
public class MyComputePowerGroupInfo extends SectionEntity<MyComputePowerGroupInfo.DataBean> {

    /**
     * Header row. The header string is the section title, and no DataBean is attached.
     */
    public MyComputePowerGroupInfo(boolean isHeader, String header) {
        super(isHeader, header);
    }

    /**
     * Task row. isHeader is false and the DataBean holds the task.
     */
    public MyComputePowerGroupInfo(DataBean t) {
        super(t);
    }

    /**
     * One task: its name, its reward text, whether it is done (completed) and whether its reward
     * was claimed (finished).
     */
    public static class DataBean {
        private String title;
        private String content;
        /**
         * Set only by the constructor, and no getter exposes it in this class.
         */
        private int task;
        private boolean finished;
        private boolean completed;

        /**
         * finished and completed both start false, so callers must set them after construction.
         */
        public DataBean(String title, String content, int task) {
            this.title = title;
            this.content = content;
            this.task = task;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public boolean isFinished() {
            return finished;
        }

        public void setFinished(boolean finished) {
            this.finished = finished;
        }

        public boolean isCompleted() {
            return completed;
        }

        public void setCompleted(boolean completed) {
            this.completed = completed;
        }
    }
}
