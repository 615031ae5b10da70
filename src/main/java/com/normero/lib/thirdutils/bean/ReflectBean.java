package com.normero.lib.thirdutils.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * An object packed for an Intent by ReflectUtils: its class name and the values of its fields,
 * in declaration order, which become the constructor arguments when it is rebuilt.
 */
public class ReflectBean implements Serializable {
    public String className;
    public ArrayList<Serializable> constructorParamList;
}
