/*
 * Data holder for one server page of wallpaper records. The classes have only getters, so values
 * come from whatever fills the private fields directly; otherwise they keep their defaults.
 */
package com.quavafen.wallpaper.bean;

import java.util.List;

/** One page of wallpaper records as the server sends it. */
public class WallPaperSourceBean {
    /**
     * Null when the response has no records field; WallpaperViewModel turns that into an empty
     * list.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {
        private int id;
        /**
         * Type 1 marks a dynamic (video) record in the adapter, in the detail page and in
         * applyWallpaper.
         */
        private int type;
        private String categoryName;
        private String title;
        private String wpEntry;
        private String sourceUrl;
        private String sourceUrlSmall;
        private boolean adType;
        /**
         * Defaults to -1 when nothing fills it.
         */
        private int bgResources = -1;

        public int getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getTitle() {
            return title;
        }

        public String getWpEntry() {
            return wpEntry;
        }

        public String getSourceUrl() {
            return sourceUrl;
        }

        public String getSourceUrlSmall() {
            return sourceUrlSmall;
        }

        public boolean isAdType() {
            return adType;
        }

        public int getBgResources() {
            return bgResources;
        }
    }
}
