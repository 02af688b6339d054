/*
 * Holds the withdrawal account data as a status code plus a list of `Item` field descriptors, each
 * of which may carry its own list of `ItemList` options. The class only stores and returns values:
 * it validates nothing, and each setter keeps the reference it is given, which the matching getter
 * hands back unchanged. The snake_case field and accessor names are used exactly as they stand, so
 * any code that reads or writes these objects by property name depends on that spelling.
 */
package com.jalnetra.app.bean;

import java.util.List;

public class WithdrawalAccountInfoEntity {

    private List<Item> items;
    /**
     * An int with a default of 0 when never set; nothing here gives its values a meaning.
     */
    private int status;

    public List<Item> getItems() {
        return items;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

    public int getStatus() { return status;}

    public void setStatus(int status) { this.status = status; }

    /**
     * One field entry, made of display text (name, input_name, input_tips), a key and value pair
     * (form_field, form_value), and optional choices in `list` with a chosen entry named by
     * selected_id.
     */
    public static class Item {
        private int type;
        private String name;
        private String input_name;
        private String input_tips;
        private boolean is_show_input_tips;
        private String form_field;
        /**
         * is_encrypt is kept as an int rather than a boolean, so callers compare it against a
         * number.
         */
        private int is_encrypt;
        private String form_value;
        /**
         * This stays null until setList is called, so callers of getList() must check for null
         * before iterating.
         */
        private List<ItemList> list;
        private String selected_id;

        public String getForm_field() { return form_field; }

        public String getForm_value() { return form_value; }

        public String getInput_name() {
            return input_name;
        }

        public String getInput_tips() {
            return input_tips;
        }

        public int getIs_encrypt() {
            return is_encrypt;
        }

        public List<ItemList> getList() {
            return list;
        }

        public String getName() {
            return name;
        }

        public String getSelected_id() {
            return selected_id;
        }

        public int getType() {
            return type;
        }

        /**
         * The getter for is_show_input_tips is named isIs_show_input_tips because the JavaBean
         * rule puts "is" in front of a boolean property's own name.
         */
        public boolean isIs_show_input_tips() {
            return is_show_input_tips;
        }

        public void setForm_field(String form_field) {
            this.form_field = form_field;
        }

        public void setForm_value(String form_value) {
            this.form_value = form_value;
        }

        public void setInput_name(String input_name) {
            this.input_name = input_name;
        }

        public void setInput_tips(String input_tips) {
            this.input_tips = input_tips;
        }

        public void setIs_encrypt(int is_encrypt) {
            this.is_encrypt = is_encrypt;
        }

        public void setIs_show_input_tips(boolean is_show_input_tips) {
            this.is_show_input_tips = is_show_input_tips;
        }

        public void setList(List<ItemList> list) {
            this.list = list;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSelected_id(String selected_id) {
            this.selected_id = selected_id;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * One selectable option inside an `Item`. sort is held as a String, so ordering options
         * numerically needs parsing first.
         */
        public static class ItemList{
            private String name;
            private String sort;
            private String type_id;
            /**
             * The flag defaults to false and is changed only through setSelected. Under JavaBean
             * naming, isSelected() and setSelected() give the property the name "selected", not
             * "isSelected".
             */
            private boolean isSelected;
            private String bank_code;

            public String getBank_code() {
                return bank_code;
            }

            public String getName() {
                return name;
            }

            public String getSort() {
                return sort;
            }

            public String getType_id() {
                return type_id;
            }

            public boolean isSelected() {
                return isSelected;
            }

            public void setBank_code(String bank_code) {
                this.bank_code = bank_code;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setSelected(boolean selected) {
                isSelected = selected;
            }

            public void setSort(String sort) {
                this.sort = sort;
            }

            public void setType_id(String type_id) {
                this.type_id = type_id;
            }
        }
    }
}
