/*
 * Groups three progress blocks (fragment, lottery and sign data), each a nested class with an
 * is_complete flag and count values held as strings. Accessors only store and return references
 * and compute or check nothing. min_num and max_num therefore arrive as text, and any comparison
 * or ratio must parse them first. A block that is never set stays null, and primitive flags
 * default to false or 0.
 */
package com.jalnetra.app.bean;

import java.util.List;

public class CollarFragmentEntity {
    private FragmentData fragment_data;
    private LotteryData lottery_data;
    private SignData sign_data;

    public FragmentData getFragment_data() {
        return fragment_data;
    }

    public LotteryData getLottery_data() {
        return lottery_data;
    }

    public SignData getSign_data() {
        return sign_data;
    }

    public void setFragment_data(FragmentData fragment_data) {
        this.fragment_data = fragment_data;
    }

    public void setLottery_data(LotteryData lottery_data) {
        this.lottery_data = lottery_data;
    }

    public void setSign_data(SignData sign_data) {
        this.sign_data = sign_data;
    }

    /**
     * min_num and max_num are both strings. A progress figure such as 3 of 10 needs
     * Integer.parseInt on each, and a null or non-numeric value makes that call throw.
     */
    public static class FragmentData {
        private boolean is_complete;
        private String max_num;
        private String min_num;

        public String getMax_num() {
            return max_num;
        }

        public String getMin_num() {
            return min_num;
        }

        /**
         * The accessor adds the boolean "is" prefix to the field name, giving isIs_complete.
         * Renaming the field without renaming this method changes nothing that callers see.
         */
        public boolean isIs_complete() {
            return is_complete;
        }

        public void setIs_complete(boolean is_complete) {
            this.is_complete = is_complete;
        }

        public void setMax_num(String max_num) {
            this.max_num = max_num;
        }

        public void setMin_num(String min_num) {
            this.min_num = min_num;
        }
    }

    /**
     * Besides the two counts, holds hours and seconds as strings and two int fields. is_first and
     * is_status read 0 when never set, so 0 cannot be told apart from a missing value here.
     */
    public static class LotteryData {
        private String hours;
        private boolean is_complete;
        private int is_first;
        private int is_status;
        private String max_num;
        private String min_num;
        private String seconds;

        public String getHours() {
            return hours;
        }

        public int getIs_first() {
            return is_first;
        }

        public int getIs_status() {
            return is_status;
        }

        public String getMax_num() {
            return max_num;
        }

        public String getMin_num() {
            return min_num;
        }

        public String getSeconds() {
            return seconds;
        }

        public boolean isIs_complete() {
            return is_complete;
        }

        public void setHours(String hours) {
            this.hours = hours;
        }

        public void setIs_complete(boolean is_complete) {
            this.is_complete = is_complete;
        }

        public void setIs_first(int is_first) {
            this.is_first = is_first;
        }

        public void setIs_status(int is_status) {
            this.is_status = is_status;
        }

        public void setMax_num(String max_num) {
            this.max_num = max_num;
        }

        public void setMin_num(String min_num) {
            this.min_num = min_num;
        }

        public void setSeconds(String seconds) {
            this.seconds = seconds;
        }
    }

    /**
     * Unlike the other two blocks it has no min_num. Per-day state lives in the Item list, which
     * stays null until setList is called.
     */
    public static class SignData {
        private boolean is_complete;
        private List<Item> list;
        private String max_num;

        public List<Item> getList() {
            return list;
        }

        public String getMax_num() {
            return max_num;
        }

        public boolean isIs_complete() {
            return is_complete;
        }

        public void setIs_complete(boolean is_complete) {
            this.is_complete = is_complete;
        }

        public void setList(List<Item> list) {
            this.list = list;
        }

        public void setMax_num(String max_num) {
            this.max_num = max_num;
        }

        /**
         * One day entry with three boolean flags that are set independently. Nothing here keeps
         * them consistent across items, so more than one item can have is_today set to true.
         */
        public static class Item {
            private String day;
            private boolean is_reach;
            private boolean is_sign;
            private boolean is_today;

            public String getDay() {
                return day;
            }

            public boolean isIs_reach() {
                return is_reach;
            }

            public boolean isIs_sign() {
                return is_sign;
            }

            public boolean isIs_today() {
                return is_today;
            }

            public void setDay(String day) {
                this.day = day;
            }

            public void setIs_reach(boolean is_reach) {
                this.is_reach = is_reach;
            }

            public void setIs_sign(boolean is_sign) {
                this.is_sign = is_sign;
            }

            public void setIs_today(boolean is_today) {
                this.is_today = is_today;
            }
        }
    }
}
