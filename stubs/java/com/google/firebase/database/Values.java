// Part of the Firebase Realtime Database stand-in: converts what the app writes into the plain JSON
// tree the in-memory database keeps (Map by key order / String / Long / Double / Boolean, no empty
// nodes, lists as index-keyed maps, ServerValue.TIMESTAMP as the current time; the app's classes by
// their bean properties) and maps tree values back into the app's classes through Gson.
package com.google.firebase.database;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.ToNumberPolicy;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Writes pass through normalize and reads through convert, which first turns the tree back into
 * Gson JSON, rebuilding arrays from index-keyed maps, so that Gson can then fill the target type.
 */
class Values {

    /** Children are ordered by key: integer keys first, numerically, then the rest as strings. */
    static final Comparator<String> KEY_ORDER = (a, b) -> {
        Integer ia = index(a);
        Integer ib = index(b);
        if (ia != null && ib != null) return ia.compareTo(ib);
        if (ia != null) return -1;
        if (ib != null) return 1;
        return a.compareTo(b);
    };

    private static final Gson GSON = gson(Collections.emptySet());

    private static Integer index(String key) {
        if (!key.matches("-?(0|[1-9][0-9]{0,9})")) return null;
        long value = Long.parseLong(key);
        return value == (int) value ? (int) value : null;
    }

