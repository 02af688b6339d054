/*
 * Writes WindowEntity objects into an ObjectBox store in two chained native collect calls. The
 * first call sends the four string properties; the second sends the long timeMillis together with
 * the object's id and finishes the object. The static ids come from WindowEntity_, whose factory
 * builds this cursor for each transaction.
 */
package com.jalnetra.app.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for once instance of your entity. All operations for the entity are done through this class.
 */
public final class WindowEntityCursor extends Cursor<WindowEntity> {

    private final static WindowEntity_.WindowEntityIdGetter ID_GETTER = WindowEntity_.__ID_GETTER;

    /**
     * Copied from WindowEntity_ when the class loads. For example, icon's id is 6 and timeMillis's
     * id is 5, which are not their positions.
     */
    private final static int __ID_icon = WindowEntity_.icon.id;
    private final static int __ID_title = WindowEntity_.title.id;
    private final static int __ID_cover = WindowEntity_.cover.id;
    private final static int __ID_url = WindowEntity_.url.id;
    private final static int __ID_timeMillis = WindowEntity_.timeMillis.id;

    @Override
    public long getId(WindowEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its database. Internal usage only.
     */
    @Override
    public long put(WindowEntity entity) {
        String icon = entity.getIcon();
        // A null string gets property id 0, which leaves its slot unused so the value is skipped.
        int __id1 = icon != null ? __ID_icon : 0;
        String title = entity.getTitle();
        int __id2 = title != null ? __ID_title : 0;
        String cover = entity.getCover();
        int __id3 = cover != null ? __ID_cover : 0;
        String url = entity.getUrl();
        int __id4 = url != null ? __ID_url : 0;

        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id1, icon, __id2, title,
                __id3, cover, __id4, url);

        // collect004000 carries four long slots. timeMillis always passes its real id because a
        // primitive long cannot be null; the other three slots are empty. PUT_FLAG_COMPLETE
        // finishes the object, and the returned id, newly assigned when the entity's id was 0, is
        // stored back on the entity.
        long id = collect004000(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __ID_timeMillis, entity.getTimeMillis(),
                0, 0, 0, 0,
                0, 0);
        entity.setId(id);
        return id;
    }

    public WindowEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, WindowEntity_.__INSTANCE, boxStore);
    }

    public static final class Factory implements CursorFactory<WindowEntity> {
        @Override
        public Cursor<WindowEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new WindowEntityCursor(tx, cursor, boxStore);
        }
    }
}
