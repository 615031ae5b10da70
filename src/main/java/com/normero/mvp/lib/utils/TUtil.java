package com.normero.mvp.lib.utils;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class TUtil {

    /**
     * Creates type argument i of o's direct superclass through its no-argument constructor.
     * Returns null when the superclass is raw or the type cannot be created.
     */
    @SuppressWarnings("unchecked")
    public static <T> T getT(Object o, int i) {
        Type superclass = o.getClass().getGenericSuperclass();
        if (!(superclass instanceof ParameterizedType)) {
            return null;
        }
        Type type = ((ParameterizedType) superclass).getActualTypeArguments()[i];
        if (!(type instanceof Class)) {
            return null;
        }
        try {
            Constructor<T> constructor = ((Class<T>) type).getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
