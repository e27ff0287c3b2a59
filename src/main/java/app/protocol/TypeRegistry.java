package app.protocol;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** The enums, the message classes and the message builders of one protocol, the builders keyed by type id. */
public class TypeRegistry implements ReadContext {
    public final List<Class<?>> enumsList = new ArrayList<>();
    public final List<Class<?>> messageClassesMap = new ArrayList<>();
    public final HashMap<Integer, Message.MessageBuilder> factoriesMap = new HashMap<>();

    @Override
    public Message create(int id) {
        Message.MessageBuilder builder = factoriesMap.get(id);
        return builder == null ? null : builder.build();
    }
}
