/*
 * Groups a disabled block, a share link, invite-friend data and a feedback-read value, each behind
 * plain accessors. Values pass through unchanged. is_feedback_read is a string rather than a
 * boolean, so callers compare its text. Nested objects stay null when never set, so each getter's
 * result needs a null check before its own getters are called.
 */
package com.jalnetra.app.bean;

import java.util.List;

public class ConfigEntity {
    private Disabled disabled;
    private H5Share h5_share;
    private InviteFriend invite_friend;
    private String is_feedback_read;

    public Disabled getDisabled() {
        return disabled;
    }

    public H5Share getH5_share() {
        return h5_share;
    }

    public InviteFriend getInvite_friend() {
        return invite_friend;
    }

    public String getIs_feedback_read() {
        return is_feedback_read;
    }

    public void setDisabled(Disabled disabled) {
        this.disabled = disabled;
    }

    public void setH5_share(H5Share h5_share) {
        this.h5_share = h5_share;
    }

    public void setInvite_friend(InviteFriend invite_friend) {
        this.invite_friend = invite_friend;
    }

    public void setIs_feedback_read(String is_feedback_read) {
        this.is_feedback_read = is_feedback_read;
    }

    /**
     * Holds only the link string, with no format check.
     */
    public static class H5Share {
        private String link;

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }

    /**
     * functions is a list of plain strings and version is a single string. Nothing here ties the
     * list to the version or compares versions.
     */
    public static class Disabled {
        private List<String> functions;
        private String version;

        public List<String> getFunctions() {
            return functions;
        }

        public String getVersion() {
            return version;
        }

        public void setFunctions(List<String> functions) {
            this.functions = functions;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }

    /**
     * highest_gold_coin_num is text rather than a number. share_list holds Item entries, each
     * pairing a share_id with its content.
     */
    public static class InviteFriend {
        private String fill_invite_code;
        private String highest_gold_coin_num;
        private List<Item> share_list;

        public String getFill_invite_code() {
            return fill_invite_code;
        }

        public String getHighest_gold_coin_num() {
            return highest_gold_coin_num;
        }

        public List<Item> getShare_list() {
            return share_list;
        }

        public void setFill_invite_code(String fill_invite_code) {
            this.fill_invite_code = fill_invite_code;
        }

        public void setHighest_gold_coin_num(String highest_gold_coin_num) {
            this.highest_gold_coin_num = highest_gold_coin_num;
        }

        public void setShare_list(List<Item> share_list) {
            this.share_list = share_list;
        }

        public static class Item {
            private String content;
            private String share_id;

            public String getContent() {
                return content;
            }

            public String getShare_id() {
                return share_id;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setShare_id(String share_id) {
                this.share_id = share_id;
            }
        }
    }
}
