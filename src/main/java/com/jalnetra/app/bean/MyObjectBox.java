/*
 * Defines an ObjectBox model for three entities, BrowserEntity, UserInfoEntity and WindowEntity,
 * and returns a store builder configured with it. builder() calls getModel(), which fills a
 * ModelBuilder through one helper per entity and then serialises the model to bytes. The builder
 * then registers the matching entity-info object for each entity. Every entity and property is
 * declared with a small id and a long uid, and the last-id calls record the highest pair in use.
 * Field changes in the entity classes have to be matched here by name, type and id.
 */
package com.jalnetra.app.bean;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;
import io.objectbox.model.EntityFlags;
import io.objectbox.model.PropertyFlags;
import io.objectbox.model.PropertyType;

public class MyObjectBox {

    /**
     * The model bytes go into the constructor first. The three entity() calls then register one
     * info object for each entity that getModel() describes. The caller finishes configuring the
     * returned builder and builds the store from it.
     */
    public static BoxStoreBuilder builder() {
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        builder.entity(BrowserEntity_.__INSTANCE);
        builder.entity(UserInfoEntity_.__INSTANCE);
        builder.entity(WindowEntity_.__INSTANCE);
        return builder;
    }

    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // Records entity id 6 as the last one assigned. This id and uid pair is the one
        // BrowserEntity declares, and 6 is the highest of the three entity ids (6, 1 and 2).
        modelBuilder.lastEntityId(6, 8633234389828079744L);
        // No property here is flagged for an index and no relation is built, so both of these
        // last-id values stay at zero.
        modelBuilder.lastIndexId(0, 0L);
        modelBuilder.lastRelationId(0, 0L);
        buildEntityBrowserEntity(modelBuilder);
        buildEntityUserInfoEntity(modelBuilder);
        buildEntityWindowEntity(modelBuilder);
        // build() serialises everything added above. Each helper calls entityDone() before
        // returning, so every entity is closed by this point.
        return modelBuilder.build();
    }

    private static void buildEntityBrowserEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("BrowserEntity");
        // lastPropertyId 7 repeats the id and uid of isSelect, which has the highest property id
        // in this entity.
        entityBuilder.id(6, 8633234389828079744L).lastPropertyId(7, 3655757722723080463L);
        // ObjectBox creates instances through the no-argument constructor and then assigns their
        // fields.
        entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);

        // This is the only property flagged as ID. It is a Long, matching the long id field of the
        // entity class.
        entityBuilder.property("id", PropertyType.Long)
                .id(1, 7012845024945246462L).flags(PropertyFlags.ID);
        entityBuilder.property("type", PropertyType.String)
                .id(2, 6787122973976100003L);
        entityBuilder.property("icon", PropertyType.String)
                .id(3, 3306826878636086688L);
        entityBuilder.property("title", PropertyType.String)
                .id(4, 2967026892515385764L);
        entityBuilder.property("url", PropertyType.String)
                .id(5, 4423315865089660221L);
        entityBuilder.property("timeMillis", PropertyType.Long)
                .id(6, 6258928111882886546L);
        entityBuilder.property("isSelect", PropertyType.Bool)
                .id(7, 3655757722723080463L);
        entityBuilder.entityDone();
    }

    private static void buildEntityUserInfoEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("UserInfoEntity");
        // Property ids run up to 18 but are not added in id order. superior_invite_code (16) and
        // fill_invite_code (17) sit among lower ids, because properties are matched by id and uid,
        // not by position.
        entityBuilder.id(1, 8432386572367667461L).lastPropertyId(18, 3494700987212276190L);
        entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);

        entityBuilder.property("id", PropertyType.Long)
                .id(1, 1654634183010887151L).flags(PropertyFlags.ID);
        entityBuilder.property("user_id", PropertyType.String)
                .id(2, 2246342766127464288L);
        entityBuilder.property("name", PropertyType.String)
                .id(3, 3378839814509193023L);
        entityBuilder.property("avatar", PropertyType.String)
                .id(4, 4469385728553727507L);
        entityBuilder.property("gender", PropertyType.String)
                .id(5, 2736131228539303039L);
        entityBuilder.property("email", PropertyType.String)
                .id(6, 7878043583780363805L);
        entityBuilder.property("status", PropertyType.String)
                .id(7, 7889514895137409395L);
        entityBuilder.property("authorizer", PropertyType.String)
                .id(8, 446509803969726693L);
        // Counts such as gold_coin_num, diamonds_num and fragment_num are String properties,
        // matching the String fields in UserInfoEntity.
        entityBuilder.property("gold_coin_num", PropertyType.String)
                .id(9, 7754104325905828306L);
        entityBuilder.property("diamonds_num", PropertyType.String)
                .id(10, 744328091236534501L);
        entityBuilder.property("fragment_num", PropertyType.String)
                .id(11, 745403999943703102L);
        entityBuilder.property("invite_code", PropertyType.String)
                .id(12, 2217051197293094525L);
        entityBuilder.property("superior_invite_code", PropertyType.String)
                .id(16, 7896340089599507413L);
        entityBuilder.property("newcomer_award", PropertyType.String)
                .id(13, 3255178737809967181L);
        entityBuilder.property("fill_invite_code", PropertyType.String)
                .id(17, 6005557317459995383L);
        entityBuilder.property("highest_gold_coin_num", PropertyType.String)
                .id(14, 3906590715007430024L);
        entityBuilder.property("region_type", PropertyType.String)
                .id(15, 6021815661276863194L);
        entityBuilder.property("logout_status", PropertyType.String)
                .id(18, 3494700987212276190L);
        entityBuilder.entityDone();
    }

    private static void buildEntityWindowEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("WindowEntity");
        // lastPropertyId 7 belongs to title. The ids in use are 1, 2, 3, 5, 6 and 7, so no current
        // property has id 4.
        entityBuilder.id(2, 5107298150096415222L).lastPropertyId(7, 6213021840567280429L);
        entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);

        entityBuilder.property("id", PropertyType.Long)
                .id(1, 122398738745153255L).flags(PropertyFlags.ID);
        entityBuilder.property("icon", PropertyType.String)
                .id(6, 3140285715744572485L);
        entityBuilder.property("title", PropertyType.String)
                .id(7, 6213021840567280429L);
        entityBuilder.property("cover", PropertyType.String)
                .id(2, 9069482209076328202L);
        entityBuilder.property("url", PropertyType.String)
                .id(3, 6047051599259367452L);
        entityBuilder.property("timeMillis", PropertyType.Long)
                .id(5, 3611878391051693249L);
        entityBuilder.entityDone();
    }

}
