/*
 * Wraps a single ObjectBox store, held in a static field, behind a lazily created singleton; init
 * must run with a Context before anything else, or each operation's isHandle check fails and it
 * returns 0, false or null, or does nothing. Each operation gets a Box for the entity class
 * through getBox and then calls the box directly or builds a Query, which it closes in a finally
 * block. Any exception is printed and turned into that same default result, so callers cannot tell
 * a missing store, an empty box and a failure apart.
 */
package com.jalnetra.app.util;

import android.content.Context;

import androidx.annotation.NonNull;

import com.jalnetra.app.bean.MyObjectBox;

import io.objectbox.Box;
import io.objectbox.BoxStore;
import io.objectbox.Property;
import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

/**
 * ObjectBox 操作辅助类
 */
public class DbUtils {

    /**
     * Shared by every caller and null until init succeeds; a build that throws leaves it as it
     * was.
     */
    private static BoxStore mBoxStore;

    /**
     * volatile, so the double-checked locking in get hands other threads a fully constructed
     * instance.
     */
    private static volatile DbUtils sInstance;

    /**
     * The outer null check skips the lock once the instance exists; the inner check stops two
     * threads that both saw null from each creating an instance.
     */
    public static DbUtils get() {
        if (sInstance == null) {
            synchronized (DbUtils.class) {
                if (sInstance == null) {
                    sInstance = new DbUtils();
                }
            }
        }
        return sInstance;
    }

    /**
     * The application context is passed so the store does not keep an Activity alive; failures are
     * only printed, so callers learn of them only through isHandle.
     */
    public static void init(Context context) {
        try {
            mBoxStore = MyObjectBox.builder()
                    .androidContext(context.getApplicationContext())
                    .build();//MyObjectBox自动生成
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @param <T> data struct set
     * @return data count
     */
    public <T> long count(Class<T> clazz) {
        // 0 is returned both when the store is missing and when the box is empty.
        if (!isHandle()) {
            return 0;
        }
        try {
            Box<T> box = getBox(clazz);
            return box.count();
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * @return boolean whether the entity was put or not
     */
    public <T> boolean insert(Class<T> clazz, @NonNull T entity) {
        if (!isHandle()) {
            return false;
        }
        try {
            Box<T> box = getBox(clazz);
            // Any failure inside put reaches the catch, so false means either a returned id of -1
            // or an exception.
            long insert = box.put(entity);
            return insert != -1;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public <T> void insertAll(Class<T> clazz, @NonNull Collection<T> entity) {
        if (!isHandle()) {
            return;
        }
        try {
            Box<T> box = getBox(clazz);
            Objects.requireNonNull(box);
            // An null or empty collection returns before put is called, and the caller is not
            // told.
            if (entity == null || entity.isEmpty()) {
                return;
            }
            box.put(entity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * query method
     *
     * @param <T>   The single data model
     * @return T
     */
    public <T> T query(Class<T> clazz) {
        if (!isHandle()) {
            return null;
        }
        try {
            Box<T> box = getBox(clazz);
            // The query has no conditions, so findFirst gives the first stored object, or null
            // when the box is empty; the finally releases the query even if findFirst throws.
            Query<T> query = box.query().build();
            try {
                return query.findFirst();
            } finally {
                query.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * Returns every object of the class, or an empty list for an empty box; null means the store
     * is missing or the call threw.
     */
    public <T> List<T> queryAll(Class<T> clazz) {
        if (!isHandle()) {
            return null;
        }
        try {
            Box<T> box = getBox(clazz);
            Objects.requireNonNull(box);
            return box.getAll();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public <T> List<T> queryList(Class<T> clazz) {
        if (!isHandle()) {
            return null;
        }
        try {
            Box<T> box = getBox(clazz);
            // Same result as queryAll, but built as an unconditioned Query that is closed
            // afterwards.
            Query<T> query = box.query().build();
            try {
                return query.find();
            } finally {
                query.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public <T> boolean remove(Class<T> clazz, @NonNull T entity) {
        if (!isHandle()) {
            return false;
        }
        try {
            Box<T> box = getBox(clazz);
            return box.remove(entity);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public <T> void removeAll(Class<T> clazz) {
        if (!isHandle()) {
            return;
        }
        try {
            Box<T> box = getBox(clazz);
            // Deletes every stored object of this class, not only those matching some condition.
            box.removeAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @return boolean whether is update successed or not
     */
    public <T> boolean update(Class<T> clazz, @NonNull T entity) {
        // Same body as insert: put adds the object when its id is 0 and overwrites the stored
        // object when the id already exists.
        if (!isHandle()) {
            return false;
        }
        try {
            Box<T> box = getBox(clazz);
            long insert = box.put(entity);
            return insert != -1;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public <T> T query(Class<T> clazz, @NonNull Property<T> property, @NonNull String value) {
        if (!isHandle()) {
            return null;
        }
        try {
            Box<T> box = getBox(clazz);
            QueryBuilder<T> query = box.query();
            // Matches objects whose string property equals value exactly as ObjectBox compares it.
            query.equal(property, value);
            Query<T> build = query.build();
            try {
                // If several objects match, only the first is returned; null when none match.
                return build.findFirst();
            } finally {
                build.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public <T> T query(Class<T> clazz, @NonNull Property<T> property, long value) {
        if (!isHandle()) {
            return null;
        }
        try {
            Box<T> box = getBox(clazz);
            QueryBuilder<T> query = box.query();
            // Overload for numeric properties, such as an id field.
            query.equal(property, value);
            Query<T> build = query.build();
            try {
                return build.findFirst();
            } finally {
                build.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public <T> List<T> queryAll(Class<T> clazz, @NonNull Property<T> property, @NonNull String value) {
        if (!isHandle()) {
            return null;
        }
        try {
            Box<T> box = getBox(clazz);
            QueryBuilder<T> query = box.query();
            query.equal(property, value);
            Query<T> build = query.build();
            try {
                // Returns every match, or an empty list when nothing matches.
                return build.find();
            } finally {
                build.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public <T> Box<T> getBox(Class<T> clazz) {
        // Returns null without a store, which is why callers check isHandle first.
        return mBoxStore != null ? mBoxStore.boxFor(clazz) : null;
    }

    public boolean isHandle() {
        return mBoxStore != null;
    }
}