    static Object normalize(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Double || value instanceof Float) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof Long || value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Number) {
            // Other Number types, such as BigDecimal, are written here by their text, whereas the
            // real SDK throws DatabaseException for them.
            String text = value.toString();
            return text.matches("-?[0-9]+") ? (Object) Long.parseLong(text) : (Object) Double.parseDouble(text);
        }
        if (value instanceof JsonElement) {
            return normalizeJson((JsonElement) value);
        }
        if (value instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) value;
            if (map.size() == 1 && "timestamp".equals(normalize(map.get(".sv")))) {
                return System.currentTimeMillis();
            }
            Map<String, Object> node = new TreeMap<>(KEY_ORDER);
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                Object child = normalize(entry.getValue());
                // Keys of any type become their string form, whereas the real SDK throws
                // DatabaseException for maps with non-String keys.
                if (child != null) node.put(String.valueOf(entry.getKey()), child);
            }
            return node.isEmpty() ? null : node;
        }
        if (value instanceof List) {
            Map<String, Object> node = new TreeMap<>(KEY_ORDER);
            List<?> list = (List<?>) value;
            for (int i = 0; i < list.size(); i++) {
                Object child = normalize(list.get(i));
                if (child != null) node.put(String.valueOf(i), child);
            }
            return node.isEmpty() ? null : node;
        }
        if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        }
        // A Java array reaches this line with no properties, so it normalizes to null and removes
        // the node, whereas the real SDK throws DatabaseException for arrays.
        return normalize(properties(value));
    }

    /**
     * A class is written by its bean properties, as Firebase writes them: public getX()/isX()
     * getters and public fields, less those marked @Exclude (on the getter or on a field of that name).
     */
    private static Map<String, Object> properties(Object bean) {
        Map<String, Object> map = new TreeMap<>(KEY_ORDER);
        Set<String> excluded = new HashSet<>();
        for (Class<?> c = bean.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.getAnnotation(Exclude.class) != null) excluded.add(field.getName());
            }
        }
        try {
            for (Method method : bean.getClass().getMethods()) {
                String name = method.getName();
                String property = name.startsWith("get") && name.length() > 3 ? name.substring(3)
                        : name.startsWith("is") && name.length() > 2 && method.getReturnType() == boolean.class
                        ? name.substring(2) : null;
                if (property == null || method.getParameterCount() > 0 || Modifier.isStatic(method.getModifiers())
                        || method.getDeclaringClass() == Object.class || method.getAnnotation(Exclude.class) != null) {
                    continue;
                }
                property = Character.toLowerCase(property.charAt(0)) + property.substring(1);
                if (!excluded.contains(property)) map.put(property, method.invoke(bean));
            }
            for (Field field : bean.getClass().getFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && field.getAnnotation(Exclude.class) == null
                        && !map.containsKey(field.getName())) {
                    map.put(field.getName(), field.get(bean));
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("Failed to write " + bean.getClass().getName() + ": " + e.getMessage(), e);
        }
        return map;
    }

    private static Object normalizeJson(JsonElement json) {
        if (json.isJsonObject()) {
            Map<String, JsonElement> map = new TreeMap<>(KEY_ORDER);
            for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject().entrySet()) {
                map.put(entry.getKey(), entry.getValue());
            }
            return normalize(map);
        }
        if (json.isJsonArray()) {
            List<JsonElement> list = new ArrayList<>();
            json.getAsJsonArray().forEach(list::add);
            return normalize(list);
        }
        if (json.isJsonPrimitive()) {
            JsonPrimitive primitive = json.getAsJsonPrimitive();
            if (primitive.isBoolean()) return primitive.getAsBoolean();
            if (primitive.isString()) return primitive.getAsString();
            return normalize(primitive.getAsNumber());
        }
        return null;
    }

    /** A map whose keys are all small indexes is read back as an array, as lists are written. */
    private static boolean isArray(Map<String, Object> node) {
        int max = -1;
        for (String key : node.keySet()) {
            Integer i = index(key);
            if (i == null || i < 0) return false;
            max = Math.max(max, i);
        }
        return max < 2 * node.size();
    }

    @SuppressWarnings("unchecked")
    private static JsonElement toJson(Object node) {
        if (node instanceof Map) {
            Map<String, Object> map = (Map<String, Object>) node;
            if (isArray(map)) {
                JsonArray array = new JsonArray();
                int size = 0;
                for (String key : map.keySet()) size = Math.max(size, index(key) + 1);
                for (int i = 0; i < size; i++) array.add(toJson(map.get(String.valueOf(i))));
                return array;
            }
            JsonObject object = new JsonObject();
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                object.add(entry.getKey(), toJson(entry.getValue()));
            }
            return object;
        }
        return node == null ? JsonNull.INSTANCE : GSON.toJsonTree(node);
    }

    @SuppressWarnings("unchecked")
    static <T> T convert(Object node, Type type) {
        if (node == null) return null;
        try {
            return (T) GSON.fromJson(toJson(node), type);
        } catch (RuntimeException e) {
            throw new DatabaseException("Failed to convert value to " + type + ": " + e.getMessage(), e);
        }
    }

    /**
     * Gson that skips @Exclude fields. A field that a subclass declares again under the same name
     * (ImageTextCell.type over EmptyContainer.type) is mapped on the subclass only.
     */
    private static Gson gson(Set<String> hiddenFields) {
        return new GsonBuilder()
                .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
                .setExclusionStrategies(new ExclusionStrategy() {
                    @Override
                    public boolean shouldSkipField(FieldAttributes f) {
                        return f.getAnnotation(Exclude.class) != null
                                || hiddenFields.contains(f.getDeclaringClass().getName() + "#" + f.getName());
                    }

                    @Override
                    public boolean shouldSkipClass(Class<?> clazz) {
                        return false;
                    }
                })
                .registerTypeAdapterFactory(new TypeAdapterFactory() {
                    @Override
                    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
                        Set<String> hidden = new HashSet<>();
                        Set<String> names = new HashSet<>();
                        for (Class<?> c = type.getRawType(); c != null && c != Object.class && !c.isInterface(); c = c.getSuperclass()) {
                            for (Field field : c.getDeclaredFields()) {
                                if (!Modifier.isStatic(field.getModifiers()) && !names.add(field.getName())) {
                                    hidden.add(c.getName() + "#" + field.getName());
                                }
                            }
                        }
                        if (hiddenFields.containsAll(hidden)) return null;
                        hidden.addAll(hiddenFields);
                        return gson(hidden).getAdapter(type);
                    }
                })
                .create();
    }
}
