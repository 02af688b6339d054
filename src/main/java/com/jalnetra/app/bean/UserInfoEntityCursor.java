/*
 * Writes UserInfoEntity objects into an ObjectBox store through the library's native cursor. The
 * static __ID_ fields copy property ids from UserInfoEntity_. put packs the seventeen string
 * properties into five chained collect calls. The nested Factory lets UserInfoEntity_ give the
 * store a way to build this cursor for a transaction. put depends on the call order: the first
 * call carries PUT_FLAG_FIRST, the last carries PUT_FLAG_COMPLETE with the object's id, and the id
 * the store returns is written back into the entity.
 */
package com.jalnetra.app.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for once instance of your entity. All operations for the entity are done through this class.
 */
public final class UserInfoEntityCursor extends Cursor<UserInfoEntity> {

    /**
     * Shared id reader from the metadata class, so getId reads ids the same way UserInfoEntity_
     * does.
     */
    private final static UserInfoEntity_.UserInfoEntityIdGetter ID_GETTER = UserInfoEntity_.__ID_GETTER;

    /**
     * Property ids are read once, when the class loads, from the Property fields in
     * UserInfoEntity_, so they match the ids declared there; for example __ID_superior_invite_code
     * is 16, not its position 12.
     */
    private final static int __ID_user_id = UserInfoEntity_.user_id.id;
    private final static int __ID_name = UserInfoEntity_.name.id;
    private final static int __ID_avatar = UserInfoEntity_.avatar.id;
    private final static int __ID_gender = UserInfoEntity_.gender.id;
    private final static int __ID_email = UserInfoEntity_.email.id;
    private final static int __ID_status = UserInfoEntity_.status.id;
    private final static int __ID_authorizer = UserInfoEntity_.authorizer.id;
    private final static int __ID_gold_coin_num = UserInfoEntity_.gold_coin_num.id;
    private final static int __ID_diamonds_num = UserInfoEntity_.diamonds_num.id;
    private final static int __ID_fragment_num = UserInfoEntity_.fragment_num.id;
    private final static int __ID_invite_code = UserInfoEntity_.invite_code.id;
    private final static int __ID_superior_invite_code = UserInfoEntity_.superior_invite_code.id;
    private final static int __ID_newcomer_award = UserInfoEntity_.newcomer_award.id;
    private final static int __ID_fill_invite_code = UserInfoEntity_.fill_invite_code.id;
    private final static int __ID_highest_gold_coin_num = UserInfoEntity_.highest_gold_coin_num.id;
    private final static int __ID_region_type = UserInfoEntity_.region_type.id;
    private final static int __ID_logout_status = UserInfoEntity_.logout_status.id;

    @Override
    public long getId(UserInfoEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its database. Internal usage only.
     */
    @Override
    public long put(UserInfoEntity entity) {
        // Each string is paired with its property id, or with 0 when it is null. A zero id leaves
        // that slot unused, so null values are skipped.
        String user_id = entity.getUser_id();
        int __id1 = user_id != null ? __ID_user_id : 0;
        String name = entity.getName();
        int __id2 = name != null ? __ID_name : 0;
        String avatar = entity.getAvatar();
        int __id3 = avatar != null ? __ID_avatar : 0;
        String gender = entity.getGender();
        int __id4 = gender != null ? __ID_gender : 0;

        // collect400000 takes four string slots per call, so the seventeen strings go out as four
        // full batches plus one. PUT_FLAG_FIRST starts a new object and belongs on this first call
        // only.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id1, user_id, __id2, name,
                __id3, avatar, __id4, gender);

        String email = entity.getEmail();
        int __id5 = email != null ? __ID_email : 0;
        String status = entity.getStatus();
        int __id6 = status != null ? __ID_status : 0;
        String authorizer = entity.getAuthorizer();
        int __id7 = authorizer != null ? __ID_authorizer : 0;
        String gold_coin_num = entity.getGold_coin_num();
        int __id8 = gold_coin_num != null ? __ID_gold_coin_num : 0;

        // Middle batches pass flag 0. They add to the object begun above without starting or
        // finishing it.
        collect400000(cursor, 0, 0,
                __id5, email, __id6, status,
                __id7, authorizer, __id8, gold_coin_num);

        String diamonds_num = entity.getDiamonds_num();
        int __id9 = diamonds_num != null ? __ID_diamonds_num : 0;
        String fragment_num = entity.getFragment_num();
        int __id10 = fragment_num != null ? __ID_fragment_num : 0;
        String invite_code = entity.getInvite_code();
        int __id11 = invite_code != null ? __ID_invite_code : 0;
        String superior_invite_code = entity.getSuperior_invite_code();
        int __id12 = superior_invite_code != null ? __ID_superior_invite_code : 0;

        collect400000(cursor, 0, 0,
                __id9, diamonds_num, __id10, fragment_num,
                __id11, invite_code, __id12, superior_invite_code);

        String newcomer_award = entity.getNewcomer_award();
        int __id13 = newcomer_award != null ? __ID_newcomer_award : 0;
        String fill_invite_code = entity.getFill_invite_code();
        int __id14 = fill_invite_code != null ? __ID_fill_invite_code : 0;
        String highest_gold_coin_num = entity.getHighest_gold_coin_num();
        int __id15 = highest_gold_coin_num != null ? __ID_highest_gold_coin_num : 0;
        String region_type = entity.getRegion_type();
        int __id16 = region_type != null ? __ID_region_type : 0;

        collect400000(cursor, 0, 0,
                __id13, newcomer_award, __id14, fill_invite_code,
                __id15, highest_gold_coin_num, __id16, region_type);

        String logout_status = entity.getLogout_status();
        int __id17 = logout_status != null ? __ID_logout_status : 0;

        // The closing collect313311 has slots for three strings, one byte array, three longs,
        // three ints, a float and a double. Only the first string slot is used; every other id is
        // 0. It passes the entity's current id with PUT_FLAG_COMPLETE, which finishes the object
        // and returns the id it was stored under; an id of 0 gets a newly assigned one.
        long id = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __id17, logout_status,
                0, null, 0, null,
                0, null, 0, 0,
                0, 0, 0, 0,
                0, 0, 0, 0,
                0, 0, 0, 0,
                0, 0);
        // Storing the returned id on the entity means that a later put of the same object updates
        // its record instead of adding a second one.
        entity.setId(id);
        return id;
    }

    /**
     * The metadata instance passed to super ties this cursor to UserInfoEntity's properties, for
     * the given transaction and native cursor handle.
     */
    public UserInfoEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, UserInfoEntity_.__INSTANCE, boxStore);
    }

    /**
     * Stateless factory held in UserInfoEntity_.__CURSOR_FACTORY. Each call creates a new cursor
     * for the given transaction and handle.
     */
    public static final class Factory implements CursorFactory<UserInfoEntity> {
        @Override
        public Cursor<UserInfoEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new UserInfoEntityCursor(tx, cursor, boxStore);
        }
    }
}
