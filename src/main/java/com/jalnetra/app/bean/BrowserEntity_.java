/*
 * Describes BrowserEntity to ObjectBox: names, entity id, seven Property objects, the cursor
 * factory and the id getter, each created once as a static field and returned by the EntityInfo
 * methods. BrowserEntityCursor reads its property ids and id getter from here, so changing an id
 * here changes what the cursor writes.
 */
package com.jalnetra.app.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class BrowserEntity_ implements EntityInfo<BrowserEntity> {
    public static final String __DB_NAME = "BrowserEntity";

    public static final int __ENTITY_ID = 6;

    public static final String __ENTITY_NAME = "BrowserEntity";

    public static final Class<BrowserEntity> __ENTITY_CLASS = BrowserEntity.class;

    public static final CursorFactory<BrowserEntity> __CURSOR_FACTORY = new BrowserEntityCursor.Factory();

    public static final BrowserEntityIdGetter __ID_GETTER = new BrowserEntityIdGetter();

    /**
     * __INSTANCE is declared before the Property fields because each Property is built with it;
     * static fields initialize in text order, so moving it below them would pass null.
     */
    public final static BrowserEntity_ __INSTANCE = new BrowserEntity_();

    /**
     * Arguments are ordinal, then property id: id has ordinal 0 and id 1, and the true flag marks
     * it as the id property.
     */
    public static final Property<BrowserEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final Property<BrowserEntity> type = new Property<>(__INSTANCE, 1, 2, String.class, "type");

    public static final Property<BrowserEntity> icon = new Property<>(__INSTANCE, 2, 3, String.class, "icon");

    public static final Property<BrowserEntity> title = new Property<>(__INSTANCE, 3, 4, String.class, "title");

    public static final Property<BrowserEntity> url = new Property<>(__INSTANCE, 4, 5, String.class, "url");

    public static final Property<BrowserEntity> timeMillis = new Property<>(__INSTANCE, 5, 6, long.class, "timeMillis");

    public static final Property<BrowserEntity> isSelect = new Property<>(__INSTANCE, 6, 7, boolean.class, "isSelect");

    /**
     * Array order follows the ordinals 0 to 6, so each property sits at the index equal to its
     * ordinal.
     */
    @SuppressWarnings("unchecked")
    public static final Property<BrowserEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            type,
            icon,
            title,
            url,
            timeMillis,
            isSelect
    };

    public static final Property<BrowserEntity> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return "BrowserEntity";
    }

    @Override
    public String getDbName() {
        return "BrowserEntity";
    }

    @Override
    public Class<BrowserEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    /**
     * Returns the same 6 as __ENTITY_ID; the literal and the constant must be kept equal by hand,
     * as must the name strings above.
     */
    @Override
    public int getEntityId() {
        return 6;
    }

    @Override
    public Property<BrowserEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<BrowserEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<BrowserEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<BrowserEntity> getIdGetter() {
        return __ID_GETTER;
    }

    public static final class BrowserEntityIdGetter implements IdGetter<BrowserEntity> {
        @Override
        public long getId(BrowserEntity object) {
            return object.getId();
        }
    }
}
