/*
 * Writes BrowserEntity objects into an ObjectBox store using the property ids and id getter
 * defined in BrowserEntity_. A put runs as two collect calls that must stay in this order: the
 * first sends the four strings, the second sends the long and the boolean as 1 or 0, completes the
 * object and returns its id, which is then written back onto the entity.
 */
package com.jalnetra.app.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class BrowserEntityCursor extends Cursor<BrowserEntity> {
    private static final BrowserEntity_.BrowserEntityIdGetter ID_GETTER = BrowserEntity_.__ID_GETTER;

    /**
     * Cached property ids, e.g. type is 2 and isSelect is 7 as set in BrowserEntity_.
     */
    private static final int __ID_type = BrowserEntity_.type.id;
    private static final int __ID_icon = BrowserEntity_.icon.id;
    private static final int __ID_title = BrowserEntity_.title.id;
    private static final int __ID_url = BrowserEntity_.url.id;
    private static final int __ID_timeMillis = BrowserEntity_.timeMillis.id;
    private static final int __ID_isSelect = BrowserEntity_.isSelect.id;

    @Override
    public long getId(BrowserEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(BrowserEntity entity) {
        String type = entity.getType();
        // An id of 0 makes the collect call skip that slot, so a null string is left unwritten.
        int __id1 = type != null ? __ID_type : 0;
        String icon = entity.getIcon();
        int __id2 = icon != null ? __ID_icon : 0;
        String title = entity.getTitle();
        int __id3 = title != null ? __ID_title : 0;
        String url = entity.getUrl();
        int __id4 = url != null ? __ID_url : 0;

        // first put of the string properties, flag 1
        collect400000(cursor, 0, 1, __id1, type, __id2, icon, __id3, title, __id4, url);

        // completing put of the scalar properties, flag 2
        long id = collect004000(cursor, entity.getId(), 2, __ID_timeMillis, entity.getTimeMillis(),
                __ID_isSelect, entity.isSelect() ? 1 : 0,
                0, 0, 0, 0);
        // Writing the returned id back lets a later put of the same object update it instead of
        // inserting a new one.
        entity.setId(id);
        return id;
    }

    public BrowserEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, BrowserEntity_.__INSTANCE, boxStore);
    }

    public static final class Factory implements CursorFactory<BrowserEntity> {
        @Override
        public Cursor<BrowserEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new BrowserEntityCursor(tx, cursor, boxStore);
        }
    }
}
