/*
 * Holds a time_limit string and a list of BubbleList entries, each pairing a bubble_id with a
 * value string. All fields start null; getters return the stored references and setters replace
 * them, with no parsing of time_limit or value here.
 */
package com.jalnetra.app.bean;

import java.util.List;

public class BubbleEntity {

    private String time_limit;
    private List<BubbleList> bubble_list;

    public List<BubbleList> getBubble_list() {
        return bubble_list;
    }

    public String getTime_limit() {
        return time_limit;
    }

    public void setBubble_list(List<BubbleList> bubble_list) {
        this.bubble_list = bubble_list;
    }

    public void setTime_limit(String time_limit) {
        this.time_limit = time_limit;
    }

    public static class BubbleList {

        private String bubble_id;
        private String value;

        public String getBubble_id() {
            return bubble_id;
        }

        public String getValue() {
            return value;
        }

        public void setBubble_id(String bubble_id) {
            this.bubble_id = bubble_id;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
