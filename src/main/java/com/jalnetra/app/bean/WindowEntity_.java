/*
 * Describes WindowEntity to ObjectBox: its names, entity id 2, six properties keyed by id, an id
 * reader and the cursor factory. The interface methods return these static values.
 * WindowEntityCursor reads its property ids from the Property fields. __INSTANCE must stay above
 * the Property fields, because they take it while the class initializes.
 */
package com.jalnetra.app.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "WindowEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class WindowEntity_ implements EntityInfo<WindowEntity> {

    public static final Class<WindowEntity> __ENTITY_CLASS = WindowEntity.class;
    public static final String __DB_NAME = "WindowEntity";
    public static final String __ENTITY_NAME = "WindowEntity";
    public static final int __ENTITY_ID = 2;
    public static final CursorFactory<WindowEntity> __CURSOR_FACTORY = new WindowEntityCursor.Factory();
    public static final WindowEntityIdGetter __ID_GETTER = new WindowEntityIdGetter();
    public static final WindowEntity_ __INSTANCE = new WindowEntity_();

    /**
     * true and "id" mark this as the id property with its database name. Every other property
     * gives only owner, position, id, type and name.
     */
    public static final Property<WindowEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * Position and id diverge: icon is position 1 with id 6, cover is position 3 with id 2, and no
     * property has id 4. Look ids up through .id, never through the position.
     */
    public static final Property<WindowEntity> icon = new Property<>(__INSTANCE, 1, 6, String.class, "icon");

    public static final Property<WindowEntity> title = new Property<>(__INSTANCE, 2, 7, String.class, "title");

    public static final Property<WindowEntity> cover = new Property<>(__INSTANCE, 3, 2, String.class, "cover");

    public static final Property<WindowEntity> url = new Property<>(__INSTANCE, 4, 3, String.class, "url");

    public static final Property<WindowEntity> timeMillis = new Property<>(__INSTANCE, 5, 5, long.class, "timeMillis");

    /**
     * Listed in position order, 0 through 5. getAllProperties returns this array itself.
     */
    @SuppressWarnings("unchecked")
    public static final Property<WindowEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            icon,
            title,
            cover,
            url,
            timeMillis
    };

    public static final Property<WindowEntity> __ID_PROPERTY = id;

    @Override
    public Property<WindowEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<WindowEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<WindowEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<WindowEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<WindowEntity> getEntityClass() {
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
     * Reads the id from the object's getter. WindowEntityCursor.getId delegates here.
     */
    public static final class WindowEntityIdGetter implements IdGetter<WindowEntity> {
        @Override
        public long getId(WindowEntity object) {
            return object.getId();
        }
    }
}
