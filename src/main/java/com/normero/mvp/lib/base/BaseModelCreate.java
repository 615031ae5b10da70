package com.normero.mvp.lib.base;

/**
 * Marker for the model of a screen; BaseActivity and BaseFragment create it from their second
 * type argument.
 */
public interface BaseModelCreate {
}
