// Stand-in for ObjectBox (objectbox-java): its host library is served for x86_64 only, so the store is kept here in plain Java, one file under files/objectbox/.
package io.objectbox;

import java.nio.charset.StandardCharsets;

/** Writes the model as lines of text: "entity name id uid flags f", then "property name type id uid [flags f]" for each property. */
public class ModelBuilder {
    private final StringBuilder model = new StringBuilder();

    public EntityBuilder entity(String name) {
        return new EntityBuilder(name);
    }

    public ModelBuilder lastEntityId(int id, long uid) {
        return this;
    }

    public ModelBuilder lastIndexId(int id, long uid) {
        return this;
    }

    public ModelBuilder lastRelationId(int id, long uid) {
        return this;
    }

    public byte[] build() {
        return model.toString().getBytes(StandardCharsets.UTF_8);
    }

    public class EntityBuilder {
        private final String name;
        private int id;
        private long uid;
        private int flags;
        private final StringBuilder properties = new StringBuilder();

        EntityBuilder(String name) {
            this.name = name;
        }

        public EntityBuilder id(int id, long uid) {
            this.id = id;
            this.uid = uid;
            return this;
        }

        public EntityBuilder lastPropertyId(int id, long uid) {
            return this;
        }

        public EntityBuilder flags(int flags) {
            this.flags = flags;
            return this;
        }

        public PropertyBuilder property(String name, int type) {
            return new PropertyBuilder(properties.append("\nproperty ").append(name).append(' ').append(type));
        }

        public ModelBuilder entityDone() {
            model.append("\nentity ").append(name).append(' ').append(id).append(' ').append(uid).append(" flags ").append(flags)
                    .append(properties);
            return ModelBuilder.this;
        }
    }

    public static class PropertyBuilder {
        private final StringBuilder line;

        PropertyBuilder(StringBuilder line) {
            this.line = line;
        }

        public PropertyBuilder id(int id, long uid) {
            line.append(' ').append(id).append(' ').append(uid);
            return this;
        }

        public PropertyBuilder flags(int flags) {
            line.append(" flags ").append(flags);
            return this;
        }
    }
}
