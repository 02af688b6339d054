// Stand-in for ObjectBox (objectbox-java): its host library is served for x86_64 only, so the store is kept here in plain Java, one file under files/objectbox/.
package io.objectbox;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** Keeps each entity's objects by id, their values by property id, and writes them all to data.bin after each change. */
public class BoxStore {
    private final File file;
    private final Map<Class<?>, Box<?>> boxes = new HashMap<>();
    private HashMap<String, TreeMap<Long, HashMap<Integer, Object>>> data = new HashMap<>();
    private HashMap<String, Long> lastIds = new HashMap<>();

    @SuppressWarnings("unchecked")
    BoxStore(File directory, byte[] model, List<EntityInfo<?>> entities) {
        String text = new String(model, StandardCharsets.UTF_8);
        for (EntityInfo<?> info : entities) {
            checkModel(text, info);
            boxes.put(info.getEntityClass(), new Box<>(this, info));
        }
        file = new File(directory, "data.bin");
        if (file.exists()) {
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
                data = (HashMap<String, TreeMap<Long, HashMap<Integer, Object>>>) in.readObject();
                lastIds = (HashMap<String, Long>) in.readObject();
            } catch (IOException | ClassNotFoundException e) {
                throw new IllegalStateException("Could not read " + file, e);
            }
        }
    }

    /** An entity and each of its properties must stand in the model under the ids its EntityInfo gives. */
    private static void checkModel(String model, EntityInfo<?> info) {
        int start = model.indexOf("\nentity " + info.getEntityName() + " " + info.getEntityId() + " ");
        if (start < 0) throw new IllegalStateException("Entity " + info.getEntityName() + " is not in the model");
        int end = model.indexOf("\nentity ", start + 1);
        String entity = model.substring(start, end < 0 ? model.length() : end) + "\n";
        for (Property<?> property : info.getAllProperties()) {
            if (!entity.matches("(?s).*\nproperty " + property.name + " \\d+ " + property.id + " .*")) {
                throw new IllegalStateException("Property " + info.getEntityName() + "." + property.name + " is not in the model");
            }
        }
    }

    @SuppressWarnings("unchecked")
    public <T> Box<T> boxFor(Class<T> entityClass) {
        Box<T> box = (Box<T>) boxes.get(entityClass);
        if (box == null) throw new IllegalArgumentException(entityClass + " is not a known entity");
        return box;
    }

    synchronized TreeMap<Long, HashMap<Integer, Object>> records(EntityInfo<?> info) {
        return data.computeIfAbsent(info.getDbName(), name -> new TreeMap<>());
    }

    /** Stores an object's values under its id, or under the next id of its entity when the id is 0. */
    synchronized long write(EntityInfo<?> info, long id, HashMap<Integer, Object> values) {
        if (id == 0) id = lastIds.merge(info.getDbName(), 1L, Long::sum);
        records(info).put(id, values);
        return id;
    }

    synchronized void save() {
        file.getParentFile().mkdirs();
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(data);
            out.writeObject(lastIds);
        } catch (IOException e) {
            throw new IllegalStateException("Could not write " + file, e);
        }
    }
}
