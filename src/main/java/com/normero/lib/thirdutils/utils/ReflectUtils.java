/*
 * Turns an object into a ReflectBean holding its class name and a list of its instance field
 * values, and rebuilds an object from such a bean by calling a declared constructor with the
 * leading values of that list. The two methods pair by position: field values captured by the
 * second become constructor arguments in the first, so a rebuild only matches when the
 * constructor's parameters line up with the declared field order. Both print and swallow any
 * exception and return null.
 */
package com.normero.lib.thirdutils.utils;

import android.text.TextUtils;

import com.normero.lib.thirdutils.bean.ReflectBean;

import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;

public class ReflectUtils {

    public static Object getAnonymousClassByReflect(ReflectBean bean) {
        Object obj = null;
        if (bean != null && !TextUtils.isEmpty(bean.className)) {
            try {
                Class<?> clz = Class.forName(bean.className);
                Constructor<?>[] cons = clz.getDeclaredConstructors();
                if (cons != null && cons.length > 0) {
                    // Only the first declared constructor is tried; the JDK does not fix the order
                    // of getDeclaredConstructors, so with several constructors any one may be
                    // picked.
                    Constructor<?> con = cons[0];
                    con.setAccessible(true);
                    Object[] objects = new Object[0];
                    // Takes as many entries as the constructor has parameters, e.g. a
                    // two-parameter constructor with a three-entry list gets entries 0 and 1; a
                    // shorter or null list throws here and the method returns null.
                    objects = bean.constructorParamList.subList(0, con.getParameterTypes().length).toArray(objects);
                    obj = con.newInstance(objects);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return obj;
    }

    public static ReflectBean getAnonymousClassToReflect(Object obj) {
        if (obj != null) {
            try {
                ReflectBean bean = new ReflectBean();
                bean.className = obj.getClass().getName();
                bean.constructorParamList = new ArrayList<>();

                Class<?> clz = Class.forName(bean.className);
                Field[] fields = clz.getDeclaredFields();
                for (Field field : fields) {
                    // Only non-static fields not already accessible are recorded. Null or non-Serializable
                    // values are stored as null so that list positions stay aligned with field
                    // order.
                    if (!field.isAccessible() && !Modifier.isStatic(field.getModifiers())) {
                        field.setAccessible(true);
                        Object value = field.get(obj);
                        if (value != null && value instanceof Serializable) {
                            bean.constructorParamList.add((Serializable) value);
                        } else {
                            bean.constructorParamList.add(null);
                        }
                    }
                }
                return bean;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
