/*
 * Callbacks that StateView fires from its error-page and empty-page buttons.
 */
package com.jalnetra.app.widget.stateview;

/**
 * StateView 错误页、空页按钮的点击回调
 */
public interface StateViewClick {
    void retryClick();

    void emptyClick();
}
