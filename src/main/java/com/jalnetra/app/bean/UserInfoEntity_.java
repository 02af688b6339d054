/*
 * Describes UserInfoEntity to ObjectBox: its names, its entity id, the id property, all eighteen
 * properties, how to read an object's id and how to make a cursor for it. UserInfoEntityCursor
 * reads property ids from the static Property fields, and those fields can also be used to build
 * queries. The interface methods only return the static values. Static fields initialize top to
 * bottom, so __INSTANCE exists before the Property fields that take it and before __ALL_PROPERTIES
 * lists them.
 */
package com.jalnetra.app.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "UserInfoEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class UserInfoEntity_ implements EntityInfo<UserInfoEntity> {

    public static final Class<UserInfoEntity> __ENTITY_CLASS = UserInfoEntity.class;
    public static final String __DB_NAME = "UserInfoEntity";
    public static final String __ENTITY_NAME = "UserInfoEntity";
    /**
     * Returned by getEntityId. WindowEntity_ uses 2, so the two entity types are told apart by
     * these numbers.
     */
    public static final int __ENTITY_ID = 1;
    public static final CursorFactory<UserInfoEntity> __CURSOR_FACTORY = new UserInfoEntityCursor.Factory();
    public static final UserInfoEntityIdGetter __ID_GETTER = new UserInfoEntityIdGetter();
    /**
     * Single shared instance. Every Property below and UserInfoEntityCursor's constructor pass it,
     * so it has to be declared above them.
     */
    public static final UserInfoEntity_ __INSTANCE = new UserInfoEntity_();

    /**
     * The arguments are the owning entity, the position in __ALL_PROPERTIES, the property id, the
     * Java type and the name. The extra true and "id" mark this as the id property and give its
     * database name.
     */
    public static final Property<UserInfoEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final Property<UserInfoEntity> user_id = new Property<>(__INSTANCE, 1, 2, String.class, "user_id");

    public static final Property<UserInfoEntity> name = new Property<>(__INSTANCE, 2, 3, String.class, "name");

    public static final Property<UserInfoEntity> avatar = new Property<>(__INSTANCE, 3, 4, String.class, "avatar");

    public static final Property<UserInfoEntity> gender = new Property<>(__INSTANCE, 4, 5, String.class, "gender");

    public static final Property<UserInfoEntity> email = new Property<>(__INSTANCE, 5, 6, String.class, "email");

    public static final Property<UserInfoEntity> status = new Property<>(__INSTANCE, 6, 7, String.class, "status");

    public static final Property<UserInfoEntity> authorizer = new Property<>(__INSTANCE, 7, 8, String.class, "authorizer");

    public static final Property<UserInfoEntity> gold_coin_num = new Property<>(__INSTANCE, 8, 9, String.class, "gold_coin_num");

    public static final Property<UserInfoEntity> diamonds_num = new Property<>(__INSTANCE, 9, 10, String.class, "diamonds_num");

    public static final Property<UserInfoEntity> fragment_num = new Property<>(__INSTANCE, 10, 11, String.class, "fragment_num");

    public static final Property<UserInfoEntity> invite_code = new Property<>(__INSTANCE, 11, 12, String.class, "invite_code");

    /**
     * Position and id differ from here on: this is position 12 but id 16, and the next properties
     * have ids 13, 17, 14, 15 and 18. Code must therefore use .id, never the position, to address
     * a property.
     */
    public static final Property<UserInfoEntity> superior_invite_code = new Property<>(__INSTANCE, 12, 16, String.class, "superior_invite_code");

    public static final Property<UserInfoEntity> newcomer_award = new Property<>(__INSTANCE, 13, 13, String.class, "newcomer_award");

    public static final Property<UserInfoEntity> fill_invite_code = new Property<>(__INSTANCE, 14, 17, String.class, "fill_invite_code");

    public static final Property<UserInfoEntity> highest_gold_coin_num = new Property<>(__INSTANCE, 15, 14, String.class, "highest_gold_coin_num");

    public static final Property<UserInfoEntity> region_type = new Property<>(__INSTANCE, 16, 15, String.class, "region_type");

    public static final Property<UserInfoEntity> logout_status = new Property<>(__INSTANCE, 17, 18, String.class, "logout_status");

    /**
     * The order matches each property's position, from id at 0 to logout_status at 17.
     * getAllProperties hands back this same array rather than a copy.
     */
    @SuppressWarnings("unchecked")
    public static final Property<UserInfoEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            user_id,
            name,
            avatar,
            gender,
            email,
            status,
            authorizer,
            gold_coin_num,
            diamonds_num,
            fragment_num,
            invite_code,
            superior_invite_code,
            newcomer_award,
            fill_invite_code,
            highest_gold_coin_num,
            region_type,
            logout_status
    };

    public static final Property<UserInfoEntity> __ID_PROPERTY = id;

    @Override
    public Property<UserInfoEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<UserInfoEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<UserInfoEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<UserInfoEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<UserInfoEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Reads the id straight from the object's getter. UserInfoEntityCursor.getId goes through this
     * reader.
     */
    public static final class UserInfoEntityIdGetter implements IdGetter<UserInfoEntity> {
        @Override
        public long getId(UserInfoEntity object) {
            return object.getId();
        }
    }
}
